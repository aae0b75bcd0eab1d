/*
 * Sends the text typed in bjk1, with zhuye.email and zhuye.token, to main.url + "gift.php" on a
 * worker thread, then shows the reply's "msg" and dismisses a loading dialog. xxbj2 calls gj.gb
 * and xxbj7 passes a fixed address to wl.fw. onCreate also sizes xxbj3 from the ztl value of
 * xt.pm() before calling ztl with a fully transparent colour.
 */
package com.sellarex.app;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import i.runlibrary.app.zf;

public class carmy extends i.app.iActivity {

public android.app.AlertDialog alertDialog;

private View.OnClickListener giftClickListener=new View.OnClickListener(){
public void onClick(View $view){onGiftClick($view);}};

private View.OnClickListener linkClickListener=new View.OnClickListener(){
public void onClick(View $view){onLinkClick($view);}};

private View.OnClickListener backClickListener=new View.OnClickListener(){
public void onClick(View $view){onBackClick($view);}};

public final carmy lei=this;

public static android.support.design.widget.BottomSheetDialog lstc;
public static View lsv;
public final carmy 类=this;

@Override
public void onCreate(Bundle $savedInstanceState)
{
super.onCreate($savedInstanceState);
setContentView(R.layout.carmy);
_$_viewAutomaticSettingEvent();
int ztl = xt.pm().ztl;
// The ztl value is converted by sj.zh(...).pxzdp() and applied to xxbj3 as a dp string, so a
// converted value of 24 becomes "24dp".
int pxzdp = sj.zh(ztl).pxzdp();
st.xxbj(R.id.xxbj3).g(pxzdp+"dp");
xt.pm().ztl("#00000000",1);


st.bjk(R.id.bjk1).gbys("#2a2a32");


}

private void onBackClick(View $v)
{
gj.gb();
}

private void onLinkClick(View $v)
{
wl.fw("https://shop.example/links/0000");
}

private void onGiftClick(View $v)
{
//下面去获取到输入框获取到的文本信息
final String gift=st.bjk(R.id.bjk1).zf();
final android.app.AlertDialog tc;
final View zhonghua=View.inflate(lei,R.layout.loda,null);
// The loading dialog comes from the loda layout. A bare ColorDrawable has colour 0, which is fully
// transparent, and outside touches cannot cancel the dialog, so it stays until the reply is
// handled.
tc=st.tc(null,zhonghua);
ColorDrawable cd = new ColorDrawable();
tc.getWindow().setBackgroundDrawable(cd);
tc.setCanceledOnTouchOutside(false);
gj.xc(new Thread(){public void run(){
String wlz,wz_tz;
wz_tz=main.url+"gift.php";
String[] post_data={"email="+zhuye.email,"token="+zhuye.token,"gift="+gift};
wlz=wl.hq(wz_tz,post_data,"utf-8");
// The reply is copied into a final local so the nested Runnable can capture it.
final String return_wz=wlz;
gj.jmxc(new Runnable(){public void run(){
zf.json wlzj=zf.json(return_wz);

final Object return_msg = wlzj.hq(wlzj.json,"msg");

// The dialog is dismissed and the message is shown in one step, after the reply is parsed.
gj.jmxc(new Runnable(){public void run(){
tc.dismiss();
gj.ts(return_msg);
}});

}});
}});
}

/** Automatic Setting ViewEvent */
private void _$_viewAutomaticSettingEvent()
{
_$_viewAutomaticSettingEvent(lei,null);
}

/** Automatic Setting ViewEvent */
public void _$_viewAutomaticSettingEvent(Activity $self,View $parent)
{
LinearLayout xxbj3 = (LinearLayout)findViewById($self,$parent,R.id.xxbj3);
LinearLayout xxbj2 = (LinearLayout)findViewById($self,$parent,R.id.xxbj2);

xxbj2.setOnClickListener(backClickListener);

RelativeLayout xdbj1 = (RelativeLayout)findViewById($self,$parent,R.id.xdbj1);
LinearLayout xxbj1 = (LinearLayout)findViewById($self,$parent,R.id.xxbj1);
LinearLayout xxbj4 = (LinearLayout)findViewById($self,$parent,R.id.xxbj4);
android.support.v7.widget.CardView kp1 = (android.support.v7.widget.CardView)findViewById($self,$parent,R.id.kp1);
TextView wb2 = (TextView)findViewById($self,$parent,R.id.wb2);
LinearLayout xxbj7 = (LinearLayout)findViewById($self,$parent,R.id.xxbj7);

xxbj7.setOnClickListener(linkClickListener);

android.support.v7.widget.CardView kp2 = (android.support.v7.widget.CardView)findViewById($self,$parent,R.id.kp2);
LinearLayout xxbj6 = (LinearLayout)findViewById($self,$parent,R.id.xxbj6);
LinearLayout xxbj9 = (LinearLayout)findViewById($self,$parent,R.id.xxbj9);

xxbj9.setOnClickListener(giftClickListener);

android.support.v7.widget.CardView kp3 = (android.support.v7.widget.CardView)findViewById($self,$parent,R.id.kp3);
LinearLayout xxbj8 = (LinearLayout)findViewById($self,$parent,R.id.xxbj8);
LinearLayout carmy_v = (LinearLayout)findViewById($self,$parent,R.id.carmy_v);

__layoutIsLoaded($self,$parent);
}
}
