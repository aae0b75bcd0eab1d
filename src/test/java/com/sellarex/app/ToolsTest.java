/*
 * Checks the tools page on the main screen's third page, the document list screens, member gating
 * in the tools collection, and the Browser, fzllq, yingshi and ysbfq web screens. Membership comes
 * from the days given to home(...) or from zhuye's static svip field. A refused tap shows REFUSED
 * and starts nothing. The web tests drive the WebView through Robolectric's ShadowWebView: they
 * call the installed client callbacks by hand and read the counts of loads, reloads and go-backs.
 * opened() and started() yield the Intent of a launched screen.
 */
package com.sellarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The tools page, the document lists, the tools collection, the browsers and the player. */
public class ToolsTest extends AppTest {
	/**
	 * Toast texts are compared for exact equality, so these strings must match the app's messages
	 * character for character.
	 */
	private static final String REFUSED = "抱歉你不是至尊SVIP用户";
	private static final String WELCOME = "尊贵的至尊SVIP欢迎您使用..";

	@Test
	public void freeToolEntriesOpenTheirTargets() throws Exception {
		zhuye z = home("12345", 0);
		View gjx = page(z, R.id.hdct1, 2, R.id.kp9);
		int[] entries = {R.id.kp1, R.id.xdbj2, R.id.kp6, R.id.kp7, R.id.kp8, R.id.kp3, R.id.kp4};
		Class<?>[] screens = {yingshi.class, Browser.class, fzllq.class, xsmh.class, qwdh.class, yxbl.class, qtgj.class};
		// The arrays are read at the same index. A null link means the Intent has no "lj" extra,
		// which is what getStringExtra gives for the last four entries.
		String[] links = {"https://3g.v.qq.com/index.html", "https://site.example/xjj/", "http://server.example/soft/", null, null, null, null};
		for (int i = 0; i < entries.length; i++) {
			gjx.findViewById(entries[i]).performClick();
			Intent opened = opened();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			assertEquals(links[i], opened.getStringExtra("lj"));
		}
		assertFalse(ShadowToast.showedToast(REFUSED));
	}

	@Test
	public void membersToolEntriesRefuseANormalUser() throws Exception {
		// A member signs in first and a normal user after. This shows that gating follows the
		// latest sign-in and not an earlier one.
		home("54321", 30);
		zhuye z = home("12345", 0);
		View gjx = page(z, R.id.hdct1, 2, R.id.kp9);
		for (int entry : new int[]{R.id.kp5, R.id.kp9, R.id.kp2}) {
			// Toasts are reset before each tap so that waitForToast sees only this entry's
			// refusal.
			ShadowToast.reset();
			gjx.findViewById(entry).performClick();
			waitForToast(REFUSED);
			assertNull(started());
		}
	}

	@Test
	public void membersToolEntriesWelcomeAMember() throws Exception {
		zhuye z = home("12345", 30);
		View gjx = page(z, R.id.hdct1, 2, R.id.kp9);
		gjx.findViewById(R.id.kp5).performClick();
		Intent study = opened();
		assertEquals(fzllq.class.getName(), study.getComponent().getClassName());
		assertEquals("http://server.example/study/", study.getStringExtra("lj"));
		// Only the study entry is checked for the welcome toast. The melon and buyer-show entries
		// are checked by their extras.
		assertEquals(WELCOME, ShadowToast.getTextOfLatestToast());
		gjx.findViewById(R.id.kp9).performClick();
		assertEquals("http://server.example/melon/", opened().getStringExtra("lj"));
		gjx.findViewById(R.id.kp2).performClick();
		Intent shop = opened();
		assertEquals("淘宝买家秀", shop.getStringExtra("bt"));
		assertEquals("买家秀", shop.getStringExtra("gn"));
	}

	@Test
	public void documentListsShowRecordsThatOpenTheirLinks() throws Exception {
		Class<?>[] screens = {xsmh.class, qwdh.class, yxbl.class};
		String[] names = {"连载小说", "天气", "2048"};
		String[] links = {"http://server.example/novel/", "http://server.example/weather/", "http://server.example/games/2048/"};
		for (int i = 0; i < 3; i++) {
			Activity a = open(screens[i].asSubclass(Activity.class));
			ListView list = a.findViewById(R.id.lb1);
			// Both counts must reach 2 before reading: the adapter count ensures the data arrived,
			// and the child count ensures the rows are laid out so getChildAt(0) is not null.
			waitFor("2 rows", () -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
			assertEquals(names[i], text(list.getChildAt(0), R.id.wb1));
			list.getChildAt(0).findViewById(R.id.xxbj2).performClick();
			Intent opened = opened();
			assertEquals(Browser.class.getName(), opened.getComponent().getClassName());
			assertEquals(links[i], opened.getStringExtra("lj"));
		}
	}

	/**
	 * Resolves the views tx2 to tx13 by name and returns the numbers of the visible ones. There
	 * are 12 candidates, so for example visible tx3 and tx10 give [3, 10].
	 */
	private static List<Integer> shownMarks(Activity a) {
		List<Integer> shown = new ArrayList<>();
		for (int id = 2; id <= 13; id++) {
			int res = a.getResources().getIdentifier("tx" + id, "id", a.getPackageName());
			if (a.findViewById(res).getVisibility() == View.VISIBLE) shown.add(id);
		}
		return shown;
	}

	/**
	 * These are the 24 tool entries of the collection screen, each tapped once by tapTools.
	 */
	private static final int[] TOOLS = {R.id.xxbj15, R.id.xxbj13, R.id.xxbj17, R.id.xxbj6, R.id.xxbj8, R.id.xxbj10, R.id.xxbj27,
			R.id.xxbj29, R.id.xxbj31, R.id.xxbj20, R.id.xxbj22, R.id.xxbj24, R.id.xxbj35, R.id.xxbj37, R.id.xxbj39,
			R.id.xxbj40, R.id.xxbj41, R.id.xxbj42, R.id.xxbj43, R.id.xxbj44, R.id.xxbj45, R.id.xxbj46, R.id.xxbj47, R.id.xxbj48};

	/** Taps every tool: gives how many were refused; each other one opened a screen. */
	private static int tapTools(Activity a) throws InterruptedException {
		int refused = 0;
		for (int tool : TOOLS) {
			ShadowToast.reset();
			a.findViewById(tool).performClick();
			// peekNextStartedActivity only looks without taking the Intent. Either outcome ends
			// the wait, and opened() then takes the Intent.
			waitFor("an answer", () -> ShadowToast.showedToast(REFUSED) || shadowOf(a).peekNextStartedActivity() != null);
			if (ShadowToast.showedToast(REFUSED)) refused++;
			else assertTrue(opened().getComponent().getClassName().matches(".*\\.(Browser|gjx_gn1|mwmj|dspjx|hbzp|qqgj|cmy|tpzlj)"));
		}
		return refused;
	}

	@Test
	public void toolsCollectionFollowsItsFlags() throws Exception {
		qtgj flagged = open(qtgj.class);
		// The marks appear only after the flag file loads. "< 12" means some marks are shown but
		// not all.
		waitFor("the flags", () -> !shownMarks(flagged).isEmpty());
		assertTrue(shownMarks(flagged).size() < 12);
		assertTrue(tapTools(flagged) > 0);

		// svip is set to the value that a member's sign-in stores, and with it no tool is refused.
		zhuye.svip = "至尊会员";
		assertEquals(0, tapTools(flagged));

		zhuye.svip = null;
		// An empty flag file marks no tool. The screen is given a fixed idle time because there is
		// no event to wait for when nothing gets shown.
		server.doc("gjgnsvip.txt", "");
		qtgj free = open(qtgj.class);
		Host.idle(1000);
		assertTrue(shownMarks(free).isEmpty());
		assertEquals(0, tapTools(free));
	}

	@Test
	public void browserLoadsTitlesGoesBackAndHandsOnOtherLinks() throws Exception {
		Browser b = open(Browser.class, "lj", "http://server.example/board/");
		WebView web = b.findViewById(R.id.llq1);
		ShadowWebView shadow = shadowOf(web);
		assertEquals("http://server.example/board/", shadow.getLastLoadedUrl());
		Toolbar bar = b.findViewById(R.id.gjlbj1);
		// The client callbacks are called by hand. The toolbar shows "加载中" while a page loads and
		// the page title once it has finished.
		shadow.getWebViewClient().onPageStarted(web, "http://server.example/board/", null);
		assertEquals("加载中", bar.getTitle().toString());
		shadow.getWebViewClient().onPageFinished(web, "http://server.example/board/");
		assertEquals(String.valueOf(web.getTitle()), bar.getTitle().toString());

		// A non-web scheme is taken over and handed to another app, while http links stay in the
		// web view.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/chat"));
		assertEquals("weixin://dl/chat", started().getDataString());
		assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://server.example/next"));
		// A download is also handed out as a view Intent for its URL.
		shadow.getDownloadListener().onDownloadStart("http://server.example/f.apk", "", "", "", 1);
		assertEquals("http://server.example/f.apk", started().getDataString());

		b.onOptionsItemSelected(new RoboMenuItem(R.id.刷新));
		assertEquals(1, shadow.getReloadInvocations());

		WebChromeClient chrome = shadow.getWebChromeClient();
		View video = new View(b);
		boolean[] hidden = new boolean[1];
		// Showing a custom view moves the video into the box xdbj1, hides the web view and turns
		// the screen to landscape. Hiding it must call the callback and undo all three.
		chrome.onShowCustomView(video, () -> hidden[0] = true);
		RelativeLayout box = b.findViewById(R.id.xdbj1);
		assertEquals(View.VISIBLE, box.getVisibility());
		assertEquals(video, box.getChildAt(0));
		assertEquals(View.GONE, web.getVisibility());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, b.getRequestedOrientation());
		chrome.onHideCustomView();
		assertTrue(hidden[0]);
		assertEquals(View.GONE, box.getVisibility());
		assertEquals(0, box.getChildCount());
		assertEquals(View.VISIBLE, web.getVisibility());

		// Back goes back in the web view while it can. Only when it cannot does the screen finish.
		shadow.setCanGoBack(true);
		b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadow.getGoBackInvocations());
		assertFalse(b.isFinishing());
		shadow.setCanGoBack(false);
		b.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(b.isFinishing());
	}

	@Test
	public void secondBrowserTurnsTheScreen() throws Exception {
		fzllq f = open(fzllq.class, "lj", "http://server.example/soft/");
		WebView web = f.findViewById(R.id.llq1);
		assertEquals("http://server.example/soft/", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebViewClient().onPageStarted(web, "http://server.example/soft/", null);
		assertEquals("加载中", ((Toolbar) f.findViewById(R.id.gjlbj1)).getTitle().toString());
		f.onOptionsItemSelected(new RoboMenuItem(R.id.切换横屏));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, f.getRequestedOrientation());
		f.onOptionsItemSelected(new RoboMenuItem(R.id.刷新));
		assertEquals(1, shadowOf(web).getReloadInvocations());
		// fzllq finishes on back here without a go-back, because the shadow's canGoBack is still
		// false.
		f.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(f.isFinishing());
	}

	@Test
	public void videoSitesPlayThroughTheParseAddress() throws Exception {
		yingshi y = open(yingshi.class, "lj", "https://3g.v.qq.com/index.html");
		WebView web = y.findViewById(R.id.llq1);
		assertEquals("https://3g.v.qq.com/index.html", shadowOf(web).getLastLoadedUrl());
		// There are nine site buttons. All load different URLs, and the last one, xxbj4, returns
		// to the start page.
		int[] sites = {R.id.xxbj5, R.id.xxbj6, R.id.xxbj7, R.id.xxbj8, R.id.xxbj9, R.id.xxbj10, R.id.xxbj11, R.id.xxbj12, R.id.xxbj4};
		List<String> loaded = new ArrayList<>();
		for (int site : sites) {
			click(y, site);
			loaded.add(shadowOf(web).getLastLoadedUrl());
		}
		assertEquals(9, loaded.stream().distinct().count());
		assertEquals("https://3g.v.qq.com/index.html", loaded.get(8));

		// The play item opens a parse screen with the current URL. That screen starts ysbfq and
		// finishes itself, so next() is taken twice.
		y.onOptionsItemSelected(new RoboMenuItem(R.id.播放));
		Activity parse = next();
		assertEquals("https://3g.v.qq.com/index.html", parse.getIntent().getStringExtra("lj"));
		Activity player = next();
		assertTrue(player instanceof ysbfq);
		assertTrue(parse.isFinishing());
		WebView video = player.findViewById(R.id.llq1);
		// The player loads the parse address with the page URL appended as its url parameter, and
		// shows it in landscape.
		assertEquals("http://server.example/jx/?url=https://3g.v.qq.com/index.html", shadowOf(video).getLastLoadedUrl());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
		shadowOf(video).setCanGoBack(true);
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, shadowOf(video).getGoBackInvocations());
		shadowOf(video).setCanGoBack(false);
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(player.isFinishing());
	}
}
