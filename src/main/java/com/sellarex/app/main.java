/*
 * Starts the app. Static defaults hold server addresses and category labels, and __layoutIsLoaded
 * reassigns most of them from a remote text using zf.qc with marker pairs. onCreate separately
 * reads an update notice. If that notice's version exceeds 6.2, an update dialog opens. Otherwise
 * onCreate marks down.so and sends this build's version to update.php. On "true" it either sends
 * the user to logon, when the saved email or token file is missing, or calls code.login. Both
 * paths share the static url and file, so which values the update path sees depends on whether
 * __layoutIsLoaded has already assigned them.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.qt.box.tool;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class main extends iActivity {
	/**
	 * Base for the code.php, login.php and update.php endpoints; __layoutIsLoaded overwrites it
	 * with the APP域名 value.
	 */
	public static String url;
	public static String 卡密购买;
	public static String 留言区;
	/**
	 * Joined directly with names such as token.so, email.so and down.so, so any path separator
	 * must already be part of this value.
	 */
	public static String file;
	
	public static String 分享文本;
	public static String 联系作者;
	public static String 官方群聊;
	/**
	 * These address literals are defaults until __layoutIsLoaded assigns each of them from its own
	 * marker pair.
	 */
	public static String appdz;
	public static String txdz;
	public static String qlhc;
	public static String jxjk;
	public static String yx;
	public static String rwwdlj;
	public static String gjgnsvip;
	public static String xsmh;
	public static String qwdh;
	/**
	 * The labels fl1 to fl7 are likewise reassigned from the 分类1 … 分类7 markers.
	 */
	public static String fl1;
	public static String fl2;
	public static String fl3;
	public static String fl4;
	public static String fl5;
	public static String fl6;
	public static String fl7;
	public static String dz;
	public static String bdz;
	public final main lei = this;
	public final main 类 = this;

	static{
		//api域名
		url = "https://server.example/api/";
		卡密购买 = "";
		留言区 = "";
		file = "";
		分享文本 = "快来使用这款非常厉害的软件库吧";
		联系作者 = "";
		官方群聊 = "";
		appdz ="http://server.example/txt/appdz.txt";
		txdz ="http://server.example/txt/txdz.txt";
		qlhc ="http://server.example/txt/qlhc.txt";
		jxjk ="http://server.example/txt/jxjk.txt";
		yx ="http://server.example/txt/yx.txt";
		rwwdlj ="http://server.example/txt/rwwdlj.txt";
		gjgnsvip ="http://server.example/txt/gjgnsvip.txt";
		xsmh ="http://server.example/txt/xsmh.txt";
		qwdh ="http://server.example/txt/qwdh.txt";
		fl1 = "全部软件";
		fl2 = "原创软件";
		fl3 = "实用软件";
		fl4 = "漫画小说";
		fl5 = "影视音乐";
		fl6 = "破解游戏";
		fl7 = "学习资料";
		// dz is the address __layoutIsLoaded reads its settings from; it is never reassigned
		// there.
		dz = "https://server.example/txt/appxx1.txt";
		bdz = "";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000",1);
		
		gj.xc(new Thread() {
				@Override
				public void run() {
					final String notice;
					notice = wl.hq("http://server.example/txt/gx.txt","utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run() {
								final String version;
								// Each of the three values is taken from notice with zf.qc and a
								// start/end marker pair.
								version = zf.qc(notice,"版本号【","】版本号");
								final String content;
								content = zf.qc(notice,"更新内容【","】更新内容");
								final String link;
								link = zf.qc(notice,"下载链接【","】下载链接");
								// The version is compared numerically with 6.2. "6.3" opens the
								// update dialog, while "6.2", "6.10" (which parses as 6.1) or an
								// empty version take the else branch. The isEmpty check
								// short-circuits before parsing.
								if (!version.isEmpty() && Double.parseDouble(version) > Double.parseDouble("6.2")) {
									st.tc(null,"更新公告",content,"去更新",new DialogInterface.OnClickListener(){
											@Override
											public void onClick(DialogInterface dialog, int which) {
												wl.fw(link);
											}
										});}
								else {
									// down.so is written with "true" only when it does not exist
									// yet, and is left unchanged afterwards.
									if (!wj.cz(file+"down.so")) {
										wj.xrwb(file+"down.so","true");
									}
									final tool tl = new tool();
									gj.xc(new Thread() {
											@Override
											public void run() {
												gj.zt(1500);
												final String response_0;
												final String url_0=url + "update.php";
												// The edition value is this build's version from
												// tool, and the server's code field in the reply
												// chooses the branch below.
												final String[] kv_0={"edition="+tl.获取软件版本号()};
												response_0 = wl.hq(url_0,kv_0,"utf-8");
												gj.sc(response_0);
												gj.jmxc(new Runnable(){
														@Override
														public void run() {
															final zf.json data;
															data = zf.json(response_0);
															final JSONObject data_json;
															data_json = data.json;
															gj.sc(data_json);
															final Object code;
															code = data.hq(data_json, "code");
															// Three outcomes: "update" shows a non-cancelable
															// dialog, "true" continues to sign-in, and any other
															// code only shows a message.
															if (zf.dy(code, "update")) {
																gj.jmxc(new Runnable(){
																		@Override
																		public void run() {
																			final Object content_0;
																			content_0 = data.hq(data_json, "content");
																			final Object link_0;
																			link_0 = data.hq(data_json, "link");
																			AlertDialog dialog_gx2;
																			// The server content marks line breaks with <br>,
																			// which are swapped for \n before the dialog shows
																			// it.
																			dialog_gx2 = st.tc(null,"本次更新",zf.th(content_0,"<br>","\n"),"马上更新",new DialogInterface.OnClickListener(){
																					@Override
																					public void onClick(DialogInterface dialog, int which) {
																						wl.fw(link_0);
																					}
																				});
																			dialog_gx2.setCancelable(false);
																			dialog_gx2.getWindow().setBackgroundDrawableResource(R.drawable.tmtc);
																		}
																	});}
															else if (zf.dy(code, "true")) {
																final String file_email;
																file_email = file+"email.so";
																final String file_token;
																file_token = file+"token.so";
																// Both files are written by a successful logon. If
																// either is absent, the user is sent to logon
																// instead of reaching code.login.
																if (!wj.cz(file_email) || !wj.cz(file_token)) {
																	gj.ts("请先登录账号");
																	gj.tz(logon.class);
																	gj.gb();
																}
																else {
																	gj.jmxc(new Runnable(){
																			@Override
																			public void run() {
																				final code code;
																				// code is built from _APPINFO, and its login is
																				// called only when both saved files exist.
																				code = new code(_APPINFO);
																				code.login();}
																		});}
															}
															else {
																gj.ts("请联系客服QQ");
															}
														}
													});}
											});}
								}
							});}
			});
		}
		
		@Override
		public void __layoutIsLoaded(final Activity _activity, final View _v) {
			// Fetches the text at dz; if the result is null, nothing is reassigned and the views
			// are left untouched.
			gj.xc(new Thread() {
					@Override
					public void run() {
						final String notice;
						notice = wl.hq(dz,"utf-8");
						gj.jmxc(new Runnable(){
								@Override
								public void run() {
									if (notice == null) return;
									final String tp;
									final String mz;
									tp = zf.qc(notice,"启动图【","】启动图");
									mz = zf.qc(notice,"启动名字【","】启动名字");
									// Replacing url changes the endpoint for every later request
									// in both activities, including logon's code.php and
									// login.php.
									url = zf.qc(notice,"APP域名【","】APP域名");
									留言区 = zf.qc(notice,"留言区【","】留言区");
									卡密购买 = zf.qc(notice,"卡密购买【","】卡密购买");
									// From this point, token.so, email.so and down.so are written
									// and looked up under the new file value.
									file = zf.qc(notice,"文件保存路径【","】文件保存路径");
									分享文本 = zf.qc(notice,"分享内容【","】分享内容");
									联系作者 = zf.qc(notice,"作者【","】作者");
									官方群聊 = zf.qc(notice,"群聊【","】群聊");
									appdz = zf.qc(notice,"软件下载路径【","】软件下载路径");
									txdz = zf.qc(notice,"图片保存路径【","】图片保存路径");
									qlhc = zf.qc(notice,"清理缓存【","】清理缓存");
									jxjk = zf.qc(notice,"影视解析地址【","】影视解析地址");
									yx = zf.qc(notice,"游戏文档地址【","】游戏文档地址");
									rwwdlj = zf.qc(notice,"任务文档地址【","】任务文档地址");
									gjgnsvip = zf.qc(notice,"工具SVIP地址【","】工具SVIP地址");
									xsmh = zf.qc(notice,"小说漫画地址【","】小说漫画地址");
									qwdh = zf.qc(notice,"趣味导航地址【","】趣味导航地址");
									fl1 = zf.qc(notice,"分类1【","】分类1");
									fl2 = zf.qc(notice,"分类2【","】分类2");
									fl3 = zf.qc(notice,"分类3【","】分类3");
									fl4 = zf.qc(notice,"分类4【","】分类4");
									fl5 = zf.qc(notice,"分类5【","】分类5");
									fl6 = zf.qc(notice,"分类6【","】分类6");
									fl7 = zf.qc(notice,"分类7【","】分类7");
									
									
									
									gj.sc(notice);
									final tx tx1;
									tx1 = st.tx(R.id.tx1);
									final wb wb1;
									wb1 = st.wb(R.id.wb1);
									
									// tp goes to tx1 and mz to wb1, only after all static fields
									// have been assigned.
									tx1.tx(tp);
									wb1.zf(mz);}
							});}
			});
		}
		
		
		/**
		 * Routes through the two-argument binder. Here it binds no listeners and only triggers
		 * __layoutIsLoaded.
		 */
		private void _$_viewAutomaticSettingEvent() {
			_$_viewAutomaticSettingEvent(lei,null);
		}
		
		@Override
		public void _$_viewAutomaticSettingEvent(final Activity _activity, final View _v) {
			__layoutIsLoaded(_activity, _v);
			}
		}
