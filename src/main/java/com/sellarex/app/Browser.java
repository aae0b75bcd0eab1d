/*
 * Sets up a screen around a WebView page with a title bar. onCreate builds the title bar,
 * status-bar spacer and page, while `_$_viewAutomaticSettingEvent` attaches `webViewClient`,
 * `webChromeClient` and `downloadListener` to the WebView `llq1`. Each of those callbacks forwards
 * to a private handle method. Those methods update the title, hand non-http links to other apps,
 * and swap the page for a full-screen custom view and back. The full-screen pair shares the
 * `浏览器回调` field: show stores the callback and hide reads it, so hide only notifies a callback that
 * an earlier show left behind.
 */
package com.sellarex.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.llq;

import u6d4fu89c8u5668.bofangqi;

public class Browser extends iActivity
{
	public final Browser lei = this;      //获得当前activity,用于内部类联通此activity
	public final Browser 类 = lei;     //获得当前activity,用于外部类操作此activity
	
	/**
	 * Holds the `CustomViewCallback` from the last full-screen show, typed as Object. It is null
	 * until `handleShowCustomView` runs and is never reset, so a later hide sees the most recent
	 * callback.
	 */
	public Object 浏览器回调=null;
	public gjlbj gjl;
	public llq llq;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.Browser);
		// Looks views up by id in the layout set on the line above and attaches the WebView
		// clients, so it cannot move before `setContentView`.
		_$_viewAutomaticSettingEvent();
		
		xt.pm().ztl("#ff000000",0);
		
		// The status-bar height, in dp, is the height of xxbj1.
		int top = xt.pm().ztl;
		String topZW = sj.zh(top).pxzdp()+"dp";
		st.xxbj(R.id.xxbj1).g(topZW);
		
		gjl = st.gjlbj(R.id.gjlbj1);
		gjlbj.gjl titleBar_gjl = gjl.gjl();
		gjl.btys("#ffffffff");
		titleBar_gjl.zanxs(true);
		titleBar_gjl.zanxjt(true);
		titleBar_gjl.zanky(true);
		// The title-bar arrow runs `gj.gb()`, the same call the back key falls through to.
		titleBar_gjl.zanjtsj(new View.OnClickListener(){
				@Override
				public void onClick(View p1)
				{
					gj.gb();
				}
			});
		// Starting title only: `handlePageStarted` replaces it with "加载中" and `handlePageFinished`
		// with `llq.bt()`.
		gjl.bt("浏览器");
		
		String dz = sj.hqtz("lj");
		llq = st.llq(R.id.llq1);
		llq.csh();
        
        WebSettings setting = llq.st.getSettings();//获取webview 的设置属性;  
        // Built-in zoom enables pinch zooming, and the next line hides the on-screen zoom buttons
        // while pinch zoom keeps working.
        setting.setBuiltInZoomControls(true);//显示放大缩小controller;  
        setting.setDisplayZoomControls(false);
        llq.zrwz(dz);
		
		// The same id `llq1` that `llq` wraps is cast to a plain WebView here. It is handed to
		// `bofangqi` together with the `xdbj1` layout, which is also the container the full-screen
		// handlers use.
		WebView webview = (WebView) st.st(R.id.llq1);
		RelativeLayout bofangqiLayout = (RelativeLayout) st.st(R.id.xdbj1);
		bofangqi bofangqi = new bofangqi().init(lei, webview, bofangqiLayout);
		WebChromeClient webChromeClient = bofangqi.getWebChromeClient();
		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        lei.getMenuInflater().inflate(R.menu.webview, menu);
        return true;
    }
    
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// Only the `刷新` item is acted on, reloading the current page; every item, handled or not,
		// returns false.
		switch(item.getItemId())
		{
			case R.id.刷新:
				llq.st.reload();
				break ;
		}
		
		return false;
	}
        
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// For the back key, when `llq.kht()` is true, `llq.kzqjht` is called with -1; otherwise
		// `gj.gb()` runs. Every key, back included, returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			if (llq.kht())
			{
				llq.kzqjht(-1);
			}
			else
			{
				gj.gb();
			}
		}
		
		return false;
	}
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
		// The same `zhuabao(_APPINFO).zb()` pair runs here, in `onActivityResult` and in
		// `onRestart`. It therefore repeats on each focus change, each returning result and each
		// restart.
		zhuabao pc = new zhuabao(_APPINFO);
		pc.zb();
    }
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		zhuabao pc = new zhuabao(_APPINFO);
		pc.zb();
    }
	@Override
    public void onRestart() {
        super.onRestart();
		zhuabao pc = new zhuabao(_APPINFO);
		pc.zb();
    }
	
    /**
     * The WebView does not store downloads itself: only the url is passed on to `wl.fw`, and the
     * agent, disposition, type and length are dropped.
     */
    private DownloadListener downloadListener=new DownloadListener()
	{

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
		{
			handleDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
		}
	};

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {    //全屏
            handleShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {        //退出全屏
            handleHideCustomView();
        }

    };
    
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleShouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {     //页面加载结束标记
            handlePageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {    //页面加载开始
            handlePageStarted(view, url, favicon);
        }
    };
	
    /**
     * Returning true tells the WebView the URL was taken over and must not be loaded in the page.
     * Only URLs not starting with "http" are taken over; "https" also starts with "http" and loads
     * normally. For example, "tel:123" becomes an `ACTION_VIEW` intent. The result stays true even
     * when no app accepts it and the message 没有安装该软件 is shown instead.
     */
    private boolean handleShouldOverrideUrlLoading(WebView view, String url)
	{
		boolean dgt = false;

		if (! url.startsWith("http"))
		{
			try
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
			catch (Exception e)
			{
				gj.ts("没有安装该软件");
			}
			dgt = true;
		}
		return dgt;
	}
	private void handlePageFinished(WebView view, String url)
	{
		gjl.bt(llq.bt());
		
	}
	private void handlePageStarted(WebView view, String url, Bitmap favicon)
	{
		gjl.bt("加载中");
	}
	/**
	 * Enters full screen by setting `FLAG_FULLSCREEN`, forcing landscape and passing -1, which
	 * sets every system UI visibility bit. It hides the page, shows `xdbj1` with the custom view
	 * added, and stores the callback for the hide path.
	 */
	private void handleShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
	{
		Window window = lei.getWindow();

		// 表示全屏
		View decorView = window.getDecorView();
		window.setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 强制设置为横屏
		lei.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		decorView.setSystemUiVisibility(-1);
		st.llq(R.id.llq1).kjd(View.GONE);
		st.xdbj(R.id.xdbj1).kjd(View.VISIBLE);
		st.xdbj(R.id.xdbj1).st.addView(view);
		浏览器回调 = callback;
	}
	/**
	 * Reverses the show step by clearing `FLAG_FULLSCREEN` through the window attributes and also
	 * clearing `FLAG_LAYOUT_NO_LIMITS`. It returns to portrait and shows the system UI again.
	 */
	private void handleHideCustomView()
	{
		WindowManager.LayoutParams attrs = lei.getWindow().getAttributes();
		attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
		lei.getWindow().setAttributes(attrs);
		lei.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		// 恢复竖屏
		lei.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		lei.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

		// The stored callback is only cast and told the view is hidden when `zf.dy(浏览器回调, null)`
		// returns false.
		if (!zf.dy(浏览器回调,null))
		{
			((WebChromeClient.CustomViewCallback)浏览器回调).onCustomViewHidden();
		}
		// Emptying `xdbj1` before hiding it means the next show adds its view to an empty
		// container instead of stacking on the previous one.
		st.xdbj(R.id.xdbj1).st.removeAllViews();
		st.llq(R.id.llq1).kjd(View.VISIBLE);
		st.xdbj(R.id.xdbj1).kjd(View.GONE);
		
	}
	private void handleDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		wl.fw(url);
	}

	private void _$_viewAutomaticSettingEvent()
	{
		// Passes this activity and a null view to the overridden two-argument version.
		_$_viewAutomaticSettingEvent(lei, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		final LinearLayout xxbj1Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj1);
		final LinearLayout xxbj2Layout = (LinearLayout) findViewById(activity, view, R.id.xxbj2);
		try
		{
			// `csh()` also runs in onCreate. Here it is wrapped so that any exception is dropped
			// and the client wiring below still happens.
			st.llq(R.id.llq1).csh();
		}
		catch(Exception e)
		{

		}
		WebView webView = (WebView) findViewById(activity, view, R.id.llq1);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.setDownloadListener(downloadListener);
		final LinearLayout rootLayout = (LinearLayout) findViewById(activity, view, R.id.Browser_v);
		
		__layoutIsLoaded(activity, view);  //控件自动设置完毕，尝试调用_layoutIsLoaded()部署适配器等
	}
}
