package com.sellarex.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The file path of an image picked with ACTION_GET_CONTENT. */
public class uri
{
	/**
	 * A file address gives its path; a content address gives the media file it names, or else a
	 * copy of its content in the cache folder.
	 */
	public static String getByIntent(Activity activity, Intent data) throws IOException
	{
		Uri u = data.getData();
		// A file address is returned as its path without a query.
		if ("file".equals(u.getScheme()))
		{
			return u.getPath();
		}
		Cursor c = activity.getContentResolver().query(u, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
		if (c != null)
		{
			try
			{
				// A null cursor, an empty one, or a null DATA value all fall through to the copy.
				if (c.moveToFirst() && c.getString(0) != null)
				{
					return c.getString(0);
				}
			}
			finally
			{
				c.close();
			}
		}
		// The time in the name gives each pick its own file.
		File copy = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
		try (InputStream in = activity.getContentResolver().openInputStream(u); OutputStream out = new FileOutputStream(copy))
		{
			in.transferTo(out);
		}
		return copy.getPath();
	}
}
