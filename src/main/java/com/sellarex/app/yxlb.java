/*
 * Acts as the row class of the yxbl list. A click on xxbj2 takes the value sj.lb(v).lbcfsj returns
 * for wb3, which yxbl fills with the link text, and passes it to gj.tz with Browser under the key
 * "lj".
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class yxlb extends iActivity
{
	public  final yxlb  lei      = this;
	public  final yxlb  类       = this;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yxlb);
        bindViewsAndEvents();
    }


	private void handleOpenGame(View v){
        //打开所点列表项中的游戏链接
        Object obj = sj.lb(v).lbcfsj(R.id.wb3);
        gj.tz( Browser.class, new String[]{"lj"}, new Object[]{obj});
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _$_activity, View _$_view)
    {
        LinearLayout xxbj2 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj2);
        xxbj2.setOnClickListener(openGameListener);

        __layoutIsLoaded(_$_activity , _$_view);
    }

	/** 自动绑定控件与监听器 **/
    private void bindViewsAndEvents(){
        _$_viewAutomaticSettingEvent(this,null);
    }

    private View.OnClickListener openGameListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                handleOpenGame(v);
            }
        };
}
