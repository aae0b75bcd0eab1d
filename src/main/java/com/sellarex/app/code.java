/*
 * Checks a saved login on a worker thread. It reads the email and token from files under
 * main.file, posts them to main.url + "logon.php" and parses the JSON reply. When "code" compares
 * equal to "true", the returned token and email are written back, and email, token, user, time and
 * notice go with "zhuye" to gj.tz. Otherwise "msg" is shown and logon.class goes to gj.tz, and
 * both branches end with gj.gb.
 */
package com.sellarex.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class code extends i.app.iClass{

public final com.sellarex.app.code lei=this;

public final com.sellarex.app.code 类=this;

public void login()
{
gj.xc(new Thread(){
public void run(){
//下面获取token及账号
final String tj=main.file+"token.so";
final String ej=main.file+"email.so";
final String email=wj.dqwb(ej);
final String token=wj.dqwb(tj);    
     final String wz_tz=main.url+"logon.php";
             	String[] post_data={"email="+email,"token="+token};
             	final String repost_data=wl.hq(wz_tz,post_data,"utf-8");
             	gj.jmxc(new Runnable(){
				public void run(){
             	final zf.json html_json=zf.json(repost_data);
			final JSONObject x = html_json.json;
             	Object code = html_json.hq(x,"code");
             	if(zf.dy(code,"true")){
             		//说明账号密码正确准许登录
				Object user = html_json.hq(x,"user");
				Object add_time = html_json.hq(x,"time");
				Object token = html_json.hq(x,"token");
				//写入token
				wj.xrwb(tj,token);
				Object send_email = html_json.hq(x,"email");
				wj.xrwb(ej,send_email);
				Object notice = html_json.hq(x,"notice");
				final String[] name={"email","token","user","time","notice"};
				final Object[] value={send_email,token,user,add_time,notice};
				gj.jmxc(new Runnable(){
					public void run(){
					Object msg = html_json.hq(x,"msg");
					gj.ts(msg);
					//上面显示信息，下面进入主页面
                	gj.tz("zhuye",name,value);
					gj.gb();                		
                		}});
                	}else{
                	Object msg = html_json.hq(x,"msg");
                	gj.ts(msg);
					gj.tz(logon.class);
					gj.gb();
				}}});
			}});




}

public code(AppInfo app)
{
super(app);
}
}
