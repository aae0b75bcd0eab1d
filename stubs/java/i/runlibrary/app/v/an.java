package i.runlibrary.app.v;

import android.widget.Button;

/** Stand-in for the runtime's button wrapper. */
public class an extends kj<Button> {
	public an(Button view) {
		super(view);
	}
}
