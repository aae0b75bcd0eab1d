/*
 * Shows a page in a bare WebView screen. onCreate binds the client and download listener through
 * _$_viewAutomaticSettingEvent, calls xt.pm().hsp(true), then runs csh() and zrwz on the llq for
 * R.id.llq1 with the value sj.hqtz returns for "lj". zhuabao.zb() is also invoked on every window
 * focus change, activity result and restart.
 */
package com.sellarex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import i.app.iActivity;
import i.runlibrary.app.v.llq;

public class ysbfq extends iActivity
{
	public  final ysbfq  lei      = this;
	public  final ysbfq  类       = this;
    public        llq    llq  ;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysbfq);
        bindViewsAndEvents();
        //获取要打开的网址
        String lj = sj.hqtz("lj");

        llq = st.llq(R.id.llq1);
        // yingshi passes false to this same hsp call in its onActivityResult.
        xt.pm().hsp(true);
        llq.csh();
        llq.zrwz( lj );

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        new zhuabao(_APPINFO).zb();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        new zhuabao(_APPINFO).zb();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        new zhuabao(_APPINFO).zb();
    }

    
    /**
     * Always returns false, so unlike in yingshi every URL, including non-http schemes, is left
     * for the WebView to load itself.
     */
    private boolean 重定向事件(WebView view, String url){
        boolean ret = false;
        return ret;
    }


	private void 下载事件(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){
        wl.fw( url );
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity _$_activity, View _$_view)
    {
        // A failure in this early csh() is swallowed, so the client and download listener are
        // still attached below.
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

        __layoutIsLoaded(_$_activity , _$_view);
    }

	/** 自动绑定控件与监听器 **/
    private void bindViewsAndEvents(){
        _$_viewAutomaticSettingEvent(this,null);
    }

    private DownloadListener downloadListener = new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                下载事件(url,  userAgent,  contentDisposition, mimetype,  contentLength);
            }

        };

    /**
     * Only URL overriding is customized here. With no page callbacks, there is no title tracking
     * as in yingshi.
     */
    private WebViewClient webViewClient   = new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return 重定向事件(view, url);
            }

        };



}
