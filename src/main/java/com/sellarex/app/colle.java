/*
 * Shows the user's collected apps in v7lb1, whose rows use the app_push layout and class, inside
 * the SmartRefreshLayout v1. Pulling down runs 刷新, which clears the rows and loads page 1 of
 * main.url + "app_colle_list.php"; pulling up runs 加载 for the next page. Both fetch on a worker
 * thread, add one row per item of the reply's "list" array and share the page counter ye. xxbj4
 * posts to "app_colle_delete.php" and clears the rows when the reply's code is "true".
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class colle extends iActivity {

public v7lb.UserAdapter spq1;
public SmartRefreshLayout refreshLayout;
public v7lb lb;
/**
 * Holds the page last requested. 刷新 sets it to 1, and 加载 raises it before fetching and lowers it
 * again on an empty page.
 */
public int ye=1;

public final colle lei=this;

public final colle 类=this;

@Override
public void onCreate(Bundle $savedInstanceState)
{
super.onCreate($savedInstanceState);
setContentView(R.layout.colle);
_$_viewAutomaticSettingEvent();

int ztl = xt.pm().ztl;
int pxzdp = sj.zh(ztl).pxzdp();
st.xxbj(R.id.xxbj3).g(pxzdp+"dp");
xt.pm().ztl("#00000000",1);



// 下面是例表开始
spq1=st.v7lb(R.id.v7lb1).v7lbspq(com.sellarex.app.app_push.class,R.layout.app_push);
//下面是下拉刷新布置
refreshLayout=(SmartRefreshLayout) lei.findViewById(R.id.v1);
refreshLayout.autoRefresh();//第一进入的时候自动刷新
refreshLayout.setOnRefreshListener(new OnRefreshListener() {
@Override
public void onRefresh(RefreshLayout point) {
// Ends any pending load-more before the list restarts from page 1.
refreshLayout.finishLoadmore();
刷新();
}
});//下拉刷新
//下面是上拉加载
refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
@Override
public void onLoadmore(RefreshLayout point) {
加载();
}
});//上拉加载更多
}

private void onBackClick(View $v)
{
gj.gb();
}

private void onClearClick(final View $v)
{
gj.xc(new Thread(){public void run(){
String email,token;
email= zhuye.email;
token= zhuye.token;
String wz_tz=main.url+"app_colle_delete.php";
String[] post_data={"email="+email,"token="+token};
final String htmls=wl.hq(wz_tz,post_data,"utf-8");
gj.jmxc(new Runnable(){public void run(){
zf.json json=zf.json(htmls);
final JSONObject x=json.json;
Object msg = json.hq(x,"msg");
gj.ts(msg);
Object code = json.hq(x,"code");
if(zf.dy(code,"true")){
//说明删除成功了
spq1.sc();
spq1.sx();

}

}});
}});

}

@Override
public void __layoutIsLoaded(Activity $self,View $parent)
{

// Called at the end of _$_viewAutomaticSettingEvent, so it runs from onCreate before spq1 and
// refreshLayout are set.
zhuabao pc = new zhuabao(_APPINFO);
pc.zb();

}

private void _$_viewAutomaticSettingEvent()
{
_$_viewAutomaticSettingEvent(lei,null);
}

/** Automatic Setting ViewEvent */
public void _$_viewAutomaticSettingEvent(Activity $self,View $parent)
{
LinearLayout xxbj2 = (LinearLayout)findViewById($self,$parent,R.id.xxbj2);

xxbj2.setOnClickListener(backClickListener);

LinearLayout xxbj4 = (LinearLayout)findViewById($self,$parent,R.id.xxbj4);

xxbj4.setOnClickListener(clearClickListener);

__layoutIsLoaded($self,$parent);
}

/**
 * Field initializers run at construction, before onCreate, so these listeners exist when they are
 * attached above.
 */
private View.OnClickListener clearClickListener=new View.OnClickListener(){
public void onClick(View $view){onClearClick($view);}};

private View.OnClickListener backClickListener=new View.OnClickListener(){
public void onClick(View $view){onBackClick($view);}};

/** 刷新列表 **/
public void 刷新() {
ye = 1;
// Rows are cleared before the fetch so the refreshed page replaces the old list instead of adding
// to it.
spq1.sc();
gj.xc(new Thread() {
@Override
public void run() {
String url=main.url+"app_colle_list.php";
String[] __post={"email="+ zhuye.email,"page=1"};
final String html=wl.hq(url,__post,"utf-8");
gj.jmxc(new Runnable() {
@Override
public void run() {
zf.json json=zf.json(html);
JSONObject value = json.json;
JSONArray list=json.dxlb(value,"list");
int count=json.cd(list);
// An empty or missing list (cd gives 0 or -1) goes to the else branch and ends the refresh.
if(count>0) {

// Items are taken from the last index down, so for three items the rows are added in the order 2,
// 1, 0.
while (count > 0) {
JSONObject item = json.dx(list, count - 1);
// Ids pair by index with _value. 大小浏览 gets size and wes joined, so "12MB" and 30 give "12MB/30浏览",
// while 图片 and ID carry what app_push reads for the icon and the click.
final int[] view_id = {R.id.标题, R.id.内容, R.id.大小浏览,R.id.图片, R.id.会员,R.id.时间,R.id.ID};
Object name = json.hq(item, "name");
Object content = json.hq(item, "content");
Object size = json.hq(item, "size");
Object Wes = json.hq(item, "wes");
Object img = json.hq(item, "img");
Object mem = json.hq(item, "mem");
Object date = json.hq(item, "date");
Object id=json.hq(item, "appid");
final Object[] _value = {name, content, size +"/"+Wes+"浏览", img,mem,date,id};
count--;

//本行程序在ui线程内运行
gj.jmxc(new Runnable() {
@Override
public void run() {
spq1.j(view_id, _value);
spq1.sx();
refreshLayout.finishRefresh();
}
});

}} else{
refreshLayout.finishRefresh();
}
}
});
}
});
}

/** 加载下一页 **/
public void 加载() {
// The page is raised before the request and rolled back if the request fails or returns nothing.
ye++;
gj.xc(new Thread() {
@Override
public void run() {
String url=main.url+"app_colle_list.php";
// ye is read when the worker runs, so the first load-more after a refresh sends "page=2".
String[] __post={"email="+ zhuye.email,"page="+ye};
final String html=wl.hq(url,__post,"utf-8");
gj.jmxc(new Runnable() {
@Override
public void run() {
zf.json json=zf.json(html);
JSONObject value = json.json;
JSONArray list=json.dxlb(value,"list");
int count=json.cd(list);
if(count>0) {

while (count > 0) {
JSONObject item = json.dx(list, count - 1);
final int[] view_id = {R.id.标题, R.id.内容, R.id.大小浏览,R.id.图片, R.id.会员,R.id.时间,R.id.ID};
Object name = json.hq(item, "name");
Object content = json.hq(item, "content");
Object size = json.hq(item, "size");
Object Wes = json.hq(item, "wes");
Object img = json.hq(item, "img");
Object mem = json.hq(item, "mem");
Object date = json.hq(item, "date");
Object id=json.hq(item, "appid");
final Object[] _value = {name, content, size +"/"+Wes+"浏览", img,mem,date,id};
count--;

//本行程序在ui线程内运行
gj.jmxc(new Runnable() {
@Override
public void run() {
spq1.j(view_id, _value);
spq1.sx();
refreshLayout.finishLoadmore();
}
});

}} else{


// An empty or missing page is the end of the list.
ye--;
// With ye at 3 and an empty page 3, ye drops back to 2, so the next pull-up asks for page 3 again.
refreshLayout.finishLoadmore();
gj.ts("到底了");
}
}
});
}
});
}
}
