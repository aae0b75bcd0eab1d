package i.runlibrary.app;

import android.app.Activity;

/** Stand-in for the runtime's AppInfo: one screen and the helpers that act on it. */
public class AppInfo {
	public final Activity activity;
	public final gj gj;
	public final st st;
	public final sj sj;
	public final wl wl;
	public final wj wj;
	public final xt xt;
	public final zf zf = new zf();

	public AppInfo(Activity activity) {
		this.activity = activity;
		gj = new gj(activity);
		st = new st(activity);
		sj = new sj(activity);
		wl = new wl(activity);
		wj = new wj(activity);
		xt = new xt(activity);
	}
}
