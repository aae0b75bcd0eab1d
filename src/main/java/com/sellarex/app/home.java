package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import i.app.iActivity;

/**
 * Page 1 of zhuye. Only inflates R.layout.home; zhuye fills the avatar and wires the group and
 * author buttons of the page.
 */
public class home extends iActivity
{
	public final home lei = this;
	public final home 类 = this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		_$_viewAutomaticSettingEvent();
	}

	private void _$_viewAutomaticSettingEvent() {
		// Passes a null container. The two-argument form only calls __layoutIsLoaded, so the
		// avatar and buttons are left for zhuye to wire.
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity self, View iViewContainer) {
		__layoutIsLoaded(self, iViewContainer);
	}
}
