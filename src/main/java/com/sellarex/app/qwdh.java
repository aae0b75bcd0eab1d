/*
 * List screen: onCreate sets R.layout.qwdh, binds xxbj3 to close, sizes xxbj1, attaches an adapter
 * to lb1 with R.layout.yxlb rows, and fills it in a Thread given to gj.xc. The thread splits the
 * string wl.hq returns for main.qwdh on "♀" and, for each piece, calls zf.qc with three marker
 * pairs to get a name, intro and link.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.lbs;

public class qwdh extends iActivity {

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.qwdh);
	_$_viewAutomaticSettingEvent();
	// The status-bar height, in dp, is the height of xxbj1.
	xt.pm().ztl("#00000000",1);
	int zt = xt.pm().ztl;
	int tty = sj.zh(zt).pxzdp();
	st.xxbj(R.id.xxbj1).g(tty+"dp");
	final lbs.UserAdapter spq = st.lb(R.id.lb1).lbspq(yxlb.class, R.layout.yxlb);
	gj.xc(new Thread() {
																@Override
																public void run() {
																	String wlz=wl.hq(main.qwdh,"utf-8");
																	for (String ssz:zf.fg(wlz,"♀")) {
																		String mz=zf.qc(ssz,"名字【","】介绍");
																		String jj=zf.qc(ssz,"简介【","】简介");
																		String dz=zf.qc(ssz,"链接【","】链接");
																		// Ids and values line up by position: wb1 gets mz,
																		// wb2 jj, wb3 dz.
																		int[] tzy = {R.id.wb1,R.id.wb2,R.id.wb3};
																		String[] tys = {mz,jj,dz};
																		
																		spq.j(tzy,tys);
																		
																		// One refresh is queued per piece, so five pieces
																		// queue five spq.sx calls, while spq.j itself runs
																		// on the worker thread.
																		gj.jmxc(new Runnable(){
																			
																				@Override
																				public void run() {
																					spq.sx();
																				}
																		
																		});
																	}}});
}

@Override
public void __layoutIsLoaded(Activity _activity, View _view) {
	// Runs at the end of _$_viewAutomaticSettingEvent, before onCreate sizes xxbj1 or starts the
	// list thread.
	new zhuabao(_APPINFO).zb();
}


private View.OnClickListener closeClickListener = new View.OnClickListener() {
	public void onClick(View _view){onCloseClick(_view);}
};

private void onCloseClick(View _view){

	gj.gb();
	
}


private void _$_viewAutomaticSettingEvent() {
	_$_viewAutomaticSettingEvent(this, null);
}

@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
  final LinearLayout xxbj1 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj1);
((LinearLayout) findViewById(_activity, _view,R.id.xxbj3))
.setOnClickListener(this.closeClickListener);

__layoutIsLoaded(_activity, _view);
}

public final qwdh lei = this;
public final qwdh 类 = this;
}
