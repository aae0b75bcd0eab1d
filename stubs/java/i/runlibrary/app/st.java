package i.runlibrary.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import i.runlibrary.app.v.an;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.dtt;
import i.runlibrary.app.v.gjlbj;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.kp;
import i.runlibrary.app.v.lbs;
import i.runlibrary.app.v.llq;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xdbj;
import i.runlibrary.app.v.xxbj;

/**
 * Stand-in for the runtime's view helper of one screen: wrappers of the views found by id, in the
 * screen or in a given view, and dialogs.
 */
public class st {
	private final Activity a;

	public st(Activity a) {
		this.a = a;
	}

	public View st(int id) {
		return a.findViewById(id);
	}

	private View in(View parent, int id) {
		return parent == null ? st(id) : parent.findViewById(id);
	}

	public wb wb(int id) {
		return wb(null, id);
	}

	public wb wb(View parent, int id) {
		return new wb((TextView) in(parent, id));
	}

	public tx tx(int id) {
		return tx(null, id);
	}

	public tx tx(View parent, int id) {
		return new tx((ImageView) in(parent, id));
	}

	public bjk bjk(int id) {
		return new bjk((EditText) st(id));
	}

	public xxbj xxbj(int id) {
		return xxbj(null, id);
	}

	public xxbj xxbj(View parent, int id) {
		return new xxbj(in(parent, id));
	}

	public xxbj xxbj(View v) {
		return new xxbj(v);
	}

	public xdbj xdbj(int id) {
		return new xdbj((RelativeLayout) st(id));
	}

	public kp kp(int id) {
		return kp(null, id);
	}

	public kp kp(View parent, int id) {
		return new kp(in(parent, id));
	}

	public llq llq(int id) {
		return new llq((android.webkit.WebView) st(id));
	}

	public an an(int id) {
		return new an((Button) st(id));
	}

	public dtt dtt(View parent, int id) {
		return new dtt(in(parent, id));
	}

	public gjlbj gjlbj(int id) {
		return new gjlbj(a, (Toolbar) st(id));
	}

	public hdct hdct(int id) {
		return hdct(null, id);
	}

	public hdct hdct(View parent, int id) {
		return new hdct(a, (ViewPager) in(parent, id));
	}

	public lbs lb(int id) {
		return new lbs(a, (ListView) st(id));
	}

	public v7lb v7lb(int id) {
		return v7lb(null, id);
	}

	public v7lb v7lb(View parent, int id) {
		return new v7lb(a, (RecyclerView) in(parent, id));
	}

	/** Shows a dialog holding the view. */
	public AlertDialog tc(Object title, View view) {
		return new AlertDialog.Builder(a).setTitle(title == null ? null : String.valueOf(title)).setView(view).show();
	}

	/** Shows a message dialog whose one button runs the listener; {@code icon} is a drawable id or null. */
	public AlertDialog tc(Object icon, String title, Object message, String button, DialogInterface.OnClickListener listener) {
		AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(String.valueOf(message)).setPositiveButton(button, listener);
		if (icon instanceof Integer) b.setIcon((Integer) icon);
		return b.show();
	}
}
