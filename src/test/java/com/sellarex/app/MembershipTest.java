/*
 * Covers the membership page Open, card redemption in carmy, and the task list Sponsor with its
 * task page rwxq. Each test opens the screen directly or through zhuye's page 4 and checks prices,
 * selection icons, dialogs, toasts and started intents. Cards come from server.card, and task
 * cards from the km1.txt document; redemption is checked both by its toast and by the server's
 * stored files.
 */
package com.sellarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The membership page, the card redeem and the tasks. */
public class MembershipTest extends AppTest {

	private static int icon(Activity a, int id) {
		// Gives the resource id the drawable was made from, so the selected and unselected icons
		// can be compared by id.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void membershipPageShowsPricesTiersBenefitsAndPaySheet() throws Exception {
		Open o = open(Open.class);
		View root = o.getWindow().getDecorView();
		// The prices arrive after the screen opens, so the test waits for the last one, 88.8,
		// before reading the other two.
		waitFor("the prices", () -> text(root, R.id.wb6).equals("￥ 88.8"));
		assertEquals("￥ 9.9", text(root, R.id.wb2));
		assertEquals("￥ 25.8", text(root, R.id.wb4));
		// Tiers and icons pair by index: xxbj9 with tx3, xxbj13 with tx4 and xxbj5 with tx2.
		// Choosing one tier marks only its own icon xz and the other two wxz.
		int[] tiers = {R.id.xxbj9, R.id.xxbj13, R.id.xxbj5};
		int[] icons = {R.id.tx3, R.id.tx4, R.id.tx2};
		for (int t = 0; t < 3; t++) {
			click(o, tiers[t]);
			for (int i = 0; i < 3; i++) assertEquals(i == t ? R.mipmap.xz : R.mipmap.wxz, icon(o, icons[i]));
		}
		RecyclerView benefits = rows(root, 4);
		assertEquals("01 独享功能", text(benefits.findViewHolderForAdapterPosition(0).itemView, R.id.wb1));
		assertEquals("可无限次的收藏软件", text(benefits.findViewHolderForAdapterPosition(3).itemView, R.id.wb2));

		for (int pay : new int[]{R.id.qq, R.id.wx, R.id.zfb}) {
			click(o, R.id.xxbj17);
			Dialog sheet = ShadowDialog.getLatestDialog();
			assertTrue(sheet.isShowing());
			// Each of the three pay choices closes the sheet and opens the same payment link.
			sheet.findViewById(pay).performClick();
			assertFalse(sheet.isShowing());
			Intent link = started();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals("https://pay.example/links/shop", link.getDataString());
		}
		click(o, R.id.xxbj17);
		Dialog sheet = ShadowDialog.getLatestDialog();
		// xxbj4 closes the sheet without starting anything.
		sheet.findViewById(R.id.xxbj4).performClick();
		assertFalse(sheet.isShowing());
	}

	@Test
	public void cardRedeemsOnceAndMakesAMember() throws Exception {
		zhuye z = home("12345", 0);
		// Page 4 of the main pager holds xxbj27 and the xxbj15 button that opens carmy.
		page(z, R.id.hdct1, 4, R.id.xxbj27).findViewById(R.id.xxbj15).performClick();
		carmy c = (carmy) next();
		EditText code = c.findViewById(R.id.bjk1);
		code.setText("NO-SUCH-CARD");
		click(c, R.id.xxbj9);
		waitForToast("卡密不存在或已被使用");

		server.card("GIFT-30", 30);
		code.setText("GIFT-30");
		click(c, R.id.xxbj9);
		// The message gives the expiry date 30 days from today.
		waitForToast("兑换成功，会员到期时间：" + java.time.LocalDate.now().plusDays(30));
		// The toast record is reset because the refusal text was already shown once; without the
		// reset the next wait would pass at once.
		ShadowToast.reset();
		click(c, R.id.xxbj9);
		waitForToast("卡密不存在或已被使用");

		click(c, R.id.xxbj7);
		assertEquals("https://shop.example/links/0000", started().getDataString());

		zhuye again = home("12345", 0);
		// After redeeming, a fresh start shows the member title on page 4, so the change is stored
		// on the server and not only on the screen.
		assertEquals("至尊SVIP用户", text(page(again, R.id.hdct1, 4, R.id.xxbj27), R.id.wb3));
	}

	@Test
	public void taskListOpensATaskThatRedeemsItsCardOnce() throws Exception {
		zhuye.token = signIn("12345", 0);
		zhuye.email = "12345@qq.com";
		server.card("TASK-CARD-1", 30);
		// The task's card sits in km1.txt between 【 and 】.
		server.store("km1.txt", "【TASK-CARD-1】");
		Sponsor s = open(Sponsor.class);
		ListView tasks = s.findViewById(R.id.lb1);
		// Both the adapter count and the laid-out children must reach 2 before getChildAt(0) can
		// be read.
		waitFor("2 tasks", () -> tasks.getAdapter().getCount() == 2 && tasks.getChildCount() == 2);
		View first = tasks.getChildAt(0);
		assertEquals("关注任务", text(first, R.id.wb1));
		assertEquals("完成关注即可领取会员", text(first, R.id.wb2));
		// wb3 shows the task's raw text with its 标题【…】标题 markers.
		assertTrue(text(first, R.id.wb3).startsWith("标题【关注任务】标题"));
		first.findViewById(R.id.xxbj2).performClick();
		rwxq task = (rwxq) next();
		View root = task.getWindow().getDecorView();
		waitFor("the cards", () -> task.findViewById(R.id.kp14).getVisibility() == View.VISIBLE);
		assertEquals("关注任务", text(root, R.id.wb1));
		assertEquals("第一步：打开下载页", text(root, R.id.wb4));
		for (int shown : new int[]{R.id.kp1, R.id.kp9, R.id.kp14, R.id.bjk2}) assertEquals(View.VISIBLE, task.findViewById(shown).getVisibility());
		// kp11 stays hidden while the other cards and the bjk2 box are shown.
		assertEquals(View.GONE, task.findViewById(R.id.kp11).getVisibility());

		EditText password = task.findViewById(R.id.bjk1);
		password.setText("0000");
		click(task, R.id.an1);
		waitForToast("请输入正确密码");
		password.setText("8866");
		// Only the password 8866 redeems the task card; 0000 gets the password refusal.
		click(task, R.id.an1);
		waitForToast("兑换成功，会员到期时间：" + java.time.LocalDate.now().plusDays(30));
		assertEquals("已使用", server.stored("km1.txt"));
		// Redeeming marks km1.txt as used and adds 【已完成任务】 to zh1.txt, which leads to the refusal
		// on the third tap.
		assertTrue(server.stored("zh1.txt").contains("【已完成任务】"));
		click(task, R.id.an1);
		waitForToast("您已完成过任务了!");

		click(task, R.id.an2);
		Intent download = opened();
		assertEquals(Browser.class.getName(), download.getComponent().getClassName());
		// an2 opens the in-app Browser with the task's address in the "lj" extra.
		assertEquals("http://server.example/task/1", download.getStringExtra("lj"));
	}
}
