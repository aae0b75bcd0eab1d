/*
 * Shows a task detail page whose cards, screenshots, tips and password field are configured from
 * the text returned by sj.hqtz("name1"), and lets the user claim a card key by entering the task
 * password. On creation it binds listeners, styles the page and starts a thread that reads the
 * configuration and then shows the cards whose switch value is "开". The activate button checks an
 * account document on a remote API for this device's completion record, then claims a key,
 * rewrites the key document, appends a completion record and posts the key to gift.php. The
 * download button opens Browser with a link from the same configuration text.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.an;
import i.runlibrary.app.zf;

public class rwxq extends iActivity {
	public String sbid = "";
	public final rwxq lei = this;
	public final rwxq 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rwxq);
		// Must follow setContentView, because the listener binding looks up views in this layout;
		// it also ends by calling __layoutIsLoaded.
		_$_viewAutomaticSettingEvent();//控件初始化

		xt.pm().ztl("#00000000",1);//状态栏设为透明
		
				//全局样式编辑
				st.bjk(R.id.bjk1).gbys("#2a2a32");
				st.bjk(R.id.bjk2).gbys("#2a2a32");

				int ztl = xt.pm().ztl; //获取状态栏高度
				int dp = sj.zh(ztl).pxzdp(); //获取状态栏的高度(dp)
				// The status bar height is turned into dp and used as the top padding of xxbj1, so
				// content starts below the transparent bar.
				st.xxbj(R.id.xxbj1).g((dp) + "dp"); //设置paddingTop状态栏

		// The configuration is read in the thread passed to gj.xc, and all view changes are made
		// inside the Runnable handed to gj.jmxc.
		gj.xc(new Thread() {
			@Override
			public void run() {

				// Each field is the text of str between a start marker and an end marker, for
				// example between 标题【 and 】标题.
				final String str = sj.hqtz("name1");
				final String biaoti = zf.qc(str, "标题【", "】标题");
				final String jieshao = zf.qc(str, "介绍【", "】介绍");
				final String shili = zf.qc(str, "提示【", "】提示");
				final String tupian= zf.qc(str, "截图【", "】截图");
				final String kjjh = zf.qc(str, "卡片1【", "】卡片1");
				final String shili1 = zf.qc(str, "提示1【", "】提示1");
				final String tupian1= zf.qc(str, "截图1【", "】截图1");
				final String kjjh2 = zf.qc(str, "卡片2【", "】卡片2");
				final String shili2 = zf.qc(str, "提示2【", "】提示2");
				final String tupian2= zf.qc(str, "截图2【", "】截图2");
				final String kjjh3 = zf.qc(str, "卡片3【", "】卡片3");
				final String shili3 = zf.qc(str, "提示3【", "】提示3");
				final String tupian3= zf.qc(str, "截图3【", "】截图3");
				final String kjjh4 = zf.qc(str, "卡片4【", "】卡片4");
				final String shili4 = zf.qc(str, "提示4【", "】提示4");
				final String tupian4= zf.qc(str, "截图4【", "】截图4");
				final String kjjh5 = zf.qc(str, "卡片5【", "】卡片5");
				final String shili5 = zf.qc(str, "提示5【", "】提示5");
				final String tupian5= zf.qc(str, "截图5【", "】截图5");
				final String kjjh6 = zf.qc(str, "卡片6【", "】卡片6");
				final String shili6 = zf.qc(str, "提示6【", "】提示6");
				final String tupian6= zf.qc(str, "截图6【", "】截图6");
				final String kjjh7 = zf.qc(str, "卡片7【", "】卡片7");
				final String shili7 = zf.qc(str, "提示7【", "】提示7");
				final String tupian7= zf.qc(str, "截图7【", "】截图7");
				final String kjjh8 = zf.qc(str, "卡片8【", "】卡片8");
				final String shili8 = zf.qc(str, "提示8【", "】提示8");
				final String tupian8= zf.qc(str, "截图8【", "】截图8");
				final String kjjh9 = zf.qc(str, "卡片9【", "】卡片9");
				final String shili9 = zf.qc(str, "提示9【", "】提示9");
				// The ninth screenshot's closing marker is 】截图链接9, not 】截图9, so configuration text
				// has to use that form.
				final String tupian9= zf.qc(str, "截图9【", "】截图链接9");
				final String kamima = zf.qc(str, "密码卡片【", "】密码卡片");
				final String kamimatishi= zf.qc(str, "密码提示【", "】密码提示");
				final String beizhu= zf.qc(str, "备注【", "】备注");
				gj.jmxc(new Runnable() {
							@Override
							public void run() {
						st.wb(R.id.wb1).zf(biaoti);
				//介绍
				if (zf.dy(jieshao, "开")) {
					// Each card follows the same rule: only the value "开" sets its screenshot and
					// tip and makes the card visible; any other value leaves the card as the
					// layout defines it.
					st.tx(R.id.tx2).tx(tupian);
					st.wb(R.id.wb11).zf(shili);
					st.kp(R.id.kp1).kjd("visible");
				}
				//卡片1
				if (zf.dy(kjjh, "开")) {
					st.tx(R.id.tx3).tx(tupian1);
					st.wb(R.id.wb4).zf(shili1);
					st.kp(R.id.kp9).kjd("visible");
				}
				//卡片2
				if (zf.dy(kjjh2, "开")) {
					st.tx(R.id.tx4).tx(tupian2);
					st.wb(R.id.wb3).zf(shili2);
					st.kp(R.id.kp11).kjd("visible");
				}
				//卡片3
				if (zf.dy(kjjh3, "开")) {
					st.tx(R.id.tx5).tx(tupian3);
					st.wb(R.id.wb5).zf(shili3);
					st.kp(R.id.kp13).kjd("visible");
				}
				//卡片4
				if (zf.dy(kjjh4, "开")) {
					st.tx(R.id.tx6).tx(tupian4);
					st.wb(R.id.wb21).zf(shili4);
					st.kp(R.id.kp4).kjd("visible");
				}
				//卡片5
				if (zf.dy(kjjh5, "开")) {
					st.tx(R.id.tx7).tx(tupian5);
					st.wb(R.id.wb24).zf(shili5);
					st.kp(R.id.kp18).kjd("visible");
				}
				//卡片6
				if (zf.dy(kjjh6, "开")) {
					st.tx(R.id.tx8).tx(tupian6);
					st.wb(R.id.wb27).zf(shili6);
					st.kp(R.id.kp20).kjd("visible");
				}
				//卡片7
				if (zf.dy(kjjh7, "开")) {
					st.tx(R.id.tx9).tx(tupian7);
					st.wb(R.id.wb30).zf(shili7);
					st.kp(R.id.kp22).kjd("visible");
				}
				//卡片8
				if (zf.dy(kjjh8, "开")) {
					st.tx(R.id.tx10).tx(tupian8);
					st.wb(R.id.wb33).zf(shili8);
					st.kp(R.id.kp24).kjd("visible");
				}
				//卡片9
				if (zf.dy(kjjh9, "开")) {
					st.tx(R.id.tx11).tx(tupian9);
					st.wb(R.id.wb36).zf(shili9);
					st.kp(R.id.kp26).kjd("visible");
				}
				//密码卡片
				if (zf.dy(kamima, "开")) {

					// The password card shows only its hint text and has no screenshot.
					st.wb(R.id.wb6).zf(kamimatishi);
					st.bjk(R.id.bjk1).gbys("#2a2a32");
					st.kp(R.id.kp14).kjd("visible");
				}
				//备注
				if (zf.dy(beizhu, "开")) {
					// The remark box is shown only when 备注 is "开". Its text becomes part of the
					// completion record written in onAn1Click.
					st.bjk(R.id.bjk2).kjd("visible");
				}
							}
						});

			}
		});

	}

	@Override
	public void __layoutIsLoaded(Activity activity, View contentView) {
		// Runs each time the layout binding finishes, which here is during onCreate.
		zhuabao packetCatcher = new zhuabao(_APPINFO);
		packetCatcher.zb();
	}

	private void onAn2Click(View v) {
		gj.xc(new Thread() {
			@Override
			public void run() {

				// The link is read again from the configuration text on each click, so the value
				// used is the current one.
				final String str = sj.hqtz("name1");
				final String downurl = zf.qc(str, "下载【", "】下载");
				String[] name = {"lj"};
				String[] download = {downurl};
				gj.tz(Browser.class, name, download);
				
			}
		});
	}
	
	private void onXxbj3Click(View v) {
		gj.gb();
	}

	/**
	 * Returning false leaves the touch unconsumed, so the text view keeps its own handling.
	 */
	private boolean onWb6Touch(View v, MotionEvent event) {
		// 文本显示
		return false;
	}

	/**
	 * Returning false lets the keyboard action run its default behaviour.
	 */
	private boolean onBjk1EditorAction(TextView v, int actionId, KeyEvent event) {
		// 输入框

		return false;
	}

	/**
	 * The activation flow has four steps: show a wait dialog, hide the button, check whether this
	 * device already has a completion record, then compare the typed text with the task password.
	 * A claim runs in a second thread that takes a key, marks it used, records completion and
	 * posts the key.
	 */
	private void onAn1Click(final View v) {
		// 激活按钮
		/**弹出等待窗口**/
		View v_dialog = View.inflate(lei,R.layout.loda,null);
		AlertDialog dialog = st.tc(null,v_dialog);
		ColorDrawable dw = new ColorDrawable();
		// A ColorDrawable built without arguments has colour 0, so the window background is
		// transparent and only the loda layout shows.
		dialog.getWindow().setBackgroundDrawable(dw);
		dialog.setCanceledOnTouchOutside(false);//点击外部不关闭弹窗

		gj.xc(new Thread() {
			@Override
			public void run() {
				// The button stays hidden while the check runs, so it can't be pressed again.
				// Every branch that ends the check makes it visible again.
				final an progressView = st.an(R.id.an1);
				gj.jmxc(new Runnable() {
					@Override
					public void run() {
						progressView.kjd("gone"); //隐藏
						
					}
				});
				final String shuru = st.bjk(R.id.bjk1).zf();
				final String str = sj.hqtz("name1");
				final String apijk = zf.qc(str, "api接口【", "】api接口");
				final String rwsbm1 = zf.qc(str, "任务密码【", "】任务密码");
				final String kmwd = zf.qc(str, "卡密文档【", "】卡密文档");
				final String bczh = zf.qc(str, "账号【", "】账号");
				//读取账号文档
				String[] kmwddata ={"tj=f", "nr=",
					"wj="+bczh};
				// The tj=f request with an empty nr names the account document through wj.
				String dh = wl.hq(apijk,kmwddata, "utf-8");
				// sbid is kept in a field because the inner thread later writes it into the
				// completion record.
				sbid = android.provider.Settings.System.getString(rwxq.this.getContentResolver(), android.provider.Settings.System.ANDROID_ID);
				// dhcun is the text between sbid【 and 】sbid in the account document, for example
				// the record for device abc is read between abc【 and 】abc.
				final String dhcun = zf.qc(dh, ""+sbid+"【", "】"+sbid+"");
				gj.jmxc(new Runnable() {
						@Override
						public void run() {
							
							// A device that has already written its record has 已完成任务 between those
							// markers, so it stops here without claiming another key.
							if (zf.dy("已完成任务", dhcun)) {
					        	progressView.kjd("visible");
								gj.ts("您已完成过任务了!");
								dialog.dismiss();
								return;
							} else {
								// The typed text must equal the 任务密码 value; anything else goes to
								// the wrong-password branch.
								if (zf.dy(shuru, rwsbm1)) {
									gj.xc(new Thread() {
										@Override
										public void run() {
											//读取卡密文档
											String[] kmwddata ={"tj=f", "nr=",
												"wj="+kmwd};
											String dq = wl.hq(apijk,kmwddata, "utf-8");
											//取中
											String km = zf.qc(dq,"【","】");
											// k1 wraps km back in its brackets; for km A1 it is
											// 【A1】. The tj=x request then sends the document text
											// after zf.th(dq, k1, "已使用").
											String k1 = "【"+km+"】";
											//卡密改写
											String[] kmwddata2 ={"tj=x", "nr="+zf.th(dq,k1,"已使用"),
												"wj="+kmwd};
											wl.hq(apijk,kmwddata2, "utf-8");
											// mac is the result of wj.dqwb on the path main.file +
											// "email.so".
											String mac = wj.dqwb(main.file+"email.so");
											String bczhbz = st.bjk(R.id.bjk2).zf();
											
											
											//写入已完成记录
											final String bctz = "\n"+ sbid +"【已完成任务】"+ sbid +" "+ mac + "备注【"+ bczhbz + "】备注" +"";
											String[] headline=
												{"tj=t", "nr="+bctz,
												"wj="+bczh}; 
											wl.hq(apijk,headline, "utf-8");
											String m_LoginUrl = main.url+"gift.php";
											final String[] GiftParams = 
											    {
													"email="+zhuye.email,
													"token="+zhuye.token,
													"gift="+km,
											    };
										    final String NetResult=wl.hq(m_LoginUrl, GiftParams,"utf-8");//读取网站信息
										    gj.jmxc(new Runnable() {
												@Override
												public void run() {
													// The gift.php reply is parsed as JSON, and its msg
													// field is shown to the user.
													zf.json xm=zf.json(NetResult);
													Object xins1=xm.hq(xm.json,"msg");//读取网站数据
													gj.ts(xins1);
													
												}
											});
											
										
										}
									});

									
				
									// The dialog is closed and the button restored as soon as the
									// claim thread starts, not when its requests finish.
									progressView.kjd("visible");
									dialog.dismiss();
								} else {
									gj.ts("请输入正确密码");
									progressView.kjd("visible");
									dialog.dismiss();
								}
							}
						}
					});
			}
		});
	}


	/* 控件自动代码 */

	private void _$_viewAutomaticSettingEvent() {
		// A null contentView is passed, so views are looked up from this activity's own content.
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View contentView) {
		((LinearLayout) findViewById(activity, contentView, R.id.xxbj3)).setOnClickListener(onXxbj3ClickListener);
		((Button) findViewById(activity, contentView, R.id.an2)).setOnClickListener(onAn2ClickListener);
		 ImageView tx2= (ImageView) findViewById(activity, contentView, R.id.tx2);
		((TextView) findViewById(activity, contentView, R.id.wb6)).setOnTouchListener(onWb6TouchListener);
		((EditText) findViewById(activity, contentView, R.id.bjk1)).setOnEditorActionListener(onBjk1EditorActionListener);
		((Button) findViewById(activity, contentView, R.id.an1)).setOnClickListener(onAn1ClickListener);
		// Runs after all listeners are bound.
		__layoutIsLoaded(activity, contentView);//绑定布局完成后调用
	}
	/**
	 * The listener fields are set when the instance is built, which happens before onCreate, so
	 * they already exist when they are bound.
	 */
	private View.OnClickListener onXxbj3ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onXxbj3Click(v);
		}
	};
	private View.OnClickListener onAn2ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onAn2Click(v);
		}
	};
	private View.OnTouchListener onWb6TouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			return onWb6Touch(v, event);
		}
	};
	private TextView.OnEditorActionListener onBjk1EditorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			return onBjk1EditorAction(v, actionId, event);
		}
	};
	private View.OnClickListener onAn1ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onAn1Click(v);
		}
	};
	/* 控件自动代码结束 */

}
