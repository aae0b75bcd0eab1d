/*
 * Drives the news pages on the main screen's fourth page and the wrie_details screen, and checks
 * what they show against the data the test server serves. Each test starts from home(...) or
 * open(...), reaches nested pages through page(...), and then waits with rows(...), waitFor(...)
 * or waitForToast(...) until the loaded content appears. Taps are checked through started(), which
 * yields the Intent of the screen that was launched. The details tests first fill zhuye's static
 * token and email, and one test leaves them out to see the screen refuse.
 */
package com.sellarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xrichtext.XRichText;

import host.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The news pages and the news details. */
public class NewsTest extends AppTest {

	/**
	 * findViewHolderForAdapterPosition returns null for a position that is not laid out. Callers
	 * therefore wait for the rows or scroll to the position before using this.
	 */
	private static View row(RecyclerView list, int position) {
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	@Test
	public void newsPagesListLoadMoreAndOpenDetails() throws Exception {
		// A second argument of 0 signs in user 12345 with no member days, so this is a normal
		// user.
		zhuye z = home("12345", 0);
		// Index 3 of the main pager holds the news pager hdct1, with its tab strip v1 above it.
		View wrie = page(z, R.id.hdct1, 3, R.id.xxbj1);
		List<String> tabs = new ArrayList<>();
		// Host.texts collects the strip's labels in order, so the assertion also fixes the order
		// of the four tabs.
		Host.texts(wrie.findViewById(R.id.v1), tabs);
		assertEquals(List.of("全部线报", "官方公告", "羊毛福利", "好物神单"), tabs);
		View all = page((ViewPager) wrie.findViewById(R.id.hdct1), 0, R.id.v1);
		// The first load fills the all list with exactly 10 rows.
		RecyclerView list = rows(all, 10);
		assertEquals("办公好物合集", text(row(list, 0), R.id.标题));
		assertEquals("2026-12-10", text(row(list, 0), R.id.时间));
		assertEquals("210", text(row(list, 0), R.id.ID));
		// The wait ends only when the ImageView holds a drawable that is not a plain
		// ColorDrawable, so a colour placeholder does not count as the picture.
		waitFor("the picture", () -> {
			Drawable d = ((ImageView) row(list, 0).findViewById(R.id.tx1)).getDrawable();
			return d != null && !(d instanceof ColorDrawable);
		});
		// The first pull adds one row, taking the list from 10 to 11. The second pull finds
		// nothing new, so the count stays 11 and the screen answers with the "到底了" toast.
		pull(all.findViewById(R.id.v1), true);
		rows(all, 11);
		pull(all.findViewById(R.id.v1), true);
		waitForToast("到底了");
		// After the list grew and scrolled, row 0 may have no view holder. Scrolling back makes
		// row(...) find it again.
		list.scrollToPosition(0);
		row(rows(all, 11), 0).findViewById(R.id.xxbj2).performClick();
		Intent details = started();
		assertEquals(wrie_details.class.getName(), details.getComponent().getClassName());
		// The details Intent carries the row's ID text ("210") as its "id" extra.
		assertEquals("210", details.getStringExtra("id"));
	}

	@Test
	public void eachNewsPageAsksForItsType() throws Exception {
		zhuye z = home("12345", 0);
		ViewPager news = page(z, R.id.hdct1, 3, R.id.xxbj1).findViewById(R.id.hdct1);
		String[] firsts = {"服务器维护通知", "签到领积分", "家用收纳神器"};
		int[] counts = {3, 4, 4};
		// Pager pages 1 to 3 each hold one news type, and both arrays are read at type - 1. For
		// example, page 2 must show 4 rows with "签到领积分" first.
		for (int type = 1; type <= 3; type++) {
			RecyclerView list = rows(page(news, type, R.id.v1), counts[type - 1]);
			assertEquals(firsts[type - 1], text(row(list, 0), R.id.标题));
		}
	}

	@Test
	public void detailsShowRichTextWhoseLinkAndImageOpenTheBrowser() throws Exception {
		// The details screen reads the signed-in token and the email from zhuye's static fields,
		// so both are set before it opens.
		zhuye.token = signIn("12345", 0);
		zhuye.email = "12345@qq.com";
		wrie_details d = open(wrie_details.class, "id", "201");
		View root = d.getWindow().getDecorView();
		waitFor("the article", () -> text(root, R.id.wb1).equals("本周限免软件汇总"));
		assertEquals("2026-12-01", text(root, R.id.wb2));
		assertEquals(View.GONE, d.findViewById(R.id.xxbj2).getVisibility());
		XRichText rich = d.findViewById(R.id.v1);
		// The article's picture is fetched after the text is shown. The wait ends only when the
		// single ImageSpan holds a decoded BitmapDrawable.
		waitFor("the image", () -> {
			ImageSpan[] images = ((Spanned) rich.getText()).getSpans(0, rich.getText().length(), ImageSpan.class);
			return images.length == 1 && images[0].getDrawable() instanceof BitmapDrawable;
		});
		assertTrue(rich.getText().toString().contains("查看详情"));
		Spanned text = (Spanned) rich.getText();
		ClickableSpan[] taps = text.getSpans(0, text.length(), ClickableSpan.class);
		// There are two tap targets, one on the link text and one on the image. Each target starts
		// a screen whose "lj" extra is the URL, and the checks use contains because the order of
		// the spans is not fixed.
		assertEquals(2, taps.length);
		List<String> opened = new ArrayList<>();
		for (ClickableSpan tap : taps) {
			tap.onClick(rich);
			opened.add(started().getStringExtra("lj"));
		}
		assertTrue(opened.contains("http://server.example/news/201"));
		assertTrue(opened.contains("http://server.example/img/news201-1.png"));
	}

	@Test
	public void detailsWithoutALoginShowTheMsgAndClose() throws Exception {
		// This test sets no token, so the screen shows the expired-login toast and finishes
		// itself.
		wrie_details d = open(wrie_details.class, "id", "201");
		waitForToast("登录已失效，请重新登录");
		assertTrue(d.isFinishing());
	}
}
