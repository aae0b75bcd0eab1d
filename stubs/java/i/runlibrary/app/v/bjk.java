package i.runlibrary.app.v;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

/** Stand-in for the runtime's edit-box wrapper. */
public class bjk extends kj<EditText> {
	public bjk(EditText view) {
		super(view);
	}

	public String zf() {
		return st.getText().toString();
	}

	/** Cursor colour. */
	public void gbys(String colour) {
		GradientDrawable cursor = new GradientDrawable();
		cursor.setColor(Color.parseColor(colour));
		cursor.setSize(Math.round(2 * st.getResources().getDisplayMetrics().density), 0);
		st.setTextCursorDrawable(cursor);
	}
}
