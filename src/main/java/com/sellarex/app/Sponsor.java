/*
 * Lists entries fetched from `main.rwwdlj` in `lb1` using `rw_list` rows. A worker Thread splits
 * the fetched text on "#" and, for each piece, hands the marker pairs 标题【】标题, 微介绍【】微介绍, 封面【】封面 and
 * 〖〗 to `zf.qc`. The four results are bound to `wb1`, `wb2`, `tx1` and `wb3`. The only control
 * wired is `xxbj3`, which goes back.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.lbs;

public class Sponsor extends iActivity
{
	public final Sponsor lei = this;      //获得当前activity,用于内部类联通此activity
	public final Sponsor 类 = lei;     //获得当前activity,用于外部类操作此activity
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.Sponsor);
		_$_viewAutomaticSettingEvent();
		
		// The status-bar height, in dp, is the height of xxbj1.
		xt.pm().ztl("#00000000",1);
		int top = xt.pm().ztl;
		String topZW = sj.zh(top).pxzdp()+"dp";
		st.xxbj(R.id.xxbj1).g(topZW);
		
		final lbs.UserAdapter spq= st.lb(R.id.lb1).lbspq(rw_list.class, R.layout.rw_list);
		gj.xc(new Thread(){
				@Override
				public void run()
				{
					String rwwd = wl.hq(main.rwwdlj, "utf-8");
					String fjf = "#";
					final String[] rwwdfgs = zf.fg(rwwd, fjf);
					gj.sc(rwwdfgs);
					for(String yx:rwwdfgs)
					{

						final String biaoti=zf.qc(yx,"标题【","】标题");
						final String weijieshao=zf.qc(yx,"微介绍【","】微介绍");
						final String fengmian=zf.qc(yx,"封面【","】封面");
						final String user=zf.qc(yx,"〖","〗");
						// Ids and values are paired by position: title to `wb1`, intro to `wb2`,
						// cover to `tx1`, user to `wb3`.
						final int[] zj= {R.id.wb1,R.id.wb2,R.id.tx1,R.id.wb3};
						final String[] z= {biaoti,weijieshao,fengmian,user};
						// `spq.j` runs on the worker thread, while each `spq.sx` is queued in its
						// own Runnable, so n pieces queue n `sx` calls.
						spq.j(zj, z);
						gj.jmxc(new Runnable(){
								@Override
								public void run()
								{
									spq.sx();
								}
							});
					}

				}
			});
	}
	
	@Override
	public void __layoutIsLoaded(Activity activity, View view)
	{
		zhuabao pc = new zhuabao(_APPINFO);
		pc.zb();
	}
	
	//控件处理方法

	private void handleBackClick(android.view.View view)
	{
		gj.gb();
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

		__layoutIsLoaded(activity, view);  //控件自动设置完毕，尝试调用_layoutIsLoaded()部署适配器等
	}

	private View.OnClickListener backListener = new android.view.View.OnClickListener(){
		@Override
		public void onClick(android.view.View view)
		{
			handleBackClick(view);
		}
	};
}
