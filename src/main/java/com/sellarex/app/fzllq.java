/*
 * An in-app browser that loads the string sj.hqtz returns for "lj" into a WebView under a
 * configured title bar. During binding the WebViewClient and download listener are attached. Later
 * the client's page callbacks drive the title: "加载中" while a page starts, the page's own title
 * when it finishes. The options menu reloads the page or calls hsp(true). The back key steps
 * through history before closing. zhuabao(_APPINFO).zb() runs when the layout is reported loaded,
 * on restart and on every activity result.
 */
package com.sellarex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.llq;

public class fzllq extends iActivity{

	/**
	 * Assigned in onCreate before llq.zrwz starts the first load, so the page callbacks that call
	 * gjl.bt have a title bar to write to.
	 */
	public gjlbj gjl;

	public llq llq;

	/**
	 * 下载链接
	 */
	private DownloadListener downloadListener = new DownloadListener(){
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){
			handleDownloadStart(url,userAgent,contentDisposition,mimetype,contentLength);
		}
	};

	/**
	 * Web客户端类
	 */
	private WebViewClient webViewClient = new WebViewClient(){
		// Returning false lets the WebView load every clicked link itself instead of handing it
		// elsewhere.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url){
			return handleShouldOverrideUrlLoading(view,url);
		}

		@Override
		public void onPageFinished(WebView webView, String url){
			handlePageFinished(webView,url);
		}

		@Override
		public void onPageStarted(WebView webView, String url, Bitmap favicon){
			handlePageStarted(webView,url,favicon);
		}
	};

	/* Activity本体的引用 */
	public final fzllq lei = this;

	/* Activity本体的引用 */
	public final fzllq 类 = this;

	/* 创建Activity时执行此函数 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		/* 界面布局 */
		setContentView(R.layout.fzllq);

		/* 绑定事件 */
		bindViewEvents();

		/* 界面代码 */
		
		xt.pm().ztl("#ff000000", 0);
		// Measured after the ztl call above and written to xxbj1 with a "dp" suffix, e.g. "24dp".
		int barHeightDp = sj.zh(xt.pm().ztl).pxzdp();
		{
			st.xxbj(R.id.xxbj1).g(String.valueOf(barHeightDp) + "dp");
		};
		// 设置titleBar
		gjl = st.gjlbj(R.id.gjlbj1);
		{
			gjlbj.gjl titleBar = gjl.gjl();
			{
				gjl.btys("#ffffffff");
				titleBar.zanxs(true);
				titleBar.zanxjt(true);
				titleBar.zanky(true);
				titleBar.zanjtsj(new View.OnClickListener(){
						@Override
						public void onClick(View v){
							// The title-bar arrow calls gj.gb() directly, without stepping back
							// through page history as the back key does.
							gj.gb();}});
			}
		};
		gjl.bt("浏览器");
		String address = sj.hqtz("lj");
		llq = st.llq(R.id.llq1);
		// Runs before llq.st is read, so the settings below apply to the initialized WebView.
		llq.csh();
		{
			WebSettings webSettings = llq.st.getSettings();
			{
				// Gesture zoom is enabled while setDisplayZoomControls(false) hides the on-screen
				// zoom buttons.
				webSettings.setBuiltInZoomControls(true);
				webSettings.setDisplayZoomControls(false);
			}
		};
		// The client and download listener were attached during binding, so the first load already
		// reports through them.
		llq.zrwz(address);

	}

	/* 创建设置菜单时执行此函数 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		lei.getMenuInflater().inflate(R.menu.webview1, menu);
		return true;
	}

	/* 设置菜单被点击时执行此函数 */
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem){
		int itemId = menuItem.getItemId();
		// The two ids are checked independently, and false is returned whichever item was picked.
		if(itemId == R.id.刷新){
			llq.st.reload();
		}
		if(itemId == R.id.切换横屏){
			xt.pm().hsp(true);
		}
		return false;
	}

	/* 键盘按下时执行此函数 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Back first steps the page history while llq.kht() is true, and only then closes the
		// activity.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(llq.kht()){
				llq.kzqjht(-1);
			}else{
				gj.gb();
			}
		}

		return false;
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View viewParentIfFragment){
		// Also reached from _$_viewAutomaticSettingEvent during onCreate, so zb runs at creation
		// as well as on restart and activity results.
		new zhuabao(_APPINFO).zb();

	}

	/* 重新返回Activity时执行此函数 */
	@Override
	public void onRestart(){
		super.onRestart();
		new zhuabao(_APPINFO).zb();

	}

	/* 执行activityStartResult时由此接收结果 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		new zhuabao(_APPINFO).zb();

	}

	private boolean handleShouldOverrideUrlLoading(WebView view, String url){
		return false;
	}

	private void handlePageFinished(WebView webView, String url){
		gjl.bt(llq.bt());
	}

	private void handlePageStarted(WebView webView, String url, Bitmap favicon){
		gjl.bt("加载中");
	}

	private void handleDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){
		wl.fw(url);
	}

	/**
	 * 绑定事件
	 */
	private void bindViewEvents(){
		// 绑定所有需要监听的控件
		_$_viewAutomaticSettingEvent(this, null);
	}

	/**
	 * 将所有View id与变量自动绑定
   * 很懒吧？连事件都自动绑了
	 */
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View viewParentIfFragment){
		/* 布局中的组件声明 */
		LinearLayout xxbj2 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj2);
		{
			try{
				// This csh runs during binding, before the one in onCreate, so llq1 is initialized
				// twice; failures here are ignored.
				st.llq(R.id.llq1).csh();
			}catch(Exception e){}
			// 设置WebViewClient与下载监听
			WebView llq1 = (WebView) findViewById(activity, viewParentIfFragment, R.id.llq1);
			{
				llq1.setWebViewClient(webViewClient);
				llq1.setDownloadListener(downloadListener);
			}
		};

		__layoutIsLoaded(activity, viewParentIfFragment);
	}
}
