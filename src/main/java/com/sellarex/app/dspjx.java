/*
 * An activity that turns a pasted link into a playable address and shows it in a WebView. The
 * layout's text field, WebView and three clickable rows are looked up in
 * _$_viewAutomaticSettingEvent, and the rows are wired to the back, parse and download handlers.
 * Parse shows a loading dialog and reads the field on a worker thread. It then fetches a JSON
 * reply from a remote endpoint and hands the reply's "url" value to the WebView inside a Runnable
 * given to gj.jmxc. Both the download row and the WebView's own download events end in wl.fw.
 */
package com.sellarex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.zf;

/**dspjx*/
public class dspjx extends iActivity{

	/**界面ID为：dspjx
	*/
	public AlertDialog alertDialog; 
	/**
	 * 下载链接
	 */
	private DownloadListener downloadListener = new DownloadListener(){
		// Only the url is forwarded; user agent, disposition, mime type and length are dropped by
		// handleDownloadStart.
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength){
			handleDownloadStart(url,userAgent,contentDisposition,mimetype,contentLength);
		}
	};

	/**
	 * 下载按钮
	 */
	private View.OnClickListener downloadClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			handleDownloadClick(v);
		}
	};

	/**
	 * 解析按钮
	 */
	private View.OnClickListener parseClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			handleParseClick(v);
		}
	};

	/**
	 * 返回按钮
	 */
	private View.OnClickListener backClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			handleBackClick(v);
		}
	};

	/* Activity本体的引用 */
	public final dspjx lei = this;

	/* Activity本体的引用 */
	public final dspjx 类 = this;

	public static BottomSheetDialog lstc;

	public static View lsv;

	/* 创建Activity时执行此函数 */
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		/* 界面布局 */
		setContentView(R.layout.dspjx);

		/* 绑定事件 */
		bindViewEvents();

		/* 界面代码 */
		
		int barHeightDp = sj.zh(xt.pm().ztl).pxzdp();
		{
			// The value from xt.pm().ztl is converted through sj.zh(...).pxzdp() and given a "dp"
			// suffix, so a result of 24 becomes "24dp" for xxbj11.
			st.xxbj(R.id.xxbj11).g(String.valueOf(barHeightDp) + "dp");
		};
		// Runs after the measurement above, so the measured value comes from the state before this
		// ztl call.
		xt.pm().ztl("#00000000", 1);
	}

	private void handleBackClick(View v){
		gj.gb();
	}

	private void handleParseClick(View v){
		final View loadingView = View.inflate(lei, R.layout.loda, null);
		final AlertDialog tc = st.tc(null, loadingView);
		ColorDrawable colorDrawable = new ColorDrawable();
		tc.getWindow().setBackgroundDrawable(colorDrawable);
		// Outside touches cannot close the dialog, so it stays up until one of the two
		// tc.dismiss() calls in the thread runs.
		tc.setCanceledOnTouchOutside(false);
		gj.xc(new Thread(){
				@Override
				public void run(){
					String bjk1 = st.bjk(R.id.bjk1).zf();
					// Empty input, or input without "http", only closes the dialog.
					if(!zf.cz(bjk1, "http")){
						tc.dismiss();
					}else{
						// Uri.encode keeps characters such as ?, = and & inside the url parameter,
						// e.g. a?b=1&c=2 becomes a%3Fb%3D1%26c%3D2.
						final String data = wl.hq("https://api.iyk0.com/qsy/?url=" + Uri.encode(bjk1), "utf-8");
						gj.jmxc(new Runnable(){
								@Override
								public void run(){
									// The "url" field is passed on as whatever object hq returns,
									// and tc is dismissed only after the WebView has been given
									// it.
									zf.json result = zf.json(data);
									Object parsedUrl = result.hq(result.json, "url");
									st.llq(R.id.llq1).zrwz(parsedUrl);
									tc.dismiss();
								}	
							});}}});
	}

	private void handleDownloadClick(View v){
		// Uses the address currently loaded in the WebView, not the text typed into the field.
		String zrwz = st.llq(R.id.llq1).wz();
		wl.fw(zrwz);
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
		xxbj2.setOnClickListener(backClickListener);
		LinearLayout xxbj9 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj9);
		xxbj9.setOnClickListener(parseClickListener);
		LinearLayout xxbj8 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj8);
		LinearLayout xxbj7 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj7);
		xxbj7.setOnClickListener(downloadClickListener);
		LinearLayout xxbj6 = (LinearLayout) findViewById(activity, viewParentIfFragment, R.id.xxbj6);
		try{
			// A failure in csh is swallowed so the download listener below is still attached.
			st.llq(R.id.llq1).csh();
		}catch(Exception e){}
		WebView llq1 = (WebView) findViewById(activity, viewParentIfFragment, R.id.llq1);
		llq1.setDownloadListener(downloadListener);

		// Called last, after every listener is in place.
		__layoutIsLoaded(activity, viewParentIfFragment);
	}
}
