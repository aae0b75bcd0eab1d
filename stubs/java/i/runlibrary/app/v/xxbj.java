package i.runlibrary.app.v;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import i.runlibrary.app.gj;

/** Stand-in for the runtime's layout wrapper. */
public class xxbj extends kj<View> {
	/** Its events: {@code sj.dj(listener)} sets the click listener. */
	public final xxbj sj = this;

	public xxbj(View view) {
		super(view);
	}

	/** Height, as "Ndp". */
	public void g(String height) {
		final int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				Float.parseFloat(height.replace("dp", "")), st.getResources().getDisplayMetrics()));
		gj.ui(() -> {
			ViewGroup.LayoutParams p = st.getLayoutParams();
			p.height = px;
			st.setLayoutParams(p);
		});
	}

	/** The parent view. */
	public View fkj() {
		return (View) st.getParent();
	}

	public void dj(View.OnClickListener listener) {
		st.setOnClickListener(listener);
	}
}
