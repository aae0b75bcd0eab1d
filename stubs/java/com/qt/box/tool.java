package com.qt.box;

import android.app.Application;
import android.app.ActivityThread;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Stand-in for the tool helper that came with the app's template (not published anywhere). */
public class tool {
	/** This app's versionName. */
	public String 获取软件版本号() {
		Application app = ActivityThread.currentApplication();
		try {
			return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Opens the QQ group card of {@code key}; does nothing where QQ is not installed. */
	public static void QQ加群(String key) {
		try {
			ActivityThread.currentApplication().startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + key + "&card_type=group&source=qrcode"))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ActivityNotFoundException e) {
			// no QQ here
		}
	}
}
