/*
 * Screen that sets R.layout.popup in onCreate and then runs _$_viewAutomaticSettingEvent, which
 * looks up xxbj3, kp2 and popup_v by id without attaching listeners and ends by calling
 * __layoutIsLoaded.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;

public class popup extends iActivity {

public final popup lei = this;
public final popup 类 = this;

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.popup);
	_$_viewAutomaticSettingEvent();
	
}

private void _$_viewAutomaticSettingEvent() {
	_$_viewAutomaticSettingEvent(this, null);
}

@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
  // The cast types must match the layout's views, or ClassCastException is thrown here.
  final LinearLayout xxbj3 = (LinearLayout) findViewById(_activity, _view,R.id.xxbj3);
final CardView kp2 = (CardView) findViewById(_activity, _view,R.id.kp2);
final LinearLayout popup_v = (LinearLayout) findViewById(_activity, _view,R.id.popup_v);

__layoutIsLoaded(_activity, _view);
}

}
