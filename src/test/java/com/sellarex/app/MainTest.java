/*
 * Covers the start screen main, the update notices, and logon's code and login flow. Each test
 * opens main or logon as a user would and reads the toast, dialog or next screen that results.
 * Server documents such as gx.txt and update.txt use the 版本号【…】版本号, 更新内容【…】更新内容 and 下载链接【…】下载链接
 * markers, and main compares their version with its own. Saved logins are the email.so and
 * token.so files under the app's files/data folder.
 */
package com.sellarex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, the verification code and the login. */
public class MainTest extends AppTest {

	@Test
	public void startWithoutLoginShowsConfiguredNameThenLogon() throws Exception {
		main m = open(main.class);
		// Before moving on, main shows a name it fetched, 软件库, in wb1; main.url must by then be
		// the API base used by every request.
		waitFor("the start name", () -> text(m.getWindow().getDecorView(), R.id.wb1).equals("软件库"));
		assertEquals("https://server.example/api/", main.url);
		assertTrue(next() instanceof logon);
		// With no saved login, main opens logon and shows this toast.
		assertEquals("请先登录账号", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noticeWithoutAVersionGoesOnToTheUpdateCheck() throws Exception {
		// An empty notice has no version, so main skips the notice and goes on to its update check
		// and then to logon.
		server.doc("gx.txt", "");
		open(main.class);
		assertTrue(next() instanceof logon);
	}

	@Test
	public void savedLoginOpensMainPageWithTheUser() throws Exception {
		zhuye z = home("12345", 0);
		assertEquals("12345@qq.com", z.getIntent().getStringExtra("email"));
		// A sign-in with 0 days makes a non-member, passed to zhuye as the extra "user" with the
		// text "false".
		assertEquals("false", z.getIntent().getStringExtra("user"));
		assertEquals("12345@qq.com", zhuye.email);
		assertEquals(zhuye.token, z.getIntent().getStringExtra("token"));
	}

	@Test
	public void refusedSavedLoginShowsMsgAndLogon() throws Exception {
		signIn("12345", 0);
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
		dir.mkdirs();
		Files.write(new File(dir, "email.so").toPath(), "12345@qq.com".getBytes(StandardCharsets.UTF_8));
		// A token the server refuses makes main show the server's msg and open logon instead of
		// zhuye.
		Files.write(new File(dir, "token.so").toPath(), "stale".getBytes(StandardCharsets.UTF_8));
		open(main.class);
		assertTrue(next() instanceof logon);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newerNoticeShowsUpdateNotice() throws Exception {
		// Version 6.3 in gx.txt counts as newer, so the notice dialog shows its content and its
		// positive button opens the download link.
		server.doc("gx.txt", "版本号【6.3】版本号更新内容【新增收藏】更新内容下载链接【http://server.example/download/6.3.apk】下载链接");
		open(main.class);
		waitFor("the notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("更新公告", org.robolectric.Shadows.shadowOf(d).getTitle().toString());
		assertEquals("新增收藏", org.robolectric.Shadows.shadowOf(d).getMessage().toString());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent view = started();
		assertEquals("http://server.example/download/6.3.apk", view.getDataString());
	}

	@Test
	public void olderEditionMustUpdate() throws Exception {
		// Version 7.0 in update.txt forces an update: the dialog cannot be cancelled, and each
		// <br> in its content becomes a line break.
		server.doc("update.txt", "版本号【7.0】版本号更新内容【第一行<br>第二行】更新内容下载链接【http://server.example/download/7.0.apk】下载链接");
		open(main.class);
		waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("本次更新", org.robolectric.Shadows.shadowOf(d).getTitle().toString());
		assertEquals("第一行\n第二行", org.robolectric.Shadows.shadowOf(d).getMessage().toString());
		assertFalse(org.robolectric.Shadows.shadowOf(d).isCancelable());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("http://server.example/download/7.0.apk", started().getDataString());
	}

	@Test
	public void codeIsMailedThenCountsDownAndRefusesASecondTap() throws Exception {
		logon l = open(logon.class);
		((EditText) l.findViewById(R.id.bjk1)).setText("12345");
		click(l, R.id.xxbj3);
		waitForToast("验证码已发送到QQ邮箱");
		assertNotNull(server.mailed("12345@qq.com"));
		// The countdown starts at 180s and is seen to drop to 179s, so it runs once a second.
		waitFor("180s", () -> text(l.getWindow().getDecorView(), R.id.wb2).equals("180s"));
		waitFor("179s", () -> text(l.getWindow().getDecorView(), R.id.wb2).equals("179s"));
		click(l, R.id.xxbj3);
		// A second tap during the countdown gets the server's three-minute refusal.
		waitForToast("三分钟内只能获取一次验证码");
	}

	@Test
	public void refusedNumberGetsTheServersMsg() throws Exception {
		logon l = open(logon.class);
		click(l, R.id.xxbj3);
		waitForToast("请输入正确的QQ号");
		// An empty number is refused with the server's msg, and the button text stays 获取验证码, so no
		// countdown starts.
		assertEquals("获取验证码", text(l.getWindow().getDecorView(), R.id.wb2));
	}

	@Test
	public void mailedCodeLogsInAndSavesTheLogin() throws Exception {
		logon l = open(logon.class);
		((EditText) l.findViewById(R.id.bjk1)).setText("12345");
		click(l, R.id.xxbj3);
		waitFor("the mail", () -> server.mailed("12345@qq.com") != null);
		((EditText) l.findViewById(R.id.bjk2)).setText(server.mailed("12345@qq.com"));
		click(l, R.id.xxbj5);
		Activity m = next();
		assertTrue(m instanceof main);
		File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
		assertEquals("12345@qq.com", new String(Files.readAllBytes(new File(dir, "email.so").toPath()), StandardCharsets.UTF_8));
		assertTrue(new File(dir, "token.so").length() > 0);
		// A good code saves the login files, then opens main, which finds them and opens zhuye.
		assertTrue(next() instanceof zhuye);
	}

	@Test
	public void wrongCodeShowsTheMsg() throws Exception {
		logon l = open(logon.class);
		((EditText) l.findViewById(R.id.bjk1)).setText("12345");
		((EditText) l.findViewById(R.id.bjk2)).setText("000000");
		click(l, R.id.xxbj5);
		waitForToast("验证码错误");
		// A wrong code only shows the msg; logon stays open for another try.
		assertTrue(l.isFinishing() == false);
	}
}
