package i.runlibrary.app.v;

import android.webkit.WebSettings;
import android.webkit.WebView;

import i.runlibrary.app.gj;

/** Stand-in for the runtime's web-view wrapper. */
public class llq extends kj<WebView> {
	public llq(WebView view) {
		super(view);
	}

	/** Sets the view up: JavaScript and DOM storage on. */
	public void csh() {
		WebSettings s = st.getSettings();
		s.setJavaScriptEnabled(true);
		s.setDomStorageEnabled(true);
	}

	/** Loads the address. */
	public void zrwz(Object url) {
		gj.ui(() -> st.loadUrl(String.valueOf(url)));
	}

	/** The address shown. */
	public String wz() {
		return st.getUrl();
	}

	/** The page title. */
	public String bt() {
		return st.getTitle();
	}

	/** Whether it can go back. */
	public boolean kht() {
		return st.canGoBack();
	}

	/** Goes {@code n} steps back (negative) or forward in its history. */
	public void kzqjht(int n) {
		st.goBackOrForward(n);
	}
}
