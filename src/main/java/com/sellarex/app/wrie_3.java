/*
 * Shows a pull-to-refresh list of entries fetched page by page from wrie.php with type=2. onCreate
 * sets the layout, then bindEvents leads to __layoutIsLoaded, which builds the row adapter spq
 * over wrie_list rows and wires the SmartRefreshLayout: a pull-down runs 刷新 from page 1 and a
 * pull-up runs 加载 for the next page. Both methods share the page counter ye. Both fetch inside the
 * Thread given to gj.xc and read the "list" array inside Runnables given to gj.jmxc. Each array
 * item supplies name, date, img and id for the row views 标题, 时间, img and ID.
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

public class wrie_3 extends iActivity
{
	/**
	 * Page number of the last request; 刷新 resets it to 1, and 加载 increments it before fetching and
	 * steps it back when that page comes back empty.
	 */
	public int ye=1;

	public SmartRefreshLayout refreshLayout;
	public v7lb.UserAdapter spq;
	public v7lb lb;
	public final wrie_3 lei=this;
	public final wrie_3 类=this;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wrie_3);
		bindEvents();
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View exDecorView)
	{
		__layoutIsLoaded(activity, exDecorView);
	}
	public void 刷新(v7lb lstHelper, SmartRefreshLayout layout, View exDecorView )
	{
		spq.sc();
		ye=1;
		gj.xc(new Thread(){
				@Override public void run()
				{
					String url = main.url + "wrie.php";
					String[] p = new String[]{"type=" + 2, "page=1"};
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
									// Items are read from the last index down, e.g. a list of 3 is
									// passed to spq.j at indices 2, 1, 0.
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
													// finishRefresh is called in each item's Runnable;
													// with an empty list the else branch below ends the
													// refresh instead, so the spinner stops in both
													// cases.
													refreshLayout.finishRefresh();
												}});
									}
								}
								else
								{
									refreshLayout.finishRefresh();
								}
							}});


				}
			});
	}
	public void 加载()
	{

		ye++;
		gj.xc(new Thread(){
				@Override public void run()
				{
					String url = main.url + "wrie.php";
					// ye is read here on the worker thread after the increment at the start of 加载,
					// so the first pull-up after a refresh sends page=2 and the next sends page=3.
					String[] p = new String[]{"type=" + 2, "page=" + ye};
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
									// An empty page undoes the increment, so the next pull-up asks
									// for the same page again, e.g. ye goes 3 to 4 and back to 3.
									ye--;
									refreshLayout.finishLoadmore();
									gj.ts("到底了");
								}
							}});


				}
			});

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
					// Ends any load-more still running before the list restarts from page 1.
					refreshLayout.finishLoadmore();
					刷新(lb, refreshLayout, vv);
				}
			});
		refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener(){
				@Override
				public void onLoadmore(RefreshLayout p1)
				{
					加载();
				}
			}); 

	}


	private void bindEvents()
	{
		_$_viewAutomaticSettingEvent(this,null);
	}
}
