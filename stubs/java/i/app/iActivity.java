package i.app;

import android.app.Activity;
import android.view.View;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

/**
 * Stand-in for the i.app runtime's base screen (the runtime library is not published anywhere).
 * Its helpers act on one screen: this one, or, for the pages and list rows the runtime makes,
 * the screen that hosts them (see {@link #bd}).
 */
public class iActivity extends Activity {
	public gj gj;
	public st st;
	public sj sj;
	public wl wl;
	public wj wj;
	public xt xt;
	public zf zf;
	public AppInfo _APPINFO;

	public iActivity() {
		bd(this);
	}

	/** Binds the helpers to the screen they act on. */
	public void bd(Activity host) {
		_APPINFO = new AppInfo(host);
		gj = _APPINFO.gj;
		st = _APPINFO.st;
		sj = _APPINFO.sj;
		wl = _APPINFO.wl;
		wj = _APPINFO.wj;
		xt = _APPINFO.xt;
		zf = _APPINFO.zf;
	}

	/** Looks in {@code v}, or in the screen {@code a} when {@code v} is null. */
	public View findViewById(Activity a, View v, int id) {
		return v != null ? v.findViewById(id) : a.findViewById(id);
	}

	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
	}

	public void __layoutIsLoaded(Activity activity, View view) {
	}
}
