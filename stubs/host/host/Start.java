package host;

import android.app.Activity;

import com.sellarex.app.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user does: the stand-in server, then main in Robolectric, following the
 * screens it opens until none opens for a while; prints each screen with its visible texts and
 * the toasts shown. Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Host.server();
		Activity screen = Robolectric.buildActivity(main.class).setup().get();
		long quiet = System.currentTimeMillis();
		while (System.currentTimeMillis() - quiet < 6000) {
			Host.idle(200);
			Activity next = Host.next();
			if (next != null) {
				print(screen);
				screen = next;
				quiet = System.currentTimeMillis();
			}
		}
		print(screen);
		System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
	}

	private static void print(Activity screen) {
		System.out.println("screen " + screen.getClass().getSimpleName() + ": " + Host.texts(screen));
	}
}
