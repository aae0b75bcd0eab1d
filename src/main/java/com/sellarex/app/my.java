/*
 * Settings-style screen: onCreate sets R.layout.my, then _$_viewAutomaticSettingEvent attaches one
 * listener per row and ends by calling __layoutIsLoaded, so the icon setup there runs after every
 * listener is in place. Most rows only hand a target activity class to gj.tz, and the
 * message-board row also passes "lj" with main.留言区 to Browser. The toggle handler and
 * __layoutIsLoaded both work on the path main.file + "down.so" and the strings "true" and "false",
 * so both must change together. Cache clearing runs inside a Thread given to gj.xc and reports
 * back through gj.jmxc.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qt.box.tool;

import i.app.iActivity;
import i.runlibrary.app.v.tx;

public class my extends iActivity {
	
public tool uu;
/**
 * lei and 类 both hold this, so anonymous listener and thread bodies can name the activity
 * directly.
 */
public final my lei = this;
public final my 类 = this;

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.my);
	_$_viewAutomaticSettingEvent();
	
}

@Override
public void __layoutIsLoaded(Activity _activity, View _view) {
	 //在这里集中初始化
	uu = new tool();
	// kg is the switch icon the toggle handler changes; it starts from the saved state.
	kg=st.tx(_view,R.id.tx8);
	// The on icon is chosen only when zf.dy matches the stored text against "true"; any other
	// result shows kaiguanguan, the same test the toggle handler uses.
	kg.tx(zf.dy(wj.dqwb(main.file +"down.so"),"true") ? R.mipmap.kaiguankai : R.mipmap.kaiguanguan);
	
}

public tx kg;

@Override
public boolean onCreateOptionsMenu(Menu _menu) {
	// No items are added, so the menu has no entries even though true is returned.
	return true;
}



/**
 * These fields are set when the object is built, before onCreate runs, so each is non-null by the
 * time _$_viewAutomaticSettingEvent attaches it.
 */
private View.OnClickListener logonClickListener = new View.OnClickListener() {
	public void onClick(View _view){onLogonClick(_view);}
};
private View.OnClickListener clearCacheClickListener = new View.OnClickListener() {
	public void onClick(View _view){onClearCacheClick(_view);}
};
private View.OnClickListener downloadToggleClickListener = new View.OnClickListener() {
	public void onClick(View _view){onDownloadToggleClick(_view);}
};
private View.OnClickListener colleClickListener = new View.OnClickListener() {
	public void onClick(View _view){onColleClick(_view);}
};
private View.OnKeyListener messageBoardKeyListener = new View.OnKeyListener() {
	public boolean onKey(View _view, int _keyCode, KeyEvent _event){return onMessageBoardKey(_view, _keyCode, _event);}
};
private View.OnClickListener messageBoardClickListener = new View.OnClickListener() {
	public void onClick(View _view){onMessageBoardClick(_view);}
};
private View.OnClickListener sponsorClickListener = new View.OnClickListener() {
	public void onClick(View _view){onSponsorClick(_view);}
};
private View.OnClickListener carmyClickListener = new View.OnClickListener() {
	public void onClick(View _view){onCarmyClick(_view);}
};
private View.OnClickListener openClickListener = new View.OnClickListener() {
	public void onClick(View _view){onOpenClick(_view);}
};

private void onOpenClick(View _view){
gj.tz(Open.class);
}


private void onCarmyClick(View _view){
gj.tz(carmy.class);	
}


private void onSponsorClick(View _view){
gj.tz(Sponsor.class);	
}


private void onMessageBoardClick(View _view){
{
// Each array holds one entry, given in the same order to gj.tz: "lj" alongside main.留言区.
String[] tzy = {"lj"};
String[] tys = {main.留言区};
gj.tz(Browser.class, tzy, tys);
}}
/**
 * Returning false leaves every key event on the message-board row to normal handling.
 */
private boolean onMessageBoardKey(View _view, int _keyCode, KeyEvent _event){return false;}

private void onColleClick(View _view){
gj.tz(colle.class);	
}


// 切换 down.so 中保存的开关状态
private void onDownloadToggleClick(View _view){
	// Three outcomes: stored "true" is rewritten as "false" with the off icon; any other stored
	// text becomes "true" with the on icon; and when wj.cz is false the value is written as
	// "true", so the first tap turns the switch on.
	if (wj.cz(main.file +"down.so")) {
	// yl is read once, so the test and the branch it picks see the same value.
	final String yl=wj.dqwb(main.file +"down.so");
		
		if (zf.dy(yl,"true")) {
			wj.xrwb(main.file +"down.so","false");
		kg.tx(R.mipmap.kaiguanguan);
			gj.ts("已关闭");
		}else{
			wj.xrwb(main.file +"down.so","true");
			kg.tx(R.mipmap.kaiguankai);
			gj.ts("已开启");
		}
	}else{
		wj.xrwb(main.file +"down.so","true");
		kg.tx(R.mipmap.kaiguankai);
		gj.ts("已开启");
	}
}


private void onClearCacheClick(View _view){

// wj.sc(main.qlhc, true) runs in the thread body, not in the click handler itself.
gj.xc(new Thread() {
		@Override
		public void run() {
			
			wj.sc(main.qlhc,true);
			
			// The message is queued only after wj.sc returns, so it always follows the clearing
			// step.
			gj.jmxc(new Runnable(){
					@Override
					public void run() {
						// 子线程里面无法Toast, 需要丢到主线程执行
						gj.ts("缓存清理完成");
					}
				
				});
			
			
		}
	});	
	
	
	
}


private void onLogonClick(View _view){
gj.tz(logon.class);	
}


private void _$_viewAutomaticSettingEvent() {
	// Called from onCreate right after setContentView, since the id lookups need the inflated
	// layout.
	_$_viewAutomaticSettingEvent(this, null);
}

/**
 * Row ids map to handlers: xxbj9 Open, xxbj15 carmy, xxbj16 Sponsor, xxbj18 message board (click
 * and key), xxbj19 colle, xxbj20 download toggle, xxbj27 cache clearing, xxbj2 logon. A view of
 * another type under one of these ids would make its cast throw ClassCastException.
 */
@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
  ((LinearLayout) findViewById(_activity, _view,R.id.xxbj9))
.setOnClickListener(this.openClickListener);((LinearLayout) findViewById(_activity, _view,R.id.xxbj15))
.setOnClickListener(this.carmyClickListener);((LinearLayout) findViewById(_activity, _view,R.id.xxbj16))
.setOnClickListener(this.sponsorClickListener);final LinearLayout xxbj18 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj18);
xxbj18.setOnClickListener(this.messageBoardClickListener);
xxbj18.setOnKeyListener(this.messageBoardKeyListener);
((LinearLayout) findViewById(_activity, _view,R.id.xxbj19))
.setOnClickListener(this.colleClickListener);final ImageView tx8 = (ImageView) findViewById(_activity, _view,R.id.tx8);
final LinearLayout xxbj22 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj22);
((LinearLayout) findViewById(_activity, _view,R.id.xxbj20))
.setOnClickListener(this.downloadToggleClickListener);final CardView kp5 = (CardView) findViewById(_activity, _view,R.id.kp5);
final ImageView tx9 = (ImageView) findViewById(_activity, _view,R.id.tx9);
final LinearLayout xxbj29 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj29);
((LinearLayout) findViewById(_activity, _view,R.id.xxbj27))
.setOnClickListener(this.clearCacheClickListener);final CardView kp7 = (CardView) findViewById(_activity, _view,R.id.kp7);
((LinearLayout) findViewById(_activity, _view,R.id.xxbj2))
.setOnClickListener(this.logonClickListener);final LinearLayout xxbj1 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj1);
final CardView kp6 = (CardView) findViewById(_activity, _view,R.id.kp6);

// Runs last, so kg is assigned only after all listeners are attached; a toggle click before this
// point would find kg still null.
__layoutIsLoaded(_activity, _view);
}

}
