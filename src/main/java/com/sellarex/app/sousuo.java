/*
 * Searches remote app entries and lists them. On creation the activity styles the page and sets up
 * a list adapter on v7lb1 that uses the app_push row layout. Each editor action on the input box
 * clears the list, then a thread posts type=search, page=1 and the typed text to app.php. The JSON
 * list in the reply is turned into rows that fill seven fields of each item.
 */
package com.sellarex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class sousuo extends iActivity {

	public final sousuo lei = this;
	public final sousuo 类 = this;

	/**
	 * Set in onCreate. The search handler needs it both to clear the list and to add rows.
	 */
	public v7lb.UserAdapter spq;
    public SmartRefreshLayout refreshLayout;
	public int ye = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sousuo);
		_$_viewAutomaticSettingEvent();//控件初始化
		
		xt.pm().ztl("#00000000",1);//状态栏设为透明
		int ztl = xt.pm().ztl; //获取状态栏高度
		int dp = sj.zh(ztl).pxzdp(); //获取状态栏的高度(dp)
		st.xxbj(R.id.xxbj1).g((dp) + "dp"); //设置paddingTop状态栏
		
		// Rows are built with the app_push class and the R.layout.app_push layout.
		spq = st.v7lb(R.id.v7lb1).v7lbspq(app_push.class, R.layout.app_push);
		
		
				//全局样式编辑
				bt = st.bjk(R.id.bjk1);
				st.bjk(R.id.bjk1).gbys("#2a2a32");

	}

	@Override
	public void __layoutIsLoaded(Activity activity, View contentView) {
		zhuabao packetCatcher = new zhuabao(_APPINFO);
		packetCatcher.zb();
	}



	
	/**
	 * Assigned in onCreate from bjk1. Its text is read inside the search thread as the content
	 * parameter.
	 */
	public bjk bt;// 输入框
	


	/**
	 * Any editor action on the box starts a new search; returning false keeps the keyboard's
	 * default action.
	 */
	private boolean onBjk1EditorAction(TextView v, int actionId, KeyEvent event) {
		// 输入框

                spq.sc();//清空列表
            gj.xc(new Thread() {
					@Override
					public void run() {
						
						xt.ycxnjp();
                        // Only page 1 is requested.
                        String url = main.url+"app.php";
						final String[] params = 
						    {
								"type=search",
								"page=1",
								"content="+bt.zf()
						    };
						final String result=wl.hq(url, params,"utf-8");//读取网站信息
						gj.jmxc(new Runnable() {
								@Override
								public void run() {
								zf.json xm=zf.json(result);
								
								JSONObject xins=xm.json;//读取网站数据
								gj.sc(xins);
							    JSONArray xmsz=xm.dxlb(xins,"list");
							    int zb=xm.cd(xmsz);
								gj.sc(zb);
							
								// If the count from xm.cd is negative, the method returns with no
								// rows added. A count of zero skips the loop, so the list stays
								// empty.
								if(zb<0){
								return;
								};
								// The index counts down from the last entry, so rows are added in
								// reverse list order. For a count of 3 the entries are read at 2,
								// then 1, then 0.
								while(zb>0){
									zb--;
							       JSONObject jsons=xm.dx(xmsz, zb);//查找第zb个里面的数据
							       Object biaoti=xm.hq(jsons,"name");//截取jsons中的数据
							       Object neirong=xm.hq(jsons,"content");//截取jsons中的数据
							       Object dlliu=xm.hq(jsons,"size");//截取jsons中的数据
							       Object btliu=xm.hq(jsons,"wes");//截取jsons中的数据
							       Object tupian=xm.hq(jsons,"img");//截取jsons中的数据
								   Object vip=xm.hq(jsons,"mem");//截取jsons中的数据
								   Object shijian=xm.hq(jsons,"date");//截取jsons中的数据
								   Object ID=xm.hq(jsons,"appid");//截取jsons中的数据
									//动态加入视图
								   final int[] ids = { 
									   R.id.标题,R.id.内容,
									   R.id.大小浏览,R.id.图片,R.id.会员,R.id.时间,R.id.ID
								   };
				
								   // The size field joins two values; size 3MB and wes 120 give
								   // "3MB/120浏览". Positions must match ids one to one.
								   final Object[] values = { biaoti,neirong,dlliu+"/"+btliu+"浏览",tupian,
										   vip,shijian,ID
								   };
								   // Each row is added and the list refreshed in its own Runnable.
								   gj.jmxc(new Runnable() {
											    @Override
										        public void run() {
												    spq.j(ids,values);
												    spq.sx();//刷新列表
									                }
									            });
								            }
									
								       
								
                         
                       }
                   });

				}
			  });
		return false;
	}

	/* 控件自动代码 */

	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View contentView) {
		((EditText) findViewById(activity, contentView, R.id.bjk1)).setOnEditorActionListener(onBjk1EditorActionListener);
		__layoutIsLoaded(activity, contentView);//绑定布局完成后调用
	}

	private TextView.OnEditorActionListener onBjk1EditorActionListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			return onBjk1EditorAction(v, actionId, event);
		}
	};
	/* 控件自动代码结束 */
	
	

}
