/*
 * Drives the app-category pages, the details screen, the search and the collection through the
 * real screens, checking rows, toasts and started intents. Tests either go through home(), which
 * signs in and opens zhuye, or set zhuye.token and zhuye.email directly and open one screen. Lists
 * are read through rows(), which waits for a given item count, and pulls are sent as touch events
 * through pull(). Row contents depend on the apps, cards and collections the server holds.
 */
package com.sellarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import host.Host;

import i.runlibrary.app.wl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The app categories, the details, the search and the collection. */
public class AppsTest extends AppTest {

	private static String first(RecyclerView list, int id) {
		// Throws a NullPointerException if position 0 has no bound holder, so call it only after
		// rows() has seen the list laid out.
		return text(list.findViewHolderForAdapterPosition(0).itemView, id);
	}

	@Test
	public void categoriesListPageByPageAndOpenDetails() throws Exception {
		zhuye z = home("12345", 0);
		// Page 1 of the main pager is the category screen. It holds its own ViewPager, also hdct1,
		// with the seven category pages.
		View appe = page(z, R.id.hdct1, 1, R.id.xxbj1);
		List<String> tabs = new ArrayList<>();
		Host.texts(appe.findViewById(R.id.v1), tabs);
		// The tab titles must keep this order, because tab index n selects category page n, which
		// is app_1 to app_7.
		assertEquals(List.of("全部软件", "原创软件", "实用软件", "漫画小说", "影视音乐", "破解游戏", "学习资料"), tabs);
		ViewPager categories = appe.findViewById(R.id.hdct1);
		assertEquals(7, categories.getAdapter().getCount());
		ArrayList<View> tab = new ArrayList<>();
		appe.findViewById(R.id.v1).findViewsWithText(tab, "学习资料", View.FIND_VIEWS_WITH_TEXT);
		tab.get(0).performClick();
		// Tapping the last title selects page index 6, the page that sends type 6.
		assertEquals(6, categories.getCurrentItem());

		View all = page(categories, 0, R.id.v1);
		// The first page of the "all" category fills exactly ten rows, the page size of app.php.
		RecyclerView list = rows(all, 10);
		assertEquals("漫画屋", first(list, R.id.标题));
		// Size and wes are joined as size + "/" + wes + "浏览".
		assertEquals("21M/100浏览", first(list, R.id.大小浏览));
		assertEquals("http://server.example/img/app110.png", first(list, R.id.图片));
		assertEquals("110", first(list, R.id.ID));
		pull(all.findViewById(R.id.v1), true);
		// One load-more adds page 2, which holds two apps, bringing the list to 12.
		rows(all, 12);
		pull(all.findViewById(R.id.v1), true);
		waitForToast("到底了");
		// The empty page 3 shows the end toast and adds no rows, so the count stays at 12.
		assertEquals(12, list.getAdapter().getItemCount());

		list.scrollToPosition(0);
		// The list is scrolled back so row 0 has a bound view to tap.
		rows(all, 12).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.xxbj1).performClick();
		Intent details = started();
		assertEquals(app_details.class.getName(), details.getComponent().getClassName());
		// The appid extra matches the text of R.id.ID in the tapped row.
		assertEquals("110", details.getStringExtra("appid"));
	}

	@Test
	public void eachCategoryPageAsksForItsType() throws Exception {
		zhuye z = home("12345", 0);
		ViewPager categories = page(z, R.id.hdct1, 1, R.id.xxbj1).findViewById(R.id.hdct1);
		// Pager index 1 sends type 1 and index 6 sends type 6; the first titles differ, which
		// shows that lx reaches the request.
		RecyclerView original = rows(page(categories, 1, R.id.v1), 2);
		assertEquals("原创画板", first(original, R.id.标题));
		RecyclerView study = rows(page(categories, 6, R.id.v1), 2);
		assertEquals("学习计划", first(study, R.id.标题));
		RecyclerView games = rows(page(categories, 5, R.id.v1), 1);
		// The member column shows the "mem" field as stored, here 会员 for the type 5 app.
		assertEquals("会员", first(games, R.id.会员));
	}

	@Test
	public void detailsShowTheAppAndDownloadIt() throws Exception {
		// The login is set directly on the static fields, so no zhuye screen is needed for
		// app_details to post email and token.
		zhuye.token = signIn("12345", 0);
		zhuye.email = "12345@qq.com";
		app_details d = open(app_details.class, "appid", "101");
		waitFor("the details", () -> text(d.getWindow().getDecorView(), R.id.wb1).equals("记事本"));
		assertEquals("简洁的记事工具", text(d.getWindow().getDecorView(), R.id.wb2));
		assertEquals("3M", text(d.getWindow().getDecorView(), R.id.wb3));
		assertEquals("2026-11-01", text(d.getWindow().getDecorView(), R.id.wb4));
		// The icon loads after the text, so the test waits for a bitmap instead of checking at
		// once.
		waitFor("the icon", () -> ((ImageView) d.findViewById(R.id.tx1)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
		click(d, R.id.xxbj4);
		Intent download = started();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		// The download opens an ACTION_VIEW intent on the link field taken from the details reply.
		assertEquals("http://server.example/download/101.apk", download.getDataString());
	}

	@Test
	public void collectAddsTheAppOnce() throws Exception {
		zhuye.token = signIn("12345", 0);
		zhuye.email = "12345@qq.com";
		app_details d = open(app_details.class, "appid", "102");
		click(d, R.id.xxbj5);
		waitForToast("收藏成功");
		click(d, R.id.xxbj5);
		// The second collect of the same app is refused by the server, and its msg is what the
		// toast shows.
		waitForToast("已经收藏过了");
		colle c = open(colle.class);
		// The collection screen then holds the one collected app, 102, whose title is 计算器.
		assertEquals("计算器", first(rows(c.getWindow().getDecorView(), 1), R.id.标题));
	}

	@Test
	public void membersOnlyAppRefusesANormalUser() throws Exception {
		zhuye.token = signIn("12345", 0);
		zhuye.email = "12345@qq.com";
		app_details d = open(app_details.class, "appid", "103");
		waitForToast("该软件为会员专享，请先开通会员");
		// An app 103 refusal for a non-member shows the msg and finishes the details screen.
		assertTrue(d.isFinishing());
		// The same app opens for a user who redeemed a 30-day card.
		zhuye.token = signIn("54321", 30);
		zhuye.email = "54321@qq.com";
		app_details shown = open(app_details.class, "appid", "103");
		waitFor("the details", () -> text(shown.getWindow().getDecorView(), R.id.wb1).equals("视频播放器"));
	}

	@Test
	public void searchListsMatchingApps() throws Exception {
		zhuye z = home("12345", 0);
		page(z, R.id.hdct1, 0, R.id.xxbj14).findViewById(R.id.xxbj14).performClick();
		sousuo s = (sousuo) next();
		EditText box = s.findViewById(R.id.bjk1);
		box.setText("播放器");
		// The search runs on the keyboard search action, not on a button.
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		RecyclerView list = rows(s.getWindow().getDecorView(), 2);
		assertEquals("音乐播放器", first(list, R.id.标题));
		list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.xxbj1).performClick();
		// The second match is app 103, and tapping it starts details with that appid.
		assertEquals("103", started().getStringExtra("appid"));
		box.setText("没有这个");
		box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor("an empty list", () -> list.getAdapter().getItemCount() == 0);
		Host.idle(500);
		// The extra wait checks that no late reply from the earlier search fills the empty list
		// again.
		assertEquals(0, list.getAdapter().getItemCount());
	}

	@Test
	public void collectionListsLoadsMoreAndClears() throws Exception {
		String token = signIn("12345", 0);
		for (int id = 101; id <= 112; id++) {
			// Twelve apps, 101 to 112, are collected before colle opens, so the list spans two
			// pages: 10 and then 2.
			new wl(null).hq(main.url + "app_colle.php", new String[]{"email=12345@qq.com", "token=" + token, "appid=" + id}, "utf-8");
		}
		zhuye.token = token;
		zhuye.email = "12345@qq.com";
		colle c = open(colle.class);
		View root = c.getWindow().getDecorView();
		assertEquals("110", first(rows(root, 10), R.id.ID));
		pull(c.findViewById(R.id.v1), true);
		rows(root, 12);
		pull(c.findViewById(R.id.v1), true);
		waitForToast("到底了");
		View clear = c.findViewById(R.id.xxbj4);
		// The clear button must lie fully inside its parent's width before it is tapped.
		assertTrue("清空 is on the screen", clear.getWidth() > 0 && clear.getRight() <= ((View) clear.getParent()).getWidth());
		click(c, R.id.xxbj4);
		waitForToast("已清空收藏");
		waitFor("an empty list", () -> ((RecyclerView) c.findViewById(R.id.v7lb1)).getAdapter().getItemCount() == 0);
		assertNotNull(ShadowToast.getLatestToast());
		// A pull down on the empty list refreshes it. Collecting 101 again and pulling once more
		// shows that one row, so clearing did not stop later collects.
		pull(c.findViewById(R.id.v1), false);
		Host.idle(500);
		new wl(null).hq(main.url + "app_colle.php", new String[]{"email=12345@qq.com", "token=" + token, "appid=101"}, "utf-8");
		pull(c.findViewById(R.id.v1), false);
		assertEquals("101", first(rows(root, 1), R.id.ID));
	}
}
