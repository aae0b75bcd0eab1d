/*
 * Walks the tools collection qtgj and the screens its entries open, checking loaded pictures,
 * generated text, clipboard copies, uploads and saved files. tools(days) signs in through
 * home(...) and opens the collection from the main screen's third page. entry(...) taps one entry
 * and takes the next started screen. Several entries share gjx_gn1, which shows one section per
 * entry, so panel(...) also checks the title in wb1 and the tests check which section views are
 * visible. Before each test main.txdz is set to "pictures/", the folder that the save toasts and
 * the saved files are checked under.
 */
package com.sellarex.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import host.Host;

import i.runlibrary.app.wl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The feature panels and the single tools. */
public class PanelsTest extends AppTest {

	@org.junit.Before
	public void configuredPicturePath() {
		// savedPicture expects every save toast to name a path under this folder. The field is
		// static, so it is set again before each test.
		main.txdz = "pictures/";
	}

	/**
	 * The picture is returned so that a caller can later tell, by identity, whether the ImageView
	 * got a new drawable.
	 */
	private static Drawable picture(Activity a, int id) throws InterruptedException {
		ImageView v = a.findViewById(id);
		waitFor("a picture", () -> v.getDrawable() instanceof BitmapDrawable);
		return v.getDrawable();
	}

	private static String clipboard(Activity a) {
		return ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
	}

	/**
	 * The wait ends only when the latest toast starts with the save prefix followed by
	 * "pictures/". String.valueOf turns a missing toast into "null", so the wait keeps going
	 * instead of throwing. For the toast "已保存到pictures/a.png", the path is "pictures/a.png", and
	 * it must name a non-empty file under the files dir.
	 */
	private static String savedPicture(Activity a, String suffix) throws InterruptedException {
		waitFor("the save toast", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到pictures/"));
		String path = ShadowToast.getTextOfLatestToast().substring("已保存到".length());
		assertTrue(path.endsWith(suffix));
		assertTrue(new File(a.getFilesDir(), path).length() > 0);
		return path;
	}

	/** The tools collection, reached from the launcher: main, zhuye's tools page, its 功能合集 entry. */
	private qtgj tools(int days) throws Exception {
		// Index 2 of the main pager is the tools page, and its kp4 card opens the collection. The
		// days argument decides membership, which some entries require.
		zhuye z = home("12345", days);
		page(z, R.id.hdct1, 2, R.id.kp4).findViewById(R.id.kp4).performClick();
		return (qtgj) next();
	}

	/** The screen that the collection's entry {@code id} opens. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T entry(qtgj q, int id) throws Exception {
		// The cast is unchecked. A screen of another type fails with a ClassCastException where
		// the caller assigns the result.
		click(q, id);
		return (T) next();
	}

	private static gjx_gn1 panel(qtgj q, int id, String title) throws Exception {
		gjx_gn1 g = entry(q, id);
		assertEquals(title, text(g.getWindow().getDecorView(), R.id.wb1));
		return g;
	}

	@Test
	public void buyerShowLoadsImagesAndSavesOnTouch() throws Exception {
		// The buyer show needs a member, hence 30 days. Its section xxbj10 is shown and the QR
		// section xxbj19 stays hidden.
		gjx_gn1 g = panel(tools(30), R.id.xxbj6, "淘宝买家秀");
		assertEquals(View.VISIBLE, g.findViewById(R.id.xxbj10).getVisibility());
		assertEquals(View.GONE, g.findViewById(R.id.xxbj19).getVisibility());
		// Each button must replace the picture. The check compares drawables by identity against
		// the one shown before the tap.
		for (int button : new int[]{R.id.xxbj7, R.id.xxbj9}) {
			Drawable before = picture(g, R.id.tx2);
			click(g, button);
			waitFor("another picture", () -> ((ImageView) g.findViewById(R.id.tx2)).getDrawable() != before);
		}
		picture(g, R.id.tx2);
		// A bare ACTION_DOWN at (5, 5) on the picture is enough to start a PNG save.
		g.findViewById(R.id.tx2).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		savedPicture(g, ".png");
	}

	@Test
	public void qrCodeFollowsTheTextAndSaves() throws Exception {
		gjx_gn1 g = panel(tools(0), R.id.xxbj43, "二维码制作");
		assertEquals(View.VISIBLE, g.findViewById(R.id.xxbj19).getVisibility());
		((EditText) g.findViewById(R.id.bjk1)).setText("你好 world");
		click(g, R.id.xxbj23);
		Drawable qr = picture(g, R.id.tx3);
		// The generated QR bitmap is 200 pixels wide.
		assertEquals(200, qr.getIntrinsicWidth());
		click(g, R.id.xxbj25);
		savedPicture(g, ".png");
	}

	@Test
	public void otherPanelsShowTheirContent() throws Exception {
		qtgj q = tools(0);
		gjx_gn1 daily = panel(q, R.id.xxbj42, "每日60秒");
		assertEquals(View.VISIBLE, daily.findViewById(R.id.xxbj26).getVisibility());
		picture(daily, R.id.tx4);

		gjx_gn1 looks = panel(q, R.id.xxbj15, "帅哥美女");
		assertEquals(View.VISIBLE, looks.findViewById(R.id.xxbj27).getVisibility());
		WebView web = looks.findViewById(R.id.llq1);
		List<String> loaded = new ArrayList<>();
		// The web view's first load counts as entry 0. The four buttons add one URL each, five in
		// all. The second and third buttons both load the same jk.php address.
		loaded.add(shadowOf(web).getLastLoadedUrl());
		for (int button : new int[]{R.id.xxbj32, R.id.xxbj34, R.id.xxbj36, R.id.xxbj38}) {
			click(looks, button);
			loaded.add(shadowOf(web).getLastLoadedUrl());
		}
		assertEquals(List.of("http://api.jinxuan.site/ks", "http://www.yujn.cn/api/rewu.php", "http://mei.duwufu.com/jk.php",
				"http://mei.duwufu.com/jk.php", "https://api.senls.cn/api.php?type=meinv"), loaded);

		gjx_gn1 article = panel(q, R.id.xxbj41, "文章生成");
		assertEquals(View.VISIBLE, article.findViewById(R.id.xxbj39).getVisibility());
		((EditText) article.findViewById(R.id.bjk3)).setText("春天");
		((EditText) article.findViewById(R.id.bjk2)).setText("30");
		click(article, R.id.xxbj43);
		waitFor("the article", () -> text(article.getWindow().getDecorView(), R.id.wb15).length() == 30);
		String text = text(article.getWindow().getDecorView(), R.id.wb15);
		assertTrue(text.contains("春天"));
		// Tapping the text itself copies it, and xxbj45 copies it too, answering with the "已复制"
		// toast.
		click(article, R.id.wb17);
		assertEquals(text, clipboard(article));
		click(article, R.id.xxbj45);
		assertEquals("已复制", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void riddleShowsItsAnswerOnlyWhenAsked() throws Exception {
		cmy c = entry(tools(0), R.id.xxbj47);
		View root = c.getWindow().getDecorView();
		click(c, R.id.xxbj9);
		waitFor("a riddle", () -> text(root, R.id.wb4).length() > 0);
		assertTrue(text(root, R.id.wb7).startsWith("打一"));
		assertTrue(text(root, R.id.wb9).length() > 0);
		// The answer field stays empty until xxbj10 is tapped. The tap copies the answer held in
		// wb12 into wb11.
		assertEquals("", text(root, R.id.wb11));
		click(c, R.id.xxbj10);
		assertEquals(text(root, R.id.wb12), text(root, R.id.wb11));
		assertTrue(text(root, R.id.wb11).length() > 0);
	}

	@Test
	public void qqEstimateIsForMembersAndShowsTheReply() throws Exception {
		// A user with 0 days gets the refusal toast, and no screen is started.
		click(tools(0), R.id.xxbj46);
		waitForToast("抱歉你不是至尊SVIP用户");
		assertNull(Host.next());
		qqgj q = entry(tools(30), R.id.xxbj46);
		((EditText) q.findViewById(R.id.bjk1)).setText("123456");
		click(q, R.id.xxbj9);
		waitFor("the estimate", () -> text(q.getWindow().getDecorView(), R.id.wb2).length() > 0);
		// The screen shows the server's reply as raw JSON, so it can be parsed and checked field
		// by field.
		JSONObject reply = new JSONObject(text(q.getWindow().getDecorView(), R.id.wb2));
		assertEquals("123456", reply.getString("qq"));
		assertEquals("747元", reply.getString("price"));
	}

	@Test
	public void shortVideoLinkIsParsedIntoTheWebView() throws Exception {
		dspjx d = entry(tools(0), R.id.xxbj44);
		WebView web = d.findViewById(R.id.llq1);
		// An empty link and "abc" each show a dialog that closes again with nothing loaded. Only a
		// share link produces a video address.
		click(d, R.id.xxbj9);
		waitFor("the dialog to close", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(web).getLastLoadedUrl());
		((EditText) d.findViewById(R.id.bjk1)).setText("abc");
		click(d, R.id.xxbj9);
		waitFor("the dialog to close", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(web).getLastLoadedUrl());
		((EditText) d.findViewById(R.id.bjk1)).setText("https://v.example/share/abc");
		click(d, R.id.xxbj9);
		waitFor("the video", () -> shadowOf(web).getLastLoadedUrl() != null);
		// The parsed address must be an .mp4 under /video/ whose name is made of lowercase hex
		// digits only.
		assertTrue(shadowOf(web).getLastLoadedUrl().matches("http://server\\.example/video/[0-9a-f]+\\.mp4"));
		click(d, R.id.xxbj7);
		// xxbj7 hands the currently loaded video URL to another screen as Intent data.
		assertEquals(web.getUrl(), started().getDataString());
	}

	@Test
	public void pickedImageIsUploadedAndItsLinkCopied() throws Exception {
		tpzlj t = entry(tools(0), R.id.xxbj48);
		View root = t.getWindow().getDecorView();
		click(t, R.id.xxbj9);
		ShadowActivity.IntentForResult pick = shadowOf(t).getNextStartedActivityForResult();
		// Cancelling the picker leaves the button text at "选择图片".
		shadowOf(t).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals("选择图片", text(root, R.id.wb3));
		click(t, R.id.xxbj9);
		pick = shadowOf(t).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		byte[] image = Files.readAllBytes(new File("stubs/host/data/pic.png").toPath());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// Robolectric serves these bytes for the content Uri, so the screen reads the real test
		// PNG when it opens the picked image.
		shadowOf(t.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
		shadowOf(t).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		picture(t, R.id.tx2);
		// After a pick, wb5 holds a local file path and the button turns to "开始生成". Tapping the
		// same button again uploads the picture.
		assertTrue(new File(text(root, R.id.wb5)).exists());
		assertEquals("开始生成", text(root, R.id.wb3));

		click(t, R.id.xxbj9);
		waitFor("the link", () -> text(root, R.id.wb2).startsWith("http://upload.huluxia.net/"));
		String link = text(root, R.id.wb2);
		// Fetching the returned link must give back exactly the picked bytes, which shows that the
		// upload is complete and unchanged.
		assertArrayEquals(image, wl.bytes(link));
		click(t, R.id.wb2);
		assertEquals(link, clipboard(t));
		((ClipboardManager) t.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
		click(t, R.id.xxbj10);
		assertEquals(link, clipboard(t));
	}

	@Test
	public void blackAndWhitePhotoShowsGreyAndSaves() throws Exception {
		hbzp h = entry(tools(0), R.id.xxbj45);
		click(h, R.id.xxbj9);
		ShadowActivity.IntentForResult pick = shadowOf(h).getNextStartedActivityForResult();
		File file = new File(h.getCacheDir(), "photo.png");
		Files.copy(new File("stubs/host/data/pic.png").toPath(), file.toPath());
		// A file Uri is used here instead of a content Uri, so this screen must also read plain
		// files.
		shadowOf(h).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		ImageView shown = h.findViewById(R.id.tx2);
		assertTrue(shown.getDrawable() != null);
		// The grey look comes from a colour filter on the ImageView, so the drawable is present
		// and the filter is set.
		assertTrue(shown.getColorFilter() != null);
		click(h, R.id.xxbj6);
		// This screen saves as JPEG, unlike the PNG saves of the panels.
		savedPicture(h, ".jpg");
	}

	@Test
	public void snippetButtonsFillTheTextAndCopyIt() throws Exception {
		JSONObject pools = new JSONObject(new String(Files.readAllBytes(new File("stubs/host/data/web.json").toPath()), StandardCharsets.UTF_8));
		// buttons and pool are read at the same index. "jsyl" appears at indexes 11 and 13, so two
		// buttons draw from the same pool of web.json.
		int[] buttons = {R.id.xxbj6, R.id.xxbj8, R.id.xxbj17, R.id.xxbj19, R.id.xxbj22, R.id.xxbj24, R.id.xxbj27, R.id.xxbj29,
				R.id.xxbj32, R.id.xxbj34, R.id.xxbj37, R.id.xxbj39, R.id.xxbj42, R.id.xxbj44};
		String[] pool = {"qinghua", "chp", "renjian", "sg", "gsyy", "duanzi", "xh", "tiangou", "rkl", "du", "sao", "jsyl", "yi", "jsyl"};
		mwmj m = entry(tools(0), R.id.xxbj40);
		TextView shown = m.findViewById(R.id.wb6);
		for (int i = 0; i < buttons.length; i++) {
			// The text is cleared before each tap so that the wait sees this button's text and not
			// the previous one.
			shown.setText("");
			click(m, buttons[i]);
			waitFor("a text", () -> shown.getText().length() > 0);
			JSONArray texts = pools.getJSONArray(pool[i]);
			List<String> expected = new ArrayList<>();
			for (int k = 0; k < texts.length(); k++) expected.add(texts.getString(k));
			assertTrue(pool[i] + ": " + shown.getText(), expected.contains(shown.getText().toString()));
		}
		// xxbj16 copies whatever the last button left in wb6 and shows the "已复制" toast.
		click(m, R.id.xxbj16);
		assertEquals(shown.getText().toString(), clipboard(m));
		assertEquals("已复制", ShadowToast.getTextOfLatestToast());
		assertNotEquals("", clipboard(m));
	}
}
