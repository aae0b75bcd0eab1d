package u6d4fu89c8u5668;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Stand-in for the video-player helper that came with the app's template (not published anywhere). */
public class bofangqi {
	private WebView webView;
	private ViewGroup layout;

	public bofangqi init(Activity activity, WebView webView, ViewGroup layout) {
		this.webView = webView;
		this.layout = layout;
		return this;
	}

	/** A client that shows a page's full-screen video in the layout, in place of the page, and hides it again. */
	public WebChromeClient getWebChromeClient() {
		return new WebChromeClient() {
			private CustomViewCallback callback;

			@Override
			public void onShowCustomView(View view, CustomViewCallback c) {
				callback = c;
				webView.setVisibility(View.GONE);
				layout.addView(view);
				layout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onHideCustomView() {
				layout.removeAllViews();
				layout.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				if (callback != null) callback.onCustomViewHidden();
			}
		};
	}
}
