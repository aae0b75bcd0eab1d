/*
 * Fills a list screen under a transparent status bar. onCreate binds lb1 to an adapter whose rows
 * use the yxlb class and layout. A thread given to gj.xc passes main.yx and "utf-8" to wl.hq, then
 * adds one row per "♀" piece of the result and posts a refresh through gj.jmxc after each row.
 * xxbj3 is bound to a click that calls gj.gb().
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.lbs;

public class yxbl extends iActivity
{
	public  final yxbl  lei      = this;
	public  final yxbl  类       = this;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yxbl);
        bindViewsAndEvents();

        //设置状态栏
        String barcolor = "#00000000";
        // The second argument is 1 here and 0 in yingshi. The height of xxbj1 is then set from
        // xt.pm().ztl in the same way yingshi does it.
        xt.pm().ztl(barcolor , 1);//设置状态栏颜色

        int i = xt.pm().ztl;
        i = sj.zh(i).pxzdp();
        st.xxbj(R.id.xxbj1).g(i+"dp");

        //将网页中的列表加载至布局中
        @SuppressWarnings("rawtypes")
        lbs.UserAdapter   adapter1 = st.lb(R.id.lb1).lbspq(yxlb.class, R.layout.yxlb);
        // 在后台线程中获取列表内容
        gj.xc(new Thread(){
                @Override
                public void run()
                {
                    String content = null;
                    content = wl.hq(main.yx,"utf-8");

                    //遍历列表并将其中的内容分割
                    // The content is split on "♀". Each piece should carry the name, intro and
                    // link marker pairs.
                    for(String content1 : zf.fg(content,"♀")){
                        //分割标题
                        String   bt    = zf.qc(content1,"游戏名【","】游戏名");
                        //分割简介
                        String   jj    = zf.qc(content1,"游戏简介【","】游戏简介");
                        //分割连接
                        String   lj    = zf.qc(content1,"游戏链接【","】游戏链接");

                        //放入列表
                        final int[] IDS = { R.id.wb1, R.id.wb2, R.id.wb3 };
                        // The texts pair with IDS by position: the 游戏名 marker text goes to wb1,
                        // the 简介 text to wb2 and the 链接 text to wb3. yxlb later reads wb3 back as
                        // the address to open.
                        String[] TEXTS = { bt, jj, lj };
                        adapter1.j(IDS, TEXTS);

                        // 在主线程中刷新
                        gj.jmxc(new Runnable(){
                                // A refresh is queued once per row rather than once after the
                                // loop, so content split into 5 pieces queues 5 refreshes.
                                @Override
                                public void run()
                                {
                                    // 刷新列表
                                    adapter1.sx();
                                }
                            });
                    }
                }

            });
    }

    @Override
    public void __layoutIsLoaded(Activity _$_activity, View _$_view){
        // Reached at the end of _$_viewAutomaticSettingEvent. zb() has an empty body.
        new zhuabao(_APPINFO).zb();
    }

	private void handleBackClick(View view){
        gj.gb();
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _$_activity, View _$_view)
    {
        // xxbj3 carries the back click, whose handler ends in gj.gb(), like yingshi's toolbar
        // arrow.
        LinearLayout xxbj1 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj1);
        LinearLayout xxbj3 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj3);
        xxbj3.setOnClickListener(backClickListener);

        __layoutIsLoaded(_$_activity , _$_view);
    }

	/** 自动绑定控件与监听器 **/
    private void bindViewsAndEvents(){
        _$_viewAutomaticSettingEvent(this,null);
    }

    private View.OnClickListener backClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                handleBackClick(v);
            }
        };
}
