/*
 * Plain screen: onCreate sets R.layout.open_list and calls _$_viewAutomaticSettingEvent, which
 * attaches no listeners and only passes control to __layoutIsLoaded.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class open_list extends iActivity {

public final open_list lei = this;
public final open_list 类 = this;

@Override
public void onCreate(Bundle _savedInstanceState) {
	super.onCreate(_savedInstanceState);
	setContentView(R.layout.open_list);
	_$_viewAutomaticSettingEvent();
	
}

private void _$_viewAutomaticSettingEvent() {
	// The null view is forwarded unchanged to the two-argument overload.
	_$_viewAutomaticSettingEvent(this, null);
}

@Override
public void _$_viewAutomaticSettingEvent(Activity _activity, View _view){
__layoutIsLoaded(_activity, _view);
}

}
