/*
 * Shows one app's details for the "appid" extra and handles its back, download and collect
 * buttons. onCreate wires the three click listeners first, sets the height of xxbj1 from
 * xt.pm().ztl in dp, then posts email, token and appid to app_tali.php. A reply whose code is
 * exactly "true" fills wb1 to wb4 and tx1 and stores link for the download button; any other reply
 * shows its msg and calls gj.gb. Collect posts the same three values to app_colle.php and shows
 * whatever msg comes back.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;

import org.json.JSONObject;

/**
 * Details of the app whose id app_push passes under "appid": app_tali.php fills the page, 下载
 * opens the app's link, 收藏 adds it to the collection colle lists. A reply other than "true"
 * shows its msg and closes the screen.
 */
public class app_details extends iActivity
{
	/** The download address of the app shown. */
	public String link = "";
	public final app_details lei = this;
	public final app_details 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_details);
		// The listeners are attached before any request starts, so the buttons work as soon as the
		// layout is set.
		bindEvents();
		int ztl = xt.pm().ztl;
		// The value from xt.pm().ztl goes through pxzdp and becomes a dp string for the height of
		// xxbj1.
		st.xxbj(R.id.xxbj1).g(sj.zh(ztl).pxzdp() + "dp");
		xt.pm().ztl("#00000000", 1);
		final String appid = sj.hqtz("appid");
		gj.xc(new Thread(){
				@Override
				public void run()
				{
					String[] p = {"email=" + zhuye.email, "token=" + zhuye.token, "appid=" + appid};
					final String strs = wl.hq(main.url + "app_tali.php", p, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run()
							{
								zf.json j = zf.json(strs);
								JSONObject jsob = j.json;
								// Only the exact string "true" fills the page; a missing code or
								// any other value takes the error branch.
								if (zf.dy(j.hq(jsob, "code"), "true"))
								{
									st.wb(R.id.wb1).zf(j.hq(jsob, "name"));
									st.wb(R.id.wb2).zf(j.hq(jsob, "content"));
									st.wb(R.id.wb3).zf(j.hq(jsob, "size"));
									st.wb(R.id.wb4).zf(j.hq(jsob, "date"));
									st.tx(R.id.tx1).tx(j.hq(jsob, "img"));
									// The download button reads this field, which stays "" until a
									// successful reply arrives.
									link = j.hq(jsob, "link");
								}
								else
								{
									gj.ts(j.hq(jsob, "msg"));
									gj.gb();
								}
							}
						});
				}
			});
	}

	private void handleBackClick(View v)
	{
		gj.gb();
	}

	private void handleDownloadClick(View v)
	{
		// If this is tapped before the details reply, wl.fw gets the starting value "".
		wl.fw(link);
	}

	private void handleCollectClick(View v)
	{
		// The appid is read again from the extras rather than from onCreate, so both requests use
		// the same "appid" extra.
		final String appid = sj.hqtz("appid");
		gj.xc(new Thread(){
				@Override
				public void run()
				{
					String[] p = {"email=" + zhuye.email, "token=" + zhuye.token, "appid=" + appid};
					final String strs = wl.hq(main.url + "app_colle.php", p, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run()
							{
								zf.json j = zf.json(strs);
								// The msg is shown for success and refusal alike: a first collect
								// and a repeated one each show only the server's text.
								gj.ts(j.hq(j.json, "msg"));
							}
						});
				}
			});
	}

	/**
	 * The listener fields are set during field initialization, before onCreate runs, so they
	 * already exist when bindEvents attaches them.
	 */
	private View.OnClickListener backListener = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			handleBackClick(v);
		}
	};
	private View.OnClickListener downloadListener = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			handleDownloadClick(v);
		}
	};
	private View.OnClickListener collectListener = new View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			handleCollectClick(v);
		}
	};

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(backListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj4)).setOnClickListener(downloadListener);
		((LinearLayout) findViewById(activity, view, R.id.xxbj5)).setOnClickListener(collectListener);
		// Runs after the three listeners are attached, keeping the base class's layout hook in the
		// same order as the other screens.
		__layoutIsLoaded(activity, view);
	}

	private void bindEvents()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}
}
