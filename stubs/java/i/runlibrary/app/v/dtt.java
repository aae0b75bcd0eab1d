package i.runlibrary.app.v;

import android.view.View;

/** Stand-in for the runtime's animated-picture wrapper. */
public class dtt extends kj<View> {
	public dtt(View view) {
		super(view);
	}
}
