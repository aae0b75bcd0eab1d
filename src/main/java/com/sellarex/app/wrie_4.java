/*
 * Shows a pull-to-refresh list of entries fetched page by page from wrie.php with type=3, using
 * the same wrie_list row layout. onCreate sets the content view, and bindEvents calls
 * _$_viewAutomaticSettingEvent, which hands off to __layoutIsLoaded to create the adapter spq and
 * attach the refresh and load-more listeners. 刷新 restarts at page 1, and 加载 asks for page ye+1.
 * Both share ye, run the request in a Thread passed to gj.xc and parse the reply in Runnables
 * passed to gj.jmxc.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf.json;

import org.json.JSONArray;
import org.json.JSONObject;

public class wrie_4 extends iActivity
{
	/**
	 * Current page. It starts at 1 and is reset by 刷新; 加载 keeps it advanced only when the
	 * requested page returned at least one item.
	 */
	public int ye=1;

	public SmartRefreshLayout refreshLayout;
    	public v7lb.UserAdapter spq;
    	public v7lb lb;
	public final wrie_4 lei=this;
	public final wrie_4 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wrie_4);
		bindEvents();
	}

    public void 刷新(v7lb lstHelper, SmartRefreshLayout layout, View exDecorView)
    {
        // spq.sc() is called on the calling thread, before ye is reset and before the Thread for
        // page 1 is started.
        spq.sc();
        ye=1;
        gj.xc(new Thread(){
                @Override public void run()
                {
                    String url = main.url + "wrie.php";
                    // Only page 1 is requested here regardless of ye, so a refresh never resumes
                    // from a later page.
                    String[] p = new String[]{"type=" + 3, "page=1"};
                    final String strets=wl.hq(url, p, "utf-8");
                    gj.jmxc(new Runnable(){

                            @Override
                            public void run()
                            {
                                final json j=zf.json(strets);
                                final JSONArray array = j.dxlb(j.json, "list");
                                int len=j.cd(array);
                                if (len > 0)
                                {
                                    // len counts down from the array length, so rows are handed to
                                    // spq.j in reverse array order: for 4 items, indices 3, 2, 1,
                                    // 0.
                                    while (len > 0)
                                    {
                                        len--;
                                        final JSONObject item = j.dx(array, len);
                                        final Object name=j.hq(item, "name");
                                        final Object date=j.hq(item, "date");
                                        final Object img=j.hq(item, "img");
                                        final Object id=j.hq(item, "id");
                                        // A fresh ids and objs pair is built for each item because
                                        // each nested Runnable captures its own final copies.
                                        final int[] ids=new int[]{R.id.标题, R.id.时间,R.id.img,R.id.ID};
                                        final Object[] objs=new Object[]{name,date,img,id};
                                        gj.jmxc(new Runnable(){
                                                @Override
                                                public void run()
                                                {
                                                    spq.j(ids, objs);
                                                    spq.sx();
                                                    // Called once per queued row Runnable, so for n
                                                    // items finishRefresh runs n times.
                                                    refreshLayout.finishRefresh();
                                                }});
                                    }
                                }
                                else
                                {
                                    // With no items, the refresh is ended here because no row
                                    // Runnable will be queued.
                                    refreshLayout.finishRefresh();
                                }
                            }});


                }
            });
    }
    public void 加载()
    {

        // Incremented before the thread starts, so the request below sends the next page, e.g.
        // after a refresh ye goes from 1 to 2.
        ye++;
        gj.xc(new Thread(){
                @Override public void run()
                {
                    String url = main.url + "wrie.php";
                    String[] p = new String[]{"type=" + 3, "page=" + ye};
                    final String strets=wl.hq(url, p, "utf-8");
                    gj.jmxc(new Runnable(){

                            @Override
                            public void run()
                            {
                                final json j=zf.json(strets);
                                final JSONArray array = j.dxlb(j.json, "list");
                                int len=j.cd(array);
                                if (len > 0)
                                {
                                    while (len > 0)
                                    {
                                        len--;
                                        final JSONObject item = j.dx(array, len);
                                        final Object name=j.hq(item, "name");
                                        final Object date=j.hq(item, "date");
                                        final Object img=j.hq(item, "img");
                                        final Object id=j.hq(item, "id");
                                        final int[] ids=new int[]{R.id.标题, R.id.时间,R.id.img,R.id.ID};
                                        final Object[] objs=new Object[]{name,date,img,id};
                                        gj.jmxc(new Runnable(){
                                                @Override
                                                public void run()
                                                {
                                                    spq.j(ids, objs);
                                                    spq.sx();
                                                    refreshLayout.finishLoadmore();
                                                }});
                                    }
                                }
                                else
                                {
                                    // Undo the increment for an empty page, so repeated pull-ups
                                    // at the end keep asking for the same page instead of counting
                                    // past it.
                                    ye--;
                                    refreshLayout.finishLoadmore();
                                    gj.ts("到底了");
                                }
                            }});


                }
            });

    }

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View exDecorView)
	{
		__layoutIsLoaded(activity, exDecorView);
	}
	/**
	 *此处放置布局加载后的相关控件处理代码
	 */
    	@Override
    	public void __layoutIsLoaded(Activity e, View vv)
    	{
        spq = st.v7lb(vv, R.id.v7lb1).v7lbspq(wrie_list.class, R.layout.wrie_list);
        refreshLayout = (SmartRefreshLayout) findViewById(e, vv, R.id.v1);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
                @Override
                public void onRefresh(RefreshLayout p1)
                {
                    // A pull-down first ends a pending load-more, then reloads page 1 through 刷新.
                    // The arguments lb, refreshLayout and vv are passed, but 刷新 works from the
                    // fields spq and refreshLayout.
                    refreshLayout.finishLoadmore();
                    刷新(lb, refreshLayout, vv);
                }
            });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener(){
                @Override
                public void onLoadmore(RefreshLayout p1)
                {
                    // Each pull-up requests one further page through 加载.
                    加载();
                }
            }); 

    	}


    private void bindEvents()
	{
		// The activity itself and a null decor view are passed to _$_viewAutomaticSettingEvent,
		// which forwards both to __layoutIsLoaded.
		_$_viewAutomaticSettingEvent(this,null);
	}
}
