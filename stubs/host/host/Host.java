package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a run in Robolectric (which plays the phone): the stand-in server, the main
 * loop, and the screens the app opens, which Robolectric does not start by itself.
 */
public final class Host {
	private static Server server;

	private Host() {
	}

	/** The stand-in server, started once, with the app's network pointed at it. */
	public static synchronized Server server() throws Exception {
		if (server == null) server = Server.start(new File("stubs/host/data"));
		return server;
	}

	/** Lets the main loop and the app's threads run for about {@code ms} milliseconds. */
	public static void idle(long ms) throws InterruptedException {
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
	}

	/** Starts the screen of this app asked for last, or gives null; the other intents asked for are dropped. */
	public static Activity next() throws ClassNotFoundException {
		Intent i, screen = null;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (screen == null && i.getComponent() != null && i.getComponent().getPackageName().equals("com.sellarex.app")) screen = i;
		}
		if (screen == null) return null;
		Class<? extends Activity> c = Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(c, screen).setup().get();
	}

	/** The texts shown on the screen, and in its dialog when one is open. */
	public static List<String> texts(Activity a) {
		List<String> out = new ArrayList<>();
		texts(a.getWindow().getDecorView(), out);
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) texts(d.getWindow().getDecorView(), out);
		return out;
	}

	public static void texts(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
		}
	}
}
