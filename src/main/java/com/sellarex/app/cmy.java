/*
 * Fetches a riddle from a fixed web address on a worker thread and fills wb4, wb7 and wb9 with its
 * puzzle, type and tip, keeping the answer in wb12. xxbj10 copies wb12 into wb11 on demand. xxbj2
 * calls gj.gb, and onCreate sizes xxbj3 the same way carmy does.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;

import i.runlibrary.app.zf;

import org.json.JSONObject;

public class cmy extends i.app.iActivity{

public android.app.AlertDialog alertDialog;

private View.OnClickListener answerClickListener=new View.OnClickListener(){public void onClick(View $view){onShowAnswerClick($view);}};

private View.OnClickListener puzzleClickListener=new View.OnClickListener(){
public void onClick(View $view){onLoadPuzzleClick($view);}};

private View.OnClickListener backClickListener=new View.OnClickListener(){public void onClick(View $view){onBackClick($view);}};

public final cmy lei=this;

public static BottomSheetDialog lstc;
public static View lsv;
public final cmy 类=this;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.cmy);
_$_viewAutomaticSettingEvent();

int ztl = xt.pm().ztl;
int pxzdp = sj.zh(ztl).pxzdp();
st.xxbj(R.id.xxbj3).g(pxzdp+"dp");
xt.pm().ztl("#00000000",1);
}
private void onBackClick(View $v)
{
gj.gb();
}

private void onLoadPuzzleClick(View $v)
{
final AlertDialog tc;
final View loadingView=View.inflate(lei,R.layout.loda,null);
// Outside touches cannot cancel this loading dialog. It is dismissed only after all four fields
// are written.
tc=st.tc(null,loadingView);
ColorDrawable cd = new ColorDrawable();
tc.getWindow().setBackgroundDrawable(cd);
tc.setCanceledOnTouchOutside(false);
gj.xc(new Thread(){public void run(){
String wlz,wz_tz;
wz_tz="https://api.iyk0.com/miyu";
// This request sends no post data.
wlz=wl.hqjson(wz_tz,null,"utf-8");
gj.jmxc(new Runnable(){public void run(){
zf.json wlzj=zf.json(wlz);
final JSONObject x = wlzj.json;

Object puzzle = wlzj.hq(x,"puzzle");
Object type = wlzj.hq(x,"type");
Object tip = wlzj.hq(x,"tip");
Object answer = wlzj.hq(x,"answer");

st.wb(R.id.wb4).zf(puzzle);
st.wb(R.id.wb7).zf(type);
st.wb(R.id.wb9).zf(tip);
// The answer is stored here on each load, replacing any earlier one, and reaches wb11 only through
// onShowAnswerClick.
st.wb(R.id.wb12).zf(answer);

tc.dismiss();
}});
}});



}

private void onShowAnswerClick(View $v)
{
// Before any riddle is loaded, this is whatever text wb12 starts with in the layout.
String answer=st.wb(R.id.wb12).zf();

st.wb(R.id.wb11).zf(answer);


}

/** Automatic Setting ViewEvent */
private void _$_viewAutomaticSettingEvent()
{
_$_viewAutomaticSettingEvent(lei,null);
}

/** Automatic Setting ViewEvent */
public void _$_viewAutomaticSettingEvent(Activity $self,View $parent)
{
// Three listeners are attached: xxbj2 to back, xxbj9 to load a riddle, and xxbj10 to show the
// answer.
LinearLayout xxbj2 = (LinearLayout)findViewById($self,$parent,R.id.xxbj2);

xxbj2.setOnClickListener(backClickListener);

LinearLayout xxbj9 = (LinearLayout)findViewById($self,$parent,R.id.xxbj9);

xxbj9.setOnClickListener(puzzleClickListener);

LinearLayout xxbj10 = (LinearLayout)findViewById($self,$parent,R.id.xxbj10);

xxbj10.setOnClickListener(answerClickListener);

__layoutIsLoaded($self,$parent);
}
}
