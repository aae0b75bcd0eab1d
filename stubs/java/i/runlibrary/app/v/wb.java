package i.runlibrary.app.v;

import android.graphics.Color;
import android.widget.TextView;

import i.runlibrary.app.gj;

/** Stand-in for the runtime's text-view wrapper; the view is also in {@code v}. */
public class wb extends kj<TextView> {
	public final TextView v;

	public wb(TextView view) {
		super(view);
		v = view;
	}

	public String zf() {
		return v.getText().toString();
	}

	public void zf(Object text) {
		gj.ui(() -> v.setText(text == null ? "" : String.valueOf(text)));
	}

	/** Text colour. */
	public void zfys(String colour) {
		gj.ui(() -> v.setTextColor(Color.parseColor(colour)));
	}
}
