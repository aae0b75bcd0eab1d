/*
 * Paged list screen built on a pull-to-refresh layout, requesting main.url + "wrie.php" with
 * type=1. __layoutIsLoaded builds the adapter spq for v7lb1 with wrie_list rows, starts an
 * automatic refresh, and routes refresh to 刷新 and load-more to 加载. Each method hands a Thread that
 * calls wl.hq to gj.xc. From a Runnable given to gj.jmxc, it reads the "list" array and adds one
 * row per entry. ye is the shared page counter: 刷新 sets it to 1, and 加载 raises it and lowers it
 * again when the returned page holds no entries.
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
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class wrie_2 extends iActivity
{
    public final wrie_2 lei = this;
    public final wrie_2 类 = this;

    /**
     * Page last requested. It is 1 at start because a refresh always fetches page 1.
     */
    public int ye=1;
    public v7lb.UserAdapter spq;
    public v7lb lb;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrie_2);
        _$_viewAutomaticSettingEvent();	
    }

    private void _$_viewAutomaticSettingEvent() {
       _$_viewAutomaticSettingEvent(this, null);
    }

    public void 刷新(v7lb listView, SmartRefreshLayout layout, View rootView) {
        // spq.sc() runs on the calling thread before the request. Resetting ye to 1 makes the
        // following 加载 fetch page 2.
        spq.sc();
        ye=1;
               gj.xc(new Thread(){
                           @Override
                           public void run() {
                               String url=main.url+"wrie.php";
                               String keyValue="type=1";
                               // The page sent is always the literal 1, in step with the reset of
                               // ye.
                               String keyValue1="page="+1;
                               String[] keyValues={keyValue,keyValue1};
                               final String charset = "utf-8";
                               final String responseBody=wl.hq(url,keyValues,charset);

                               gj.jmxc(new Runnable(){
                                       @Override
                                       public void run() {
                                          zf.json jsonHelper = zf.json(responseBody);
                                            JSONObject jsonObj = jsonHelper.json;
                                            JSONArray array =	jsonHelper.dxlb(jsonObj,"list");
                                            int length = jsonHelper.cd(array);
                                            // An empty or missing list ends the refresh without
                                            // adding rows.
                                            if(length>0){
                                                // The loop walks the array from its last index down
                                                // to 0. A list of four entries reaches spq.j as
                                                // indices 3, 2, 1, 0, the reverse of the array
                                                // order.
                                                while(length > 0){
                                                    length--;
                                                    JSONObject object = jsonHelper.dx(array,length);
                                                    Object name = jsonHelper.hq(object,"name");
                                                    Object date = jsonHelper.hq(object,"date");
                                                    Object img = jsonHelper.hq(object,"img");
                                                    Object id = jsonHelper.hq(object,"id");

                                                    // The two arrays line up by index: name with 标题,
                                                    // date with 时间, img with img and id with ID.
                                                    final int[] ids={R.id.标题,R.id.时间,R.id.img,R.id.ID};
                                                    final Object[] values={name,date,img,id};

                                                    // Every entry gets its own Runnable passed to
                                                    // gj.jmxc. Each calls finishRefresh, so a page of
                                                    // four entries finishes the refresh four times.
                                                    gj.jmxc(new Runnable(){
                                                            @Override
                                                            public void run() { 
                                                                spq.j(ids,values);
                                                                spq.sx();
                                                                refreshLayout.finishRefresh();
                                                            }
                                                        });
                                                }
                                            }else{
                                                refreshLayout.finishRefresh();
                                            }
                                       }
                                   });
                           }
                       });
    }

    public void 加载() {
        // ye is raised before the Thread exists, and run reads the field when it forms the page
        // string. For example, ye=5 becomes 6 and page=6 is requested.
        ye+=1;
                gj.xc(new Thread(){
                    @Override
                    public void run() {
                        String url=main.url+"wrie.php";
                        String keyValue="type=1";
                        String keyValue1="page="+(ye);
                        String[] keyValues={keyValue,keyValue1};
                        final String charset = "utf-8";
                        final String responseBody=wl.hq(url,keyValues,charset);

                        gj.jmxc(new Runnable(){
                                @Override
                                public void run() {
                                    zf.json jsonHelper = zf.json(responseBody);
                                    JSONObject jsonObj = jsonHelper.json;
                                    JSONArray array =	jsonHelper.dxlb(jsonObj,"list");
                                    int length = jsonHelper.cd(array);
                                    if(length>0){
                                        while(length > 0){
                                            length--;
                                            JSONObject object = jsonHelper.dx(array,length);
                                            Object name = jsonHelper.hq(object,"name");
                                            Object date = jsonHelper.hq(object,"date");
                                            Object img = jsonHelper.hq(object,"img");
                                            Object id = jsonHelper.hq(object,"id");

                                            final int[] ids={R.id.标题,R.id.时间,R.id.img,R.id.ID};
                                            final Object[] values={name,date,img,id};

                                            gj.jmxc(new Runnable(){
                                                    @Override
                                                    public void run() { 
                                                        spq.j(ids,values);
                                                        spq.sx();
                                                        // finishLoadmore runs once for each row added, just
                                                        // as finishRefresh does in 刷新.
                                                        refreshLayout.finishLoadmore();
                                                    }
                                                });
                                        }
                                    }else{
                                        // An empty or missing page ends the load-more, takes the page
                                        // back and shows "到底了" to mark the end of the list.
                                        ye-=1;
                                        // After the rollback, the next load-more repeats the same
                                        // page. With ye at 3 and an empty page 3, ye returns to 2
                                        // and page 3 is requested again.
                                        refreshLayout.finishLoadmore();
                                        gj.ts("到底了");
                                        }
                                }
                            });
                    }
                });

            }
    /**
     * Called from onCreate by way of _$_viewAutomaticSettingEvent(this, null), so rootView is
     * null. It reaches st.v7lb and findViewById unchanged and is captured by the refresh listener.
     */
    @Override
    public void __layoutIsLoaded(final Activity self, final View rootView) {
        // spq has to exist before the automatic refresh below, because 刷新 and 加载 both call methods
        // on it.
        spq = st.v7lb(rootView, R.id.v7lb1).v7lbspq(wrie_list.class, R.layout.wrie_list);

        refreshLayout = (SmartRefreshLayout) findViewById(self, rootView, R.id.v1);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    // Finishes any load-more still pending before the list restarts from page 1.
                    refreshLayout.finishLoadmore();
                    刷新(lb,refreshLayout,rootView);
                }
            });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout layout) {
                    加载();
                }
            });
    }
    @Override
    public void _$_viewAutomaticSettingEvent(Activity self, View iViewContainer) {
       // No click listeners are set here. Only __layoutIsLoaded runs, and it attaches the refresh
       // and load-more listeners.
       __layoutIsLoaded(self, iViewContainer);
    }
}
