package cn.droidlover.xrichtext;

import android.graphics.Bitmap;

import java.io.IOException;

/** Stand-in for XRichText's image source. */
public interface ImageLoader {
	Bitmap getBitmap(String url) throws IOException;
}
