package com.sellarex.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import host.Host;
import host.Server;

import i.runlibrary.app.wl;
import i.runlibrary.app.zf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Runs the app in Robolectric against the stand-in server, as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected Server server;

	@Before
	public void startServer() throws Exception {
		server = Host.server();
		// zhuye keeps the signed-in user in static fields, which outlive a single test, so they
		// are cleared before each one.
		server.reset();
		zhuye.svip = null;
		zhuye.email = "";
		zhuye.token = "";
	}

	/** Waits, running the main loop, until the condition holds. */
	protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// 300 tries 50 ms apart give about 15 seconds before the test fails.
		for (int i = 0; i < 300; i++) {
			if (condition.getAsBoolean()) return;
			Host.idle(50);
		}
		fail("timed out waiting for " + what);
	}

	protected static <T extends Activity> T open(Class<T> screen, String... extras) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
		// extras are key, value pairs. An odd count throws at the last key.
		for (int n = 0; n < extras.length; n += 2) i.putExtra(extras[n], extras[n + 1]);
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	/** Waits for the app to open its next screen, and starts it. */
	protected static Activity next() throws Exception {
		Activity[] a = new Activity[1];
		waitFor("a screen to open", () -> {
			try {
				return (a[0] = Host.next()) != null;
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
		return a[0];
	}

	/** The intent the app started last, of any kind, or null. */
	protected static Intent started() {
		// The main loop runs first, so a start it still holds is recorded. Each intent is given
		// only once, so a second call gives the next one or null.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Waits for the app to start something, and gives its intent. */
	protected static Intent opened() throws InterruptedException {
		Intent[] i = new Intent[1];
		waitFor("a start", () -> (i[0] = started()) != null);
		return i[0];
	}

	protected static void waitForToast(String text) throws InterruptedException {
		waitFor("toast " + text, () -> ShadowToast.showedToast(text));
	}

	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	protected static String text(View root, int id) {
		return ((android.widget.TextView) root.findViewById(id)).getText().toString();
	}

	/** Page {@code index} of the ViewPager {@code pager}, shown, once it holds view {@code id}. */
	protected static View page(Activity a, int pager, int index, int id) throws InterruptedException {
		return page(a.findViewById(pager), index, id);
	}

	protected static View page(android.support.v4.view.ViewPager vp, int index, int id) throws InterruptedException {
		vp.setCurrentItem(index, false);
		View[] found = new View[1];
		waitFor("page " + index, () -> {
			for (int i = 0; i < vp.getChildCount(); i++) {
				View p = vp.getChildAt(i);
				// A page counts once it is laid out at its own slot. For example, page 2 of a
				// 1080-wide pager starts at 2160.
				if (!p.isLayoutRequested() && p.getLeft() == index * vp.getWidth() && p.findViewById(id) != null) found[0] = p;
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** A pull on a SmartRefreshLayout: up at the bottom of its list (scrolled there first), or down. */
	protected static void pull(View layout, boolean up) throws InterruptedException {
		android.support.v7.widget.RecyclerView list = layout.findViewById(R.id.v7lb1);
		// The list is scrolled to its end first, so the upward drag reaches load-more instead of
		// scrolling the list.
		if (up) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
		Host.idle(100);
		long t = android.os.SystemClock.uptimeMillis();
		float from = up ? 300 : 20, to = up ? 20 : 300;
		int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
		float[] ys = {from, to, to};
		// Down at t, move at t+50, up at t+100, all at x 10.
		for (int i = 0; i < 3; i++) layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50 * i, actions[i], 10, ys[i], 0));
	}

	/** The rows a list shows, once it shows {@code count}. */
	protected static android.support.v7.widget.RecyclerView rows(View parent, int count) throws InterruptedException {
		android.support.v7.widget.RecyclerView list = parent.findViewById(R.id.v7lb1);
		// The count alone is not enough: rows must also be laid out before view holders can be
		// found.
		waitFor(count + " rows", () -> list.getAdapter().getItemCount() == count && list.getChildCount() > 0 && !list.isLayoutRequested());
		return list;
	}

	/** Signs {@code qq} in through code.php and login.php, a member for {@code days} (0: not); gives the token. */
	protected String signIn(String qq, int days) {
		String api = main.url;
		wl net = new wl(null);
		net.hq(api + "code.php", new String[]{"email=" + qq}, "utf-8");
		String email = qq + "@qq.com";
		// The code comes from what the server mailed, not from the app.
		zf.json login = zf.json(net.hq(api + "login.php", new String[]{"email=" + email, "code=" + server.mailed(email)}, "utf-8"));
		String token = login.hq(login.json, "token");
		if (days > 0) {
			server.card("card-" + qq, days);
			net.hq(api + "gift.php", new String[]{"email=" + email, "token=" + token, "gift=card-" + qq}, "utf-8");
		}
		return token;
	}

	/** Saves the login as the app does and starts main, which opens zhuye. */
	protected zhuye home(String qq, int days) throws Exception {
		String token = signIn(qq, days);
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
		dir.mkdirs();
		// Written where main reads the saved login, under the data folder of the app's files.
		Files.write(new File(dir, "email.so").toPath(), (qq + "@qq.com").getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "token.so").toPath(), token.getBytes(StandardCharsets.UTF_8));
		open(main.class);
		return (zhuye) next();
	}
}
