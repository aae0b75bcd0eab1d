/*
 * Shows the wrie layout with no listeners of its own. onCreate sets the content view and calls the
 * no-argument _$_viewAutomaticSettingEvent, which passes this activity and a null container on to
 * __layoutIsLoaded.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

public class wrie extends iActivity
{
	public final wrie lei = this;
	public final wrie 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wrie);
		_$_viewAutomaticSettingEvent();
        
	}

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity self, View iViewContainer) {
		__layoutIsLoaded(self, iViewContainer);
	}
}
