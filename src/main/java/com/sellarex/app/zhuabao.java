/*
 * Holds an AppInfo through its iClass parent. zb() has an empty body, so every call to it does
 * nothing.
 */
package com.sellarex.app;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class zhuabao extends iClass
{
	public  final zhuabao  lei      = this;
	public  final zhuabao  类       = this;

    public zhuabao(AppInfo appInfo){
        super(appInfo);
    }

	public void zb(){

    }

}
