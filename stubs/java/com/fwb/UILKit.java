package com.fwb;

import android.app.ActivityThread;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Stand-in for the helper that hands out Universal Image Loader configured once for this app. */
public class UILKit {
	public static synchronized ImageLoader getLoader() {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(ActivityThread.currentApplication()));
		}
		return loader;
	}
}
