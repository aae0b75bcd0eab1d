/*
 * Covers the zhuye main screen: its five-page pager with tab labels, the notice dialog shown at
 * start, the home and my pages, tool marks driven by server flags, and screens opened straight
 * from the manifest. zhuye keeps its tab rows and labels in the static lists tolinearlayout and
 * totextview, and the member level in the static field svip. The tests read these straight after
 * home(...) signs in. Files under the app's files dir (data/gg.so, data/down.so, cache) show the
 * side effects of taps.
 */
package com.sellarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main page, the my page, the static screens and the VPN check. */
public class ZhuyeTest extends AppTest {
	/**
	 * Checks two things: the pager is on the tab, and only that tab's label has the 选中颜色 colour.
	 * Every other label must have a different colour, so exactly one label is marked.
	 */
	private static void assertSelected(zhuye z, int tab) {
		assertEquals(tab, ((ViewPager) z.findViewById(R.id.hdct1)).getCurrentItem());
		int on = z.getResources().getColor(R.color.选中颜色);
		for (int i = 0; i < 5; i++) {
			assertEquals("label " + i, i == tab, zhuye.totextview.get(i).getCurrentTextColor() == on);
		}
	}

	@Test
	public void tabsAndSwipesShowFivePagesAndMarkOneLabel() throws Exception {
		zhuye z = home("12345", 0);
		ViewPager vp = z.findViewById(R.id.hdct1);
		assertEquals(5, vp.getAdapter().getCount());
		int[] pageViews = {R.id.xxbj11, R.id.xxbj1, R.id.kp9, R.id.v1, R.id.xxbj27};
		// The tabs are visited from 4 down to 0, so each click leaves a page that is not its own.
		// The final setCurrentItem shows that swiping also moves the mark.
		for (int tab = 4; tab >= 0; tab--) {
			zhuye.tolinearlayout.get(tab).performClick();
			assertSelected(z, tab);
			assertNotNull(page(z, R.id.hdct1, tab, pageViews[tab]));
		}
		vp.setCurrentItem(3);
		assertSelected(z, 3);
	}

	@Test
	public void noticeOpensAtStartAndItsButtonsCloseIt() throws Exception {
		zhuye z = home("12345", 0);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertTrue(((TextView) d.findViewById(R.id.wb2)).getText().toString().startsWith("欢迎使用"));
		// xxbj5 closes the notice, starts the group card link and writes data/gg.so.
		d.findViewById(R.id.xxbj5).performClick();
		assertFalse(d.isShowing());
		assertTrue(started().getDataString().contains("uin=20002&card_type=group"));
		assertTrue(new File(z.getFilesDir(), "data/gg.so").exists());
		// wb5 reopens the notice, and xxbj4 and xxbj2 must each close it again.
		for (int button : new int[]{R.id.xxbj4, R.id.xxbj2}) {
			click(z, R.id.wb5);
			d = ShadowDialog.getLatestDialog();
			d.findViewById(button).performClick();
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void homeButtonsOpenGroupAndAuthor() throws Exception {
		zhuye z = home("12345", 0);
		View home = page(z, R.id.hdct1, 0, R.id.xxbj11);
		home.findViewById(R.id.xxbj11).performClick();
		assertTrue(started().getDataString().startsWith("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=20002"));
		home.findViewById(R.id.xxbj13).performClick();
		assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001&version=1", started().getDataString());
		// With checkActivities(true), Robolectric refuses Intents that no activity resolves. The
		// QQ links then fail, and the screen must answer with "请先安装QQ".
		org.robolectric.Shadows.shadowOf(z.getApplication()).checkActivities(true);
		for (int button : new int[]{R.id.xxbj11, R.id.xxbj13}) {
			ShadowToast.reset();
			home.findViewById(button).performClick();
			waitForToast("请先安装QQ");
		}
	}

	@Test
	public void myPageShowsANormalUser() throws Exception {
		zhuye z = home("12345", 0);
		View my = page(z, R.id.hdct1, 4, R.id.xxbj27);
		assertEquals("12345", text(my, R.id.wb2));
		assertEquals("普通用户", text(my, R.id.wb3));
		assertEquals(View.VISIBLE, my.findViewById(R.id.tx3).getVisibility());
		assertEquals(View.GONE, my.findViewById(R.id.dtt1).getVisibility());
	}

	@Test
	public void myPageShowsAMember() throws Exception {
		zhuye z = home("12345", 30);
		View my = page(z, R.id.hdct1, 4, R.id.xxbj27);
		assertEquals("至尊SVIP用户", text(my, R.id.wb3));
		assertEquals("续费会员", text(my, R.id.wb6));
		// The expiry shown is today plus the 30 member days, in LocalDate form followed by
		// ",会员到期".
		assertEquals(java.time.LocalDate.now().plusDays(30) + ",会员到期", text(my, R.id.wb5));
		assertEquals(View.GONE, my.findViewById(R.id.tx3).getVisibility());
		assertEquals(View.VISIBLE, my.findViewById(R.id.dtt1).getVisibility());
		assertEquals("至尊会员", zhuye.svip);
	}

	@Test
	public void toolMarksAndCardsFollowTheFlags() throws Exception {
		zhuye z = home("12345", 0);
		View gjx = page(z, R.id.hdct1, 2, R.id.kp9);
		// The flags load after the page shows, so the wait uses tx3 becoming visible as the sign
		// that they have been applied.
		waitFor("the flags", () -> gjx.findViewById(R.id.tx3).getVisibility() == View.VISIBLE);
		for (int shown : new int[]{R.id.tx3, R.id.tx10, R.id.tx18, R.id.kp5}) {
			assertEquals(View.VISIBLE, gjx.findViewById(shown).getVisibility());
		}
		for (int hidden : new int[]{R.id.tx4, R.id.tx6, R.id.tx8, R.id.tx12, R.id.tx14, R.id.tx16, R.id.kp6}) {
			assertEquals(View.GONE, gjx.findViewById(hidden).getVisibility());
		}
	}

	@Test
	public void myEntriesOpenTheirScreens() throws Exception {
		zhuye z = home("12345", 0);
		View my = page(z, R.id.hdct1, 4, R.id.xxbj27);
		int[] entries = {R.id.xxbj9, R.id.xxbj15, R.id.xxbj16, R.id.xxbj18, R.id.xxbj19, R.id.xxbj2};
		Class<?>[] screens = {Open.class, carmy.class, Sponsor.class, Browser.class, colle.class, logon.class};
		for (int i = 0; i < entries.length; i++) {
			my.findViewById(entries[i]).performClick();
			Intent opened = started();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			// Only the Browser entry carries a link, which is the board address.
			if (screens[i] == Browser.class) assertEquals("http://server.example/board/", opened.getStringExtra("lj"));
		}
	}

	@Test
	public void downloadSwitchFlipsDownSo() throws Exception {
		File down = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "data/down.so");
		down.getParentFile().mkdirs();
		// down.so is written as "false" before sign-in so that the switch starts with the off
		// icon.
		Files.write(down.toPath(), "false".getBytes(StandardCharsets.UTF_8));
		zhuye z = home("12345", 0);
		View my = page(z, R.id.hdct1, 4, R.id.xxbj27);
		assertEquals(R.mipmap.kaiguanguan, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) my.findViewById(R.id.tx8)).getDrawable()).getCreatedFromResId());
		// Deleting the file shows that a missing file reads as off. The first tap then writes
		// "true", and the later taps alternate with the matching toast and icon.
		down.delete();
		String[] states = {"true", "false", "true"};
		String[] toasts = {"已开启", "已关闭", "已开启"};
		int[] icons = {R.mipmap.kaiguankai, R.mipmap.kaiguanguan, R.mipmap.kaiguankai};
		for (int i = 0; i < 3; i++) {
			my.findViewById(R.id.xxbj20).performClick();
			assertEquals(states[i], new String(Files.readAllBytes(down.toPath()), StandardCharsets.UTF_8));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			assertEquals(icons[i], org.robolectric.Shadows.shadowOf(((android.widget.ImageView) my.findViewById(R.id.tx8)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void clearCacheDeletesTheCacheFolder() throws Exception {
		zhuye z = home("12345", 0);
		View my = page(z, R.id.hdct1, 4, R.id.xxbj27);
		File cached = new File(z.getFilesDir(), "cache/img/1.png");
		cached.getParentFile().mkdirs();
		Files.write(cached.toPath(), new byte[]{1});
		// The whole cache folder must be gone, not just the picture written inside it.
		my.findViewById(R.id.xxbj27).performClick();
		waitForToast("缓存清理完成");
		assertFalse(new File(z.getFilesDir(), "cache").exists());
	}

	@Test
	public void staticScreensOpenFromTheManifest() {
		Activity p = open(popup.class);
		assertNotNull(p.findViewById(R.id.kp2));
		Activity g = open(gg.class);
		assertNotNull(g.findViewById(R.id.xxbj5));
	}

	@Test
	public void noVpnHere() {
		// The test environment has no VPN, so the check reports none.
		assertFalse(VPN.isVpnUsed());
	}
}
