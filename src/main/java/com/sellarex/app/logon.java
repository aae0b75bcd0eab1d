/*
 * Runs an email-code sign-in screen. Tapping the xxbj3 layout sends a code request for the text in
 * bjk1. The wb2 label doubles as state: a request is sent only while it shows its initial prompt,
 * and after a successful request it counts down from 180s and then resets. Tapping xxbj5 sends the
 * email and the code from bjk2 to login.php. On a "true" reply, the returned token and email are
 * written to token.so and email.so under main.file, where main looks for them, and the reply
 * fields are handed to gj.tz under the name main.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class logon extends iActivity {
	public AlertDialog alertDialog;
	public static View lsv;
	/**
	 * Both fields alias this; lei is the one passed to the dialog inflation and to the listener
	 * binder.
	 */
	public final logon lei = this;
	public final logon 类 = this;
	public static BottomSheetDialog lstc;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon);
		// Binds the two click listeners, so it must come after setContentView for the layout views
		// to exist.
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000",1);
		st.bjk(R.id.bjk1).gbys("#2a2a32");
		st.bjk(R.id.bjk2).gbys("#2a2a32");
	}

	private View.OnClickListener getCodeListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onGetCodeClick(v);
		}
	};
	
	
	/**
	 * The loading dialog is built first and dismissed on every path: either branch of the server
	 * reply, or the immediate refusal when a countdown is showing.
	 */
	private void onGetCodeClick(View _v) {
		final AlertDialog dialog;
		dialog = st.tc(null,View.inflate(lei,R.layout.loda,null));
		ColorDrawable dw = new ColorDrawable();
		dialog.getWindow().setBackgroundDrawable(dw);
		dialog.setCanceledOnTouchOutside(false);
		final String emailcontent;
		emailcontent = st.bjk(R.id.bjk1).zf();
		final wb state;
		state = st.wb(R.id.wb2);
		final String text;
		text = state.zf();
		// The label text is the gate. While a countdown shows, for example "97s", the text no
		// longer equals the prompt, and the else branch refuses a new request.
		if (zf.dy(text, "获取验证码")) {
			gj.xc(new Thread() {
					@Override
					public void run() {
						final String response;
						// main.url can be replaced by main's remote settings, so this endpoint
						// follows whatever value main.url holds at the moment of the tap.
						final String url=main.url + "code.php";
						final String[] kv={"email="+emailcontent};
						response = wl.hq(url,kv,"utf-8");
						gj.jmxc(new Runnable(){
								@Override
								public void run() {
									// UI操作
									final zf.json data;
									data = zf.json(response);
									final JSONObject data_json;
									data_json = data.json;
									final Object code;
									code = data.hq(data_json, "code");
									final Object msg;
									msg = data.hq(data_json, "msg");
									// The reply's code field is compared as text with "true"; any
									// other value, including a missing one, only dismisses the
									// dialog and shows msg.
									if (zf.dy(code, "true")) {
										dialog.dismiss();
										gj.ts(msg);
										gj.xc(new Thread() {
												@Override
												public void run() {
													final int seconds;
													seconds=180;
													// i counts down from 180. Each pass sets the label
													// to i plus "s" (180s, 179s … 1s) and then calls
													// gj.zt(1000). At i == 0 the prompt text is restored
													// and the loop breaks, so the -1 bound is never
													// reached.
													for (int i= seconds; i > -1; i--) {
														if (i == 0) {
															gj.jmxc(new Runnable(){
																	@Override
																	public void run() {
																		state.zf("获取验证码");
																	}
																});
															break;
														}
														// Copied into a final local because the anonymous
														// Runnable can only capture effectively final
														// variables, not the changing loop variable i.
														final int shown;
														shown=i;
														gj.jmxc(new Runnable(){
																@Override
																public void run() {
																	state.zf(String.valueOf(shown)+"s");
																}
															});
														gj.zt(1000);
													}
												}
											});}
									else {
										dialog.dismiss();
										gj.ts(msg);
									}
								}
							});}
					});}
			else {
				dialog.dismiss();
				gj.ts("三分钟内只能获取一次验证码");
			}
		}
		
		
		private View.OnClickListener loginListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onLoginClick(v);
			}
		};
		
		
		private void onLoginClick(View _v) {
			final AlertDialog dialog;
			dialog = st.tc(null,View.inflate(lei,R.layout.loda,null));
			ColorDrawable dw = new ColorDrawable();
			dialog.getWindow().setBackgroundDrawable(dw);
			dialog.setCanceledOnTouchOutside(false);
			final String emailcontent;
			emailcontent = st.bjk(R.id.bjk1).zf();
			final String verificationcontent;
			verificationcontent = st.bjk(R.id.bjk2).zf();
			gj.xc(new Thread() {
					@Override
					public void run() {
						final String response;
						final String url=main.url + "login.php";
						// Two key=value pairs: the bjk1 text with a fixed domain suffix, and the
						// code typed in bjk2.
						final String[] kv={"email="+emailcontent+"@qq.com","code="+verificationcontent};
						response = wl.hq(url,kv,"utf-8");
						gj.jmxc(new Runnable(){
								@Override
								public void run() {
									// UI操作
									final zf.json data;
									data = zf.json(response);
									final JSONObject data_json;
									data_json = data.json;
									gj.sc(data_json);
									final Object code;
									code = data.hq(data_json, "code");
									final Object msg;
									msg = data.hq(data_json, "msg");
									if (zf.dy(code, "true")) {
										dialog.dismiss();
										final Object user;
										user = data.hq(data_json, "user");
										final Object time;
										time = data.hq(data_json, "time");
										final Object token;
										token = data.hq(data_json, "token");
										// These are the two files main checks before calling
										// code.login; if either is absent, main sends the user
										// back to this screen.
										final String file_to;
										file_to = main.file+"token.so";
										wj.xrwb(file_to,token);
										final Object email;
										email = data.hq(data_json, "email");
										final String file_to_email;
										file_to_email = main.file+"email.so";
										wj.xrwb(file_to_email,email);
										final Object notice;
										notice = data.hq(data_json, "notice");
										// Parallel arrays: the name at index k labels the value at
										// the same index in value_arr.
										final String[] name_arr={"email","token","user","time","notice"};
										final Object[] value_arr={email,token,user,time,notice};
										gj.jmxc(new Runnable(){
												@Override
												public void run() {
													// UI操作
													gj.tz("main",name_arr,value_arr);
													gj.gb();
												}
											});}
									else {
										dialog.dismiss();
										gj.ts(msg);
									}
								}
							});}
					});}
			
			/**
			 * Passes this activity and a null view to the overriding binder below.
			 */
			private void _$_viewAutomaticSettingEvent() {
				_$_viewAutomaticSettingEvent(lei,null);
			}
			
			@Override
			public void _$_viewAutomaticSettingEvent(final Activity _activity, final View _v) {
				((LinearLayout) findViewById(_activity , _v ,R.id.xxbj3)).setOnClickListener(getCodeListener);
				((LinearLayout) findViewById(_activity , _v ,R.id.xxbj5)).setOnClickListener(loginListener);
				// Called after both listeners are bound; main's override of the same hook loads
				// its remote settings.
				__layoutIsLoaded(_activity, _v);
				}
			}
