/*
 * Returns true when an interface named tun0 or ppp0 is up and has at least one address; down or
 * address-less interfaces are skipped, and any Throwable is printed and gives false.
 */
package com.sellarex.app;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class VPN
{
	public static boolean isVpnUsed() { 
	try { 
	Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces(); 
	if(niList != null) { 
	for (NetworkInterface intf : Collections.list(niList)) { 
	if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) { 
	continue; 
	} 
	if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())){ 
	return true; // The VPN is up
	} 
	} 
	} 
	} catch (Throwable e) { 
	e.printStackTrace();
	} 
	return false; 
	}
	
	
}
