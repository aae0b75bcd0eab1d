/*
 * Lists one app category, ten apps a page, in an app_push row per app, and keeps the list in step
 * with pull-to-refresh and pull-to-load-more. A refresh clears the rows, sets ye back to 1 and
 * calls 请求; a load-more adds 1 to ye first and then calls 请求. 请求 builds the request inside a
 * Thread given to gj.xc and handles the reply inside a Runnable given to gj.jmxc. That reply
 * appends the "list" items to spq, steps ye back when a later page comes back empty, and ends both
 * refresh and load-more. Subclasses set lx in an instance initializer, which runs before onCreate.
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

/**
 * Category page of appe: apps from app.php with type=lx, 10 a page, in app_push rows. app_2 to
 * app_7 are the same page for types 1 to 6.
 */
public class app_1 extends iActivity
{
    public final app_1 lei = this;
    public final app_1 类 = this;

    /** Category sent as type. */
    public int lx = 0;
    /**
     * Current page. Refresh resets it to 1. Load-more adds 1 before requesting.
     */
    public int ye = 1;
    /**
     * Built in __layoutIsLoaded over app_push rows in R.layout.app_push; both listeners and 请求 use
     * it, so it must be set before autoRefresh can lead to a request.
     */
    public v7lb.UserAdapter spq;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_1);
        _$_viewAutomaticSettingEvent();
    }

    @Override
    public void __layoutIsLoaded(final Activity self, final View rootView) {
        spq = st.v7lb(rootView, R.id.v7lb1).v7lbspq(app_push.class, R.layout.app_push);
        refreshLayout = (SmartRefreshLayout) findViewById(self, rootView, R.id.v1);
        // The first list appears without a pull, so the first page arrives through this refresh
        // and the listener set just below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    // The load-more state is ended before the rows are cleared, so a refresh that
                    // interrupts a load-more does not leave it open.
                    refreshLayout.finishLoadmore();
                    spq.sc();
                    ye = 1;
                    请求(ye);
                }
            });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout layout) {
                    // The page is raised before the request. If that page is empty, 请求 lowers ye
                    // again: with 12 rows on pages 1 and 2, a pull asks for page 3, gets nothing,
                    // and ye returns to 2.
                    ye += 1;
                    请求(ye);
                }
            });
    }

    /** Adds page {@code page} of this category; past the last page a load-more says 到底了. */
    public void 请求(final int page) {
        gj.xc(new Thread(){
                @Override
                public void run() {
                    // For app_2 on its second page this gives "type=1" and "page=2".
                    String[] keyValues={"type=" + lx, "page=" + page};
                    final String responseBody=wl.hq(main.url + "app.php", keyValues, "utf-8");
                    gj.jmxc(new Runnable(){
                            @Override
                            public void run() {
                                zf.json jsonHelper = zf.json(responseBody);
                                JSONArray array = jsonHelper.dxlb(jsonHelper.json, "list");
                                int length = jsonHelper.cd(array);
                                // An empty first page shows no toast and leaves ye at 1; only an
                                // empty later page counts as the end.
                                if (length <= 0 && page > 1) {
                                    ye = page - 1;
                                    gj.ts("到底了");
                                }
                                // Rows are added from the last item down, like colle.
                                while (length > 0) {
                                    // The count is lowered before the read, so the indexes run
                                    // from length-1 down to 0 and index length is never read.
                                    length--;
                                    JSONObject item = jsonHelper.dx(array, length);
                                    // The ids and values pair by position. Size and wes share one
                                    // view: "21M" and "100" show as "21M/100浏览".
                                    int[] ids = {R.id.标题, R.id.内容, R.id.大小浏览, R.id.图片, R.id.会员, R.id.时间, R.id.ID};
                                    Object[] values = {jsonHelper.hq(item, "name"), jsonHelper.hq(item, "content"),
                                        jsonHelper.hq(item, "size") + "/" + jsonHelper.hq(item, "wes") + "浏览",
                                        jsonHelper.hq(item, "img"), jsonHelper.hq(item, "mem"), jsonHelper.hq(item, "date"),
                                        jsonHelper.hq(item, "appid")};
                                    spq.j(ids, values);
                                }
                                spq.sx();
                                // Both calls run because either listener may have started this
                                // request, and an empty or failed reply must still end the
                                // spinner.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadmore();
                            }
                        });
                }
            });
    }

    private void _$_viewAutomaticSettingEvent() {
        // Passes this activity and a null container, so __layoutIsLoaded also gets null as
        // rootView.
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity self, View iViewContainer) {
        __layoutIsLoaded(self, iViewContainer);
    }
}
