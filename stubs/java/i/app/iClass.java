package i.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

/** Stand-in for the i.app runtime's helper class: the screen helpers of the screen the AppInfo came from. */
public class iClass {
	public gj gj;
	public st st;
	public sj sj;
	public wl wl;
	public wj wj;
	public xt xt;
	public zf zf;

	public iClass(AppInfo app) {
		gj = app.gj;
		st = app.st;
		sj = app.sj;
		wl = app.wl;
		wj = app.wj;
		xt = app.xt;
		zf = app.zf;
	}
}
