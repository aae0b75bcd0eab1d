/*
 * Fills the list lb1 with entries parsed from the text at main.xsmh and sets the height of xxbj1
 * to a dp value derived from xt.pm().ztl. The text is fetched on a Thread passed to gj.xc and
 * split on "♀". Each piece is cut with marker pairs into name, intro and link for the row views
 * wb1, wb2 and wb3 of the yxlb layout. A tap on xxbj3 calls gj.gb, and once the layout is set up a
 * zhuabao built from _APPINFO runs zb.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.lbs;

public class xsmh extends iActivity
{
	public final xsmh lei=this;
	public final xsmh 类=this;
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xsmh);
		bindEvents();
xt.pm().ztl("#00000000", 1);//设置顶部状体栏颜色
// The status-bar height, in dp, is the height of xxbj1.
int ztl=xt.pm().ztl;
int height=sj.zh(ztl).pxzdp();
st.xxbj(R.id.xxbj1).g(height+"dp");//动态设置状体高度
lbs getlb=st.lb(R.id.lb1);
lbs.UserAdapter adapter=getlb.lbspq(yxlb.class, R.layout.yxlb);
gj.xc(new Thread(){
	@Override
	public void run()
	{
		final String getStr=wl.hq(main.xsmh, "utf-8");
		final String[] strs=zf.fg(getStr, "♀");
		// Each piece adds one row with adapter.j on the worker thread and queues its own
		// adapter.sx call through gj.jmxc.
		for (String strs1:strs)
		{
			String name=zf.qc(strs1, "名字【", "】名字");
			String jj=zf.qc(strs1, "简介【", "】简介");
			final String lj=zf.qc(strs1, "链接【", "】链接");
			int[] key={R.id.wb1,R.id.wb2,R.id.wb3};
			final String[] value={name,jj,lj};
			adapter.j(key, value);
			gj.jmxc(new Runnable(){
					@Override
					public void run()
					{
						adapter.sx();
					}
				});

		}
	}
});
	}



    
	@Override
	public void __layoutIsLoaded(Activity e, View vv)
	{
zhuabao pc=new zhuabao(_APPINFO);
pc.zb();
	}



	private void handleClick(View v)
	{
gj.gb();
	}

    private View.OnClickListener clickListener = new  View.OnClickListener(){
		@Override
		public void onClick(View v)
		{
			handleClick(v);
		}
	};
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View exDecorView){
        LinearLayout layout=(LinearLayout)findViewById(activity,exDecorView,R.id.xxbj1);
        ((LinearLayout)findViewById(activity,exDecorView,R.id.xxbj3)).setOnClickListener(clickListener);




            __layoutIsLoaded(activity,exDecorView);
    }

    private void bindEvents()
	{
		_$_viewAutomaticSettingEvent(this,null);
	}

}
