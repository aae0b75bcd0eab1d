package i.runlibrary.app;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Stand-in for the runtime's file helper. A relative path is under the app's files folder. */
public class wj {
	private final Context c;

	public wj(Context c) {
		this.c = c;
	}

	public static File file(Context c, String path) {
		File f = new File(path);
		return f.isAbsolute() ? f : new File(c.getFilesDir(), path);
	}

	/** Writes the text, making the folders. */
	public void xrwb(String path, Object text) {
		File f = file(c, path);
		f.getParentFile().mkdirs();
		try {
			Files.write(f.toPath(), String.valueOf(text).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The text, or null when there is no such file. */
	public String dqwb(String path) {
		try {
			return new String(Files.readAllBytes(file(c, path).toPath()), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return null;
		}
	}

	public boolean cz(String path) {
		return file(c, path).exists();
	}

	/** Deletes the file or folder; a folder's contents too when {@code all}. */
	public void sc(String path, boolean all) {
		delete(file(c, path), all);
	}

	private static void delete(File f, boolean all) {
		File[] children = all ? f.listFiles() : null;
		if (children != null) {
			for (File child : children) delete(child, true);
		}
		f.delete();
	}
}
