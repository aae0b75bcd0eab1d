package i.runlibrary.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import i.runlibrary.app.v.tx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** Stand-in for the runtime's general helper (screens, toasts, threads) of one screen. */
public class gj {
	private final Activity a;

	public gj(Activity a) {
		this.a = a;
	}

	/** Runs {@code r} on the main thread: now when called there, else on its next turn. */
	public static void ui(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			new Handler(Looper.getMainLooper()).post(r);
		}
	}

	/** Opens a screen, given as its class or its simple class name. */
	public void tz(Object screen) {
		tz(screen, new String[0], new Object[0]);
	}

	/** Opens a screen with string extras: keys[i] = values[i]. */
	public void tz(Object screen, String[] keys, Object[] values) {
		final Intent i = screen instanceof Class ? new Intent(a, (Class<?>) screen)
				: new Intent().setClassName(a, a.getPackageName() + "." + screen);
		for (int n = 0; n < keys.length; n++) {
			i.putExtra(keys[n], values[n] == null ? null : String.valueOf(values[n]));
		}
		ui(() -> a.startActivity(i));
	}

	/** Closes the screen. */
	public void gb() {
		a.finish();
	}

	public void ts(Object text) {
		ui(() -> Toast.makeText(a, String.valueOf(text), Toast.LENGTH_SHORT).show());
	}

	/** Logs a value. */
	public void sc(Object x) {
		Log.i("gj", x instanceof Object[] ? Arrays.toString((Object[]) x) : String.valueOf(x));
	}

	public void xc(Thread t) {
		t.start();
	}

	/** Runs on the main thread. */
	public void jmxc(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	/** Sleeps this thread for {@code ms} milliseconds. */
	public void zt(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public txcl txcl(tx image) {
		return new txcl(image);
	}

	/** Picture of an image view. */
	public class txcl {
		private final tx image;

		txcl(tx image) {
			this.image = image;
		}

		/** Saves the picture to {@code path} (PNG for .png, else JPEG) at {@code quality}. */
		public void bc(String path, int quality) {
			Drawable d = image.st.getDrawable();
			Bitmap b;
			if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
				b = ((BitmapDrawable) d).getBitmap();
			} else {
				b = Bitmap.createBitmap(Math.max(1, image.st.getWidth()), Math.max(1, image.st.getHeight()), Bitmap.Config.ARGB_8888);
				image.st.draw(new Canvas(b));
			}
			File f = wj.file(a, path);
			f.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(f)) {
				b.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
			} catch (IOException e) {
				Log.w("gj", e);
			}
		}
	}
}
