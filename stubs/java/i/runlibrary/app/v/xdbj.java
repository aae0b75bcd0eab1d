package i.runlibrary.app.v;

import android.widget.RelativeLayout;

/** Stand-in for the runtime's relative-layout wrapper. */
public class xdbj extends kj<RelativeLayout> {
	public xdbj(RelativeLayout view) {
		super(view);
	}
}
