/*
 * Loads the appe layout, which holds a MagicIndicator v1 and a ViewPager hdct1. Both views, along
 * with xxbj1, are looked up before __layoutIsLoaded runs, and the options menu hooks return fixed
 * values.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class appe extends i.app.iActivity {

public final com.sellarex.app.appe lei=this;

public final com.sellarex.app.appe 类=this;

@Override
public void onCreate(Bundle $savedInstanceState)
{
super.onCreate($savedInstanceState);
setContentView(R.layout.appe);
_$_viewAutomaticSettingEvent();
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
// Returning false leaves every item selection to default handling.
return false;
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
// Returning true lets the menu be displayed, though nothing is added to it here.
return true;
}

/** Automatic Setting ViewEvent */
private void _$_viewAutomaticSettingEvent()
{
_$_viewAutomaticSettingEvent(lei,null);
}

/** Automatic Setting ViewEvent */
public void _$_viewAutomaticSettingEvent(Activity $self,View $parent)
{
LinearLayout xxbj1 = (LinearLayout)findViewById($self,$parent,R.id.xxbj1);
MagicIndicator v1 = (MagicIndicator)findViewById($self,$parent,R.id.v1);
ViewPager hdct1 = (ViewPager)findViewById($self,$parent,R.id.hdct1);

__layoutIsLoaded($self,$parent);
}
}
