package i.runlibrary.app.v;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toolbar;

/** Stand-in for the runtime's title-bar wrapper: the Toolbar becomes the screen's action bar, so menus show. */
public class gjlbj extends kj<Toolbar> {
	private final Activity a;

	public gjlbj(Activity a, Toolbar view) {
		super(view);
		this.a = a;
		a.setActionBar(view);
	}

	/** Its navigation button. */
	public gjl gjl() {
		return new gjl();
	}

	/** Title colour. */
	public void btys(String colour) {
		st.setTitleTextColor(Color.parseColor(colour));
	}

	/** Title, set through the action bar so that the screen's label does not replace it. */
	public void bt(Object title) {
		a.getActionBar().setTitle(title == null ? "" : String.valueOf(title));
	}

	public class gjl {
		private final ActionBar bar = a.getActionBar();

		/** Shows the navigation button. */
		public void zanxs(boolean show) {
			bar.setDisplayHomeAsUpEnabled(show);
		}

		/** Draws it as the back arrow (else blank). */
		public void zanxjt(boolean arrow) {
			bar.setHomeAsUpIndicator(arrow ? null : new ColorDrawable(0));
		}

		/** Enables it. */
		public void zanky(boolean enabled) {
			bar.setHomeButtonEnabled(enabled);
		}

		/** Its click. */
		public void zanjtsj(View.OnClickListener listener) {
			st.setNavigationOnClickListener(listener);
		}
	}
}
