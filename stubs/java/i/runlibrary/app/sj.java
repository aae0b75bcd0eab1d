package i.runlibrary.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.Map;

/** Stand-in for the runtime's data helper of one screen: extras, units, list-row values. */
public class sj {
	private final Activity a;

	public sj(Activity a) {
		this.a = a;
	}

	/** The screen's string extra {@code key}. */
	public String hqtz(String key) {
		return a.getIntent().getStringExtra(key);
	}

	public zh zh(int px) {
		return new zh(px);
	}

	/** The list row that holds {@code v}. */
	public lb lb(View v) {
		return new lb(v);
	}

	public class zh {
		private final int px;

		zh(int px) {
			this.px = px;
		}

		/** The pixels in dp. */
		public int pxzdp() {
			return Math.round(px / a.getResources().getDisplayMetrics().density);
		}
	}

	public static class lb {
		private final Map<?, ?> row;

		lb(View v) {
			ViewParent p = v.getParent();
			while (!(v.getTag() instanceof Map) && p instanceof View) {
				v = (View) p;
				p = v.getParent();
			}
			row = (Map<?, ?>) v.getTag();
		}

		/** The value the row was given for view {@code id}. */
		public Object lbcfsj(int id) {
			return row.get(id);
		}
	}
}
