/*
 * Wires one collected-app row. A click on xxbj1 reads the app id from the row's ID text and hands
 * app_details.class with that id to gj.tz. __layoutIsLoaded loads the icon tx1 with Glide from the
 * URL stored as text in 图片.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class app_push extends i.app.iActivity {

private View.OnClickListener itemClickListener=new View.OnClickListener(){
public void onClick(View $view){onItemClick($view);}};

/**
 * lei and 类 both hold this activity and are passed wherever an Activity argument is needed, as in
 * the call to _$_viewAutomaticSettingEvent.
 */
public final com.sellarex.app.app_push lei=this;

public final com.sellarex.app.app_push 类=this;

@Override
public void onCreate(Bundle $savedInstanceState)
{
super.onCreate($savedInstanceState);
setContentView(R.layout.app_push);
_$_viewAutomaticSettingEvent();
}

private void onItemClick(View $v)
{
//打开所点项目的详情页
View $Obtained = st.xxbj($v).fkj();
String appid=st.wb($Obtained,R.id.ID).zf();
// Keys and values pair by index, so "appid" carries the id read above.
String[] Tz_a={"appid"};
String[] Tz_b={appid};
gj.sc(appid);
gj.tz(com.sellarex.app.app_details.class,Tz_a,Tz_b);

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

xxbj1.setOnClickListener(itemClickListener);

__layoutIsLoaded($self,$parent);
}

public void __layoutIsLoaded(Activity $self,View $parent)
{

TextView imgText = (TextView)$parent.findViewById(R.id.图片);
String imgUrl = imgText.getText().toString();
ImageView icon = (ImageView)$parent.findViewById(R.id.tx1);


// The image URL is read from the row's hidden 图片 text and Glide loads it into the icon.
Glide.with($self)
.load(imgUrl)
.into(icon);

}
}
