/*
 * Shows a membership screen with three price tiers, a benefits list and a pay button. onCreate
 * starts a Thread that builds a request address from `main.url` and fetches it. In a Runnable
 * handed to `gj.jmxc`, it reads the JSON keys "one", "two" and "three" into `wb2`, `wb4` and `wb6`
 * with a "￥ " prefix. The tier click handlers move the `xz` image among `tx2`, `tx3` and `tx4` and
 * record the matching key in `value`. The pay button opens a bottom sheet whose three choices each
 * pass the same address to `wl.fw` and close the sheet.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class Open extends iActivity
{
	public final Open lei = this;      //获得当前activity,用于内部类联通此activity
	public final Open 类 = lei;     //获得当前activity,用于外部类操作此activity
	
	/**
	 * Chosen tier key, one of "one", "two" or "three", the same keys the prices are read under. It
	 * starts as "one" and only the tier handlers change it.
	 */
	public String value;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.Open);
		_$_viewAutomaticSettingEvent();
		
		// The status-bar height, in dp, is the height of xxbj1.
		int top = xt.pm().ztl;
		String topZW = sj.zh(top).pxzdp()+"dp";
		st.xxbj(R.id.xxbj1).g(topZW);
		
		xt.pm().ztl("#00000000",1);
		
		value = "one";
		gj.xc(new Thread(){
				@Override
				public void run()
				{
					// The address is joined by plain concatenation, so no separator is added
					// between `baseUrl` and "index.php?type=get".
					String baseUrl = zf.th(main.url, "api", "pay");
					String lj = baseUrl+"index.php?type=get";
					final String msg = wl.hq(lj, "utf-8");
					gj.jmxc(new Runnable(){
							@Override
							public void run()
							{
								// Parsing happens in the Runnable, after the fetch on the worker
								// thread has returned `msg`. The three keys line up with the price
								// labels in tier order.
								zf.json json = zf.json(msg);
								JSONObject jsObject = json.json;
								String 第一个 = json.hq(jsObject, "one");
								st.wb(R.id.wb2).zf("￥ "+第一个);
								String 第二个 = json.hq(jsObject, "two");
								st.wb(R.id.wb4).zf("￥ "+第二个);
								String 第三个 = json.hq(jsObject, "three");
								st.wb(R.id.wb6).zf("￥ "+第三个);
							}
						});
				}
			});
		
		final v7lb.UserAdapter qtgdspq= st.v7lb(R.id.v7lb1).v7lbspq(open_list.class, R.layout.open_list);
		// Entries are separated by "|" and each is written as {title}(text). The brace and
		// parenthesis pairs are what `zf.qc` is given below, so each of the four entries yields
		// one title and one body.
		String benefits = "{01 独享功能}(会员可以无限制下载APP内所有的软件。)|{02 专属客服}(会员可享受24小时专业客服支持)|{03 超炫标识}(会员可获得一个超酷的会员标识)|{04 无限收藏}(可无限次的收藏软件)";
		String qtfdx="|";
		final String[] qtgdfgs = zf.fg(benefits, qtfdx);
		for (String qtgdj:qtgdfgs)
		{
			String biaoti = zf.qc(qtgdj, "{", "}");
			String neirong = zf.qc(qtgdj, "(", ")");
			// The id and value arrays are created per entry and are final, so each queued Runnable
			// keeps its own title and body pair. Four entries mean four Runnables, each calling
			// `j` then `sx`.
			final int[] qtgdzj= {R.id.wb1,R.id.wb2};
			final String[] qtgdz= {biaoti,neirong};
			gj.jmxc(new Runnable(){
					@Override
					public void run()
					{
						qtgdspq.j(qtgdzj, qtgdz);
						qtgdspq.sx();
					}
				});
		}
		
	}
	
	@Override
	public void __layoutIsLoaded(Activity activity, View view)
	{
		// Runs at the end of `_$_viewAutomaticSettingEvent`, so during onCreate it comes before
		// the status-bar and price code.
		zhuabao pc = new zhuabao(_APPINFO);
		pc.zb();
	}
	
	private void handleBackClick(android.view.View view)
	{
		gj.gb();
	}
    
	/**
	 * Each tier handler gives exactly one of `tx2`, `tx3` or `tx4` the `xz` image and the other
	 * two `wxz`. Tier 1 maps to `tx2` and "one", tier 2 to `tx3` and "two", tier 3 to `tx4` and
	 * "three".
	 */
	private void handleTier1Click(android.view.View view)
	{
		st.tx(R.id.tx2).tx(R.mipmap.xz);
		st.tx(R.id.tx3).tx(R.mipmap.wxz);
		st.tx(R.id.tx4).tx(R.mipmap.wxz);
		value = "one";
	}

	private void handleTier2Click(android.view.View view)
	{
		st.tx(R.id.tx3).tx(R.mipmap.xz);
		st.tx(R.id.tx2).tx(R.mipmap.wxz);
		st.tx(R.id.tx4).tx(R.mipmap.wxz);
		value = "two";
	}

	private void handleTier3Click(android.view.View view)
	{
		st.tx(R.id.tx4).tx(R.mipmap.xz);
		st.tx(R.id.tx3).tx(R.mipmap.wxz);
		st.tx(R.id.tx2).tx(R.mipmap.wxz);
		value = "three";
	}

	private void handlePayClick(android.view.View view)
	{
		// A new sheet is built on every pay click, so the listeners below belong to that one
		// dialog instance.
		final BottomSheetDialog dialog = new BottomSheetDialog(this.lei);
		LayoutInflater inflater = dialog.getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.pay_pupo, null);
		dialog.setContentView(dialogView);
		dialog.show();

		View bottomSheet = dialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
		// The `design_bottom_sheet` container is made transparent so only `pay_pupo`'s own
		// background shows.
		bottomSheet.setBackgroundResource(android.R.color.transparent);

		// `xxbj4` in the sheet only closes it, while `qq`, `wx` and `zfb` each pass the same
		// address to `wl.fw` before closing.
		st.xxbj(dialogView, R.id.xxbj4).sj.dj(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{
					dialog.dismiss();
				}
			});
		st.xxbj(dialogView, R.id.qq).sj.dj(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{

					wl.fw("https://pay.example/links/shop");
					dialog.dismiss();
				}
			});
		st.xxbj(dialogView, R.id.wx).sj.dj(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{

					wl.fw("https://pay.example/links/shop");
					dialog.dismiss();
				}
			});
		st.xxbj(dialogView, R.id.zfb).sj.dj(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{

					wl.fw("https://pay.example/links/shop");
					dialog.dismiss();
				}
			});	
	}
	
	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(lei, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		final LinearLayout xxbj1Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj1);
		//注册类型为LinearLayout的控件ID为xxbj3的点击事件侦听器
		final LinearLayout backButton = (LinearLayout) findViewById(activity, view, R.id.xxbj3);
		backButton.setOnClickListener(backListener);
		final LinearLayout xxbj2Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj2);
		final TextView wb2Text = (TextView) findViewById(activity, view, R.id.wb2);
		final LinearLayout xxbj7Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj7);
		final LinearLayout xxbj8Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj8);
		final LinearLayout xxbj6Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj6);
		final CardView kp1Card = (CardView) findViewById(activity, view, R.id.kp1);
		//注册类型为LinearLayout的控件ID为xxbj5的点击事件侦听器
		final LinearLayout tier1Button = (LinearLayout) findViewById(activity, view, R.id.xxbj5);
		tier1Button.setOnClickListener(tier1Listener);
		//注册类型为LinearLayout的控件ID为xxbj9的点击事件侦听器
		final LinearLayout tier2Button = (LinearLayout) findViewById(activity, view, R.id.xxbj9);
		tier2Button.setOnClickListener(tier2Listener);
		final TextView wb6Text = (TextView) findViewById(activity, view, R.id.wb6);
		final LinearLayout xxbj16Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj16);
		//注册类型为LinearLayout的控件ID为xxbj13的点击事件侦听器
		final LinearLayout tier3Button = (LinearLayout) findViewById(activity, view, R.id.xxbj13);
		tier3Button.setOnClickListener(tier3Listener);
		final LinearLayout xxbj4Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj4);
		//注册类型为LinearLayout的控件ID为xxbj17的点击事件侦听器
		final LinearLayout payButton = (LinearLayout) findViewById(activity, view, R.id.xxbj17);
		payButton.setOnClickListener(payListener);
		final LinearLayout xxbj18Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj18);
		final NestedScrollView qtgd1Scroll = (NestedScrollView) findViewById(activity, view, R.id.qtgd1);
		final LinearLayout rootLayout = (LinearLayout) findViewById(activity, view, R.id.Open_v);

		__layoutIsLoaded(activity, view);  //控件自动设置完毕，尝试调用_layoutIsLoaded()部署适配器等
	}

	/**
	 * Listener fields are initialized when the object is constructed, before onCreate, so they are
	 * already non-null when `_$_viewAutomaticSettingEvent` attaches them.
	 */
	private View.OnClickListener backListener = new android.view.View.OnClickListener(){
		@Override
		public void onClick(android.view.View view)
		{
			handleBackClick(view);
		}
	};
	private View.OnClickListener tier1Listener = new android.view.View.OnClickListener(){
		@Override
		public void onClick(android.view.View view)
		{
			handleTier1Click(view);
		}
	};
	private View.OnClickListener tier2Listener = new android.view.View.OnClickListener(){
		@Override
		public void onClick(android.view.View view)
		{
			handleTier2Click(view);
		}
	};
	private View.OnClickListener tier3Listener = new android.view.View.OnClickListener(){
		@Override
		public void onClick(android.view.View view)
		{
			handleTier3Click(view);
		}
	};
	private View.OnClickListener payListener = new android.view.View.OnClickListener(){
		@Override
		public void onClick(android.view.View view)
		{
			handlePayClick(view);
		}
	};
}
