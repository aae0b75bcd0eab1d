package i.runlibrary.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Stand-in for the runtime's system helper of one screen: status bar, orientation, clipboard, time, keyboard. */
public class xt {
	private final Activity a;

	public xt(Activity a) {
		this.a = a;
	}

	public pm pm() {
		return new pm();
	}

	/** Puts the text on the clipboard. */
	public void jqbxr(Object text) {
		ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", String.valueOf(text)));
	}

	/** The time now as text: the date for 2, else date and time. */
	public String sj(int n) {
		return new SimpleDateFormat(n == 2 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Hides the soft keyboard. */
	public void ycxnjp() {
		gj.ui(() -> ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0));
	}

	/** The screen. */
	public class pm {
		/** Status-bar height in px. */
		public final int ztl;

		pm() {
			int id = a.getResources().getIdentifier("status_bar_height", "dimen", "android");
			ztl = id > 0 ? a.getResources().getDimensionPixelSize(id) : 0;
		}

		/** Colours the status bar; mode 1 lets the screen draw under it. */
		public void ztl(String colour, int mode) {
			a.getWindow().setStatusBarColor(Color.parseColor(colour));
			a.getWindow().getDecorView().setSystemUiVisibility(mode == 1
					? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0);
		}

		/** Landscape when true, else portrait. */
		public void hsp(boolean landscape) {
			a.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
}
