/*
 * Builds an in-app browser screen around the llq wrapping R.id.llq1. onCreate first runs
 * bindViewsAndEvents, which reaches _$_viewAutomaticSettingEvent to attach the tile click
 * listeners, the WebViewClient and the DownloadListener, and which ends in __layoutIsLoaded.
 * onCreate then styles the status bar and toolbar and hands llq.zrwz the value sj.hqtz returns for
 * the key "lj". Page start and finish callbacks rewrite the toolbar title, and non-http URLs go to
 * a system intent instead of the WebView. The menu either reloads the page or passes the current
 * URL to gj.tz with jxjk.
 */
package com.sellarex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.llq;

public class yingshi extends iActivity
{
	public  final yingshi  lei      = this;
	public  final yingshi  类       = this;
    /**
     * llq and gjl are assigned in onCreate only after bindViewsAndEvents has run, while the page
     * callbacks read both, so a callback reaching them earlier would find null.
     */
    public        llq      llq  ;
    public        gjlbj    gjl ;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yingshi);
        // Must run before the code below, and it can rely on the listener fields: field
        // initializers run at construction, so they are already non-null when onCreate starts.
        bindViewsAndEvents();

        //设置状态栏
        String barcolor = "#2a2a32";
        // The second argument is 0 here, while yxbl passes 1 with a transparent colour.
        xt.pm().ztl(barcolor, 0);//设置状态栏颜色

        // The status-bar height, in dp, is the height of xxbj1.
        int i = xt.pm().ztl;
        // i is reused: it first holds the raw xt.pm().ztl value and then the result of pxzdp. The
        // suffix is appended afterwards, so a converted value of 24 becomes the string "24dp".
        i = sj.zh(i).pxzdp();
        st.xxbj(R.id.xxbj1).g(i+"dp");
        //设置标题、设置返回键
        gjl = st.gjlbj(R.id.gjlbj1);
        // Three toolbar flags are switched on before the back-arrow listener is attached. That
        // listener calls gj.gb(), the same call the back key makes when llq.kht() is false.
        gjlbj.gjl  toolbar  = gjl.gjl();
        gjl.btys("#ffffffff");//设置标题颜色
        toolbar.zanxs(true);
        toolbar.zanxjt(true);
        toolbar.zanky(true);
        //设置返回键点击事件
        toolbar.zanjtsj(new View.OnClickListener(){
                @Override
                public void onClick(View v)
                {
                    gj.gb();
                }
            });
        // This title lasts only until the first page event: onPageStarted replaces it with 加载中 and
        // onPageFinished with llq.bt().
        gjl.bt("浏览器");//设置标题

        //打开网址
        String lj = sj.hqtz("lj");

        llq = st.llq(R.id.llq1);
        llq.csh();
        // The zoom settings go on llq.st after csh() and before zrwz(lj). They allow pinch zoom
        // while hiding the on-screen zoom buttons.
        WebSettings   webSettings = llq.st.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        llq.zrwz( lj );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected tests the ids 刷新 and 播放 from this menu.
        getMenuInflater().inflate(R.menu.webview1, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 刷新 reloads llq.st in place. 播放 passes jxjk, the key "lj" and llq.wz() to gj.tz; "lj" is
        // the same key onCreate uses to get its own start URL. Any other id does nothing, and
        // false is returned in every case, so the selection is not reported as consumed.
        int id = item.getItemId();
        if(id == R.id.刷新) {
            llq.st.reload();
        }
        if(id == R.id.播放) {
            String url = llq.wz();
            gj.tz( jxjk.class,new String[]{"lj"}, new String[]{url});
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Activity's own onKeyDown is never called, and false is returned for every key. For the
        // back key, llq.kht() decides between llq.kzqjht(-1) and gj.gb().
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(llq.kht()){
                llq.kzqjht(-1);
            }
            else
            {
                gj.gb();
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // ysbfq calls xt.pm().hsp(true) in its onCreate, and this passes false when a result comes
        // back here.
        xt.pm().hsp(false);
    }

    @Override
    public void __layoutIsLoaded(Activity _$_activity, View _$_view){
        // Invoked as the last step of _$_viewAutomaticSettingEvent. zhuabao.zb() has an empty
        // body, so this only constructs the object.
        zhuabao packetCatcher = new zhuabao(_APPINFO);
		packetCatcher.zb();
    }

	/**
	 * Attached to wb1 through onKeyListener. Returning false leaves every key event unconsumed, so
	 * the view's normal key handling still runs.
	 */
	private boolean 按键事件(View v,int keyCode,KeyEvent event){
        
        return false;
    }
    
    /**
     * Each of the nine site methods follows one pattern: it fetches the llq for R.id.llq1 again
     * through st.llq, calls csh(), then calls zrwz with a fixed address. They are reached only
     * through the xxbj4 to xxbj12 click listeners.
     */
    private void 爱奇艺(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://m.iqiyi.com/");
    }
    
    private void 搜狐视频(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://m.tv.sohu.com/");
    }
    
    private void 优酷视频(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://www.youku.com/");
    }
    private void 芒果tv(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://m.mgtv.com/");
    }
    private void 咪咕视频(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://www.migu.cn/");
    }
    
    private void 韩剧tv(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://hanju.koudaibaobao.com/w/m/index.html#/index/flow");
    }
	
	private void PPTV电视(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("http://wap.pptv.com/");
    }
	private void 乐视tv(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://m.le.com/tv/");
    }
	
	private void 腾讯视频(View v){
        llq webView = st.llq(R.id.llq1);
        webView.csh();
        webView.zrwz("https://3g.v.qq.com/index.html");
    }
    
    // 非http开头的网址交给系统中对应的应用打开
    private boolean 重定向事件(WebView view, String url){
        // The prefix test lets both http and https through with false, so the WebView loads them
        // itself. For any other scheme, such as tel: or mailto:, true is returned even when
        // startActivity throws and gj.ts is shown, so the WebView never tries to load it.
        boolean ret = false;
        if (!url.startsWith("http")) {
            try {
                // The BROWSABLE category limits matching to activities that accept links.
                // Component and selector are cleared so that resolution depends on intent filters
                // alone.
                final Intent          intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } catch (Exception e) { // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                gj.ts("没有安装该软件");
            }
            ret = true;
        }
        return ret;
    }
    
    private void 加载中事件(WebView view, String url){
	    // Called from onPageStarted, so the title reads 加载中 while a page loads. gjl must already
	    // be assigned by then.
	    gjl.bt("加载中");
    }
    
    private void 加载完成事件(WebView view, String url){
	    // Called from onPageFinished. The title is read from the field llq, not from the view
	    // passed in.
	    gjl.bt(llq.bt());
    }

	private void 下载事件(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){
        // Only the URL is passed on to wl.fw.
        wl.fw( url );
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _$_activity, View _$_view)
    {
        // bindViewsAndEvents passes this activity and a null view. wb1 gets the key listener, and
        // each of xxbj4 to xxbj12 is mapped to one site method.
        LinearLayout xxbj1 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj1);
        LinearLayout xxbj2 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj2);
        TextView wb1 = (TextView)findViewById(_$_activity , _$_view, R.id.wb1);
        wb1.setOnKeyListener(onKeyListener);
        LinearLayout xxbj4 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj4);
        xxbj4.setOnClickListener(openQqVideoListener);
        LinearLayout xxbj5 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj5);
        xxbj5.setOnClickListener(openIqiyiListener);
        LinearLayout xxbj6 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj6);
        xxbj6.setOnClickListener(openSohuListener);
        LinearLayout xxbj7 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj7);
        xxbj7.setOnClickListener(openYoukuListener);
        LinearLayout xxbj8 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj8);
        xxbj8.setOnClickListener(openMgtvListener);
        LinearLayout xxbj9 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj9);
        xxbj9.setOnClickListener(openMiguListener);
        LinearLayout xxbj10 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj10);
        xxbj10.setOnClickListener(openHanjuListener);
        LinearLayout xxbj11 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj11);
        xxbj11.setOnClickListener(openPptvListener);
        LinearLayout xxbj12 = (LinearLayout)findViewById(_$_activity , _$_view, R.id.xxbj12);
        xxbj12.setOnClickListener(openLeListener);
        
        // An exception from this early csh() is swallowed, so the WebViewClient and
        // DownloadListener below are still attached.
        try{
            st.llq(R.id.llq1).csh();
        }
        catch (Exception E)
        {
            
        }
    
        // 给WebView指定页面加载事件和下载事件
        WebView    webView    = (WebView)findViewById(_$_activity, _$_view, R.id.llq1);
        webView.setWebViewClient(this.webViewClient);
        webView.setDownloadListener(this.downloadListener);

        // This is the last step of binding, so zhuabao.zb() runs only after every listener is
        // wired.
        __layoutIsLoaded(_$_activity , _$_view);
    }

	/** 自动绑定控件与监听器 **/
    private void bindViewsAndEvents(){
        _$_viewAutomaticSettingEvent(this,null);
    }

    /**
     * Like every listener field below, this is set by a field initializer, so it is in place
     * before onCreate calls bindViewsAndEvents.
     */
    private DownloadListener downloadListener = new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                下载事件(url,  userAgent,  contentDisposition, mimetype,  contentLength);
            }

        };

    /**
     * Only three callbacks are overridden: URL overriding goes to 重定向事件, and page start and finish
     * go to the two title updaters. Everything else keeps WebViewClient's default behaviour.
     */
    private WebViewClient webViewClient   = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return 重定向事件(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                加载完成事件(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                加载中事件(view, url);
            }

        };

    private View.OnClickListener openQqVideoListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                腾讯视频(v);
            }

        };

    private View.OnClickListener openPptvListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PPTV电视(v);
            }

        };

    private View.OnClickListener openHanjuListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                韩剧tv(v);
            }

        };

    private View.OnClickListener openMiguListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                咪咕视频(v);
            }

        };

    private View.OnClickListener openMgtvListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                芒果tv(v);
            }

        };

    private View.OnClickListener openYoukuListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                优酷视频(v);
            }

        };

    private View.OnClickListener openSohuListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                搜狐视频(v);
            }

        };

    private View.OnClickListener openIqiyiListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                爱奇艺(v);
            }

        };

    private View.OnClickListener openLeListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                乐视tv(v);
            }

        };

    private View.OnKeyListener onKeyListener = new View.OnKeyListener(){
            public boolean onKey(View v, int k, KeyEvent e) {
                return 按键事件(v, k, e);
            }
        };

}
