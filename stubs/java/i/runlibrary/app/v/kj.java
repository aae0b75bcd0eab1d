package i.runlibrary.app.v;

import android.view.View;

import i.runlibrary.app.gj;

/** Stand-in for the runtime's view wrapper: holds the view in {@code st}; changes run on the main thread. */
public class kj<T extends View> {
	public final T st;

	public kj(T view) {
		st = view;
	}

	/** Visibility: "visible", "invisible", "gone" or a View constant. */
	public void kjd(Object k) {
		final int v = k instanceof Integer ? (Integer) k
				: "gone".equals(k) ? View.GONE : "invisible".equals(k) ? View.INVISIBLE : View.VISIBLE;
		gj.ui(() -> st.setVisibility(v));
	}
}
