/*
 * List-row screen: onCreate sets R.layout.rw_list and binds only xxbj2, whose click takes the wb3
 * value tied to the tapped view and passes it to rwxq under the key "name1".
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class rw_list extends iActivity {

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.rw_list);
	_$_viewAutomaticSettingEvent();
	
}


private void _$_viewAutomaticSettingEvent() {
	_$_viewAutomaticSettingEvent(this, null);
}

@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
  final LinearLayout xxbj5 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj5);
((LinearLayout) findViewById(_activity, _view,R.id.xxbj2))
.setOnClickListener(this.itemClickListener);final LinearLayout xxbj1 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj1);

__layoutIsLoaded(_activity, _view);
}


private View.OnClickListener itemClickListener = new View.OnClickListener() {
	public void onClick(View _view){onItemClick(_view);}
};

private void onItemClick(View _view){
// wzmz is read from the view that was clicked, not from a field, so each tapped row supplies its
// own wb3 value.
final Object wzmz=sj.lb(_view).lbcfsj(R.id.wb3);
{
// One key and one value, given to gj.tz in matching order.
String[] tzy = {"name1"};
Object[] tys = {wzmz};
gj.tz(rwxq.class, tzy, tys);
}}

public final rw_list lei = this;
public final rw_list 类 = this;
}
