/*
 * Screen whose binding method looks up the qq, zfb, xxbj5, xxbj6, kp1, kp2 and home_pupo_v views
 * by id and then calls __layoutIsLoaded, attaching no listeners. It sets no layout of its own, and
 * its key and menu overrides keep default behaviour apart from returning true for the menu.
 */
package com.sellarex.app;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class pay_pupo extends iActivity {

public final pay_pupo lei = this;
public final pay_pupo 类 = this;

@Override
public boolean onCreateOptionsMenu(Menu _menu) {
	// No items are added, so the menu has no entries.
	return true;
}

@Override
public boolean onKeyDown(int _keyCode, KeyEvent _event) {
	// Every key, back included, gets the default handling.
	return super.onKeyDown(_keyCode, _event);
}


private void _$_viewAutomaticSettingEvent() {
	_$_viewAutomaticSettingEvent(this, null);
}

@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
  // Each cast must match the view type in the layout, or the lookup throws ClassCastException.
  final LinearLayout qq = (LinearLayout) findViewById(_activity, _view,R.id.qq);
final CardView kp2 = (CardView) findViewById(_activity, _view,R.id.kp2);
final LinearLayout xxbj6 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj6);
final LinearLayout zfb = (LinearLayout) findViewById(_activity, _view,R.id.zfb);
final LinearLayout xxbj5 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj5);
final CardView kp1 = (CardView) findViewById(_activity, _view,R.id.kp1);
final LinearLayout home_pupo_v = (LinearLayout) findViewById(_activity, _view,R.id.home_pupo_v);

__layoutIsLoaded(_activity, _view);
}

}
