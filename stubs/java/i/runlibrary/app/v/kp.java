package i.runlibrary.app.v;

import android.view.View;

/** Stand-in for the runtime's card wrapper. */
public class kp extends kj<View> {
	public kp(View view) {
		super(view);
	}
}
