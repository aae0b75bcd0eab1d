/*
 * A screen that only inflates layout gg and looks up xxbj2, xxbj5 and xxbj1 without attaching any
 * listener, then reports the layout as loaded.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

/**gg*/
public class gg extends iActivity{

	/**界面ID为：gg
	*/
	/* Activity本体的引用 */
	public final gg lei = this;

	/* Activity本体的引用 */
	public final gg 类 = this;

	/* 创建Activity时执行此函数 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		/* 界面布局 */
		setContentView(R.layout.gg);

		/* 绑定事件 */
		bindViewEvents();

	}

	/**
	 * 绑定事件
	 */
	private void bindViewEvents(){
		// 绑定所有需要监听的控件
		_$_viewAutomaticSettingEvent(this, null);
	}

	/**
	 * 将所有View id与变量自动绑定
   * 很懒吧？连事件都自动绑了
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View viewParentIfFragment){
		/* 布局中的组件声明 */
		LinearLayout xxbj2 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj2);
		LinearLayout xxbj5 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj5);
		LinearLayout xxbj1 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj1);

		// Reached only after all three lookups and casts have completed.
		__layoutIsLoaded(activity, viewParentIfFragment);
	}
}
