/*
 * Query screen: onCreate sets R.layout.qqgj, binds xxbj2 to close and xxbj9 to query, then sizes
 * xxbj3. A query click shows a dialog holding R.layout.loda, builds a request URL from the text of
 * bjk1 inside a Thread given to gj.xc, and hands the returned string to a Runnable given to
 * gj.jmxc, which writes it into wb2 and dismisses the dialog.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class qqgj extends iActivity {

public static BottomSheetDialog lstc;
public static View lsv;
public AlertDialog alertDialog;

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.qqgj);
	_$_viewAutomaticSettingEvent();
	// The status-bar height, in dp, is the height of xxbj3.
	int zt = xt.pm().ztl;
	int tty = sj.zh(zt).pxzdp();
	st.xxbj(R.id.xxbj3).g(tty + "dp");
	xt.pm().ztl("#00000000", 1);
}


private void _$_viewAutomaticSettingEvent() {
	_$_viewAutomaticSettingEvent(this, null);
}

@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
  ((LinearLayout) findViewById(_activity, _view,R.id.xxbj2))
.setOnClickListener(this.closeClickListener);((LinearLayout) findViewById(_activity, _view,R.id.xxbj9))
.setOnClickListener(this.queryClickListener);

__layoutIsLoaded(_activity, _view);
}

public final qqgj lei = this;
public final qqgj 类 = this;

private View.OnClickListener closeClickListener = new View.OnClickListener() {
	public void onClick(View _view){onCloseClick(_view);}
};
private View.OnClickListener queryClickListener = new View.OnClickListener() {
	public void onClick(View _view){onQueryClick(_view);}
};

private void onQueryClick(View _view){
{
final View loadingView=View.inflate(lei,R.layout.loda,null);
final AlertDialog tc=st.tc(null,loadingView);

// A ColorDrawable created with no color is fully transparent, so only the inflated loading view
// shows.
ColorDrawable colorDrawable = new ColorDrawable();
tc.getWindow().setBackgroundDrawable(colorDrawable);
// Outside touches are ignored, so the dialog closes only from the result Runnable.
tc.setCanceledOnTouchOutside(false);
gj.xc(new Thread() {
																@Override
																public void run() {
																	// wlz is final so the Runnable below can capture it;
																	// bjk1 is read inside the thread body, at the moment
																	// the request is built.
																	final String wlz=wl.hqjson("https://api.iyk0.com/qqgj/?qq="+st.bjk(R.id.bjk1).zf(),null,"utf-8");
																	gj.jmxc(new Runnable(){
																	@Override
																	public void run() {
																	st.wb(R.id.wb2).zf(wlz);
																	tc.dismiss();
																	}
																	});}});
}}


private void onCloseClick(View _view){
gj.gb();	
}
}
