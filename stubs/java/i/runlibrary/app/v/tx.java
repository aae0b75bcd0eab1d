package i.runlibrary.app.v;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import i.runlibrary.app.gj;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;

/** Stand-in for the runtime's image-view wrapper. */
public class tx extends kj<ImageView> {
	public tx(ImageView view) {
		super(view);
	}

	/** Shows a drawable id, an http(s) address (fetched off the main thread) or a file. */
	public void tx(Object picture) {
		if (picture instanceof Integer) {
			gj.ui(() -> st.setImageResource((Integer) picture));
			return;
		}
		final String s = String.valueOf(picture);
		if (s.startsWith("http://") || s.startsWith("https://")) {
			new Thread(() -> {
				byte[] b = wl.bytes(s);
				if (b != null) show(BitmapFactory.decodeByteArray(b, 0, b.length));
			}).start();
		} else {
			show(BitmapFactory.decodeFile(wj.file(st.getContext(), s).getPath()));
		}
	}

	private void show(Bitmap b) {
		if (b != null) gj.ui(() -> st.setImageBitmap(b));
	}
}
