package cn.droidlover.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for XRichText v1 (not served by any registry): shows the HTML given to {@link #text},
 * loads its images through the {@link ImageLoader} (each styled by {@code onFix}), and hands link
 * and image taps to the callback.
 */
public class XRichText extends TextView {
	private BaseClickCallback callback = new BaseClickCallback();
	private ImageLoader loader;
	private final Map<String, Drawable> images = new HashMap<>();
	private final Map<String, ImageHolder> holders = new HashMap<>();

	public XRichText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMovementMethod(LinkMovementMethod.getInstance());
	}

	public XRichText callback(BaseClickCallback callback) {
		this.callback = callback;
		return this;
	}

	public XRichText imageDownloader(ImageLoader loader) {
		this.loader = loader;
		return this;
	}

	public void text(final String html) {
		final List<String> urls = new ArrayList<>();
		Matcher m = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)").matcher(html);
		while (m.find()) urls.add(m.group(1));
		show(html, urls);
		new Thread(() -> {
			for (int i = 0; i < urls.size(); i++) {
				ImageHolder holder = new ImageHolder(i);
				callback.onFix(holder);
				try {
					Bitmap b = loader.getBitmap(urls.get(i));
					if (b != null) {
						synchronized (images) {
							images.put(urls.get(i), new BitmapDrawable(getResources(), b));
							holders.put(urls.get(i), holder);
						}
					}
				} catch (IOException e) {
					Log.w("XRichText", urls.get(i), e);
				}
			}
			post(() -> show(html, urls));
		}).start();
	}

	private void show(String html, final List<String> urls) {
		Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this::drawable, null);
		SpannableStringBuilder b = new SpannableStringBuilder(spanned);
		for (final URLSpan link : b.getSpans(0, b.length(), URLSpan.class)) {
			int start = b.getSpanStart(link), end = b.getSpanEnd(link);
			b.removeSpan(link);
			b.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					callback.onLinkClick(link.getURL());
				}
			}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		for (final ImageSpan image : b.getSpans(0, b.length(), ImageSpan.class)) {
			int start = b.getSpanStart(image), end = b.getSpanEnd(image);
			b.setSpan(new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					callback.onImageClick(urls, urls.indexOf(image.getSource()));
				}
			}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ImageHolder holder = holders.get(image.getSource());
			if (holder != null && holder.style == Style.CENTER) {
				b.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		setText(b);
	}

	private Drawable drawable(String src) {
		Drawable d;
		ImageHolder holder;
		synchronized (images) {
			d = images.get(src);
			holder = holders.get(src);
		}
		if (d == null) {
			d = new ColorDrawable(0xFFDDDDDD);
			d.setBounds(0, 0, 64, 64);
			return d;
		}
		int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
		int width = holder.width == ViewGroup.LayoutParams.MATCH_PARENT && getWidth() > 0 ? getWidth()
				: holder.width > 0 ? holder.width : w;
		int height = holder.height > 0 ? holder.height : h * width / w;
		d.setBounds(0, 0, width, height);
		return d;
	}

	/** Taps on links and images, and the styling of each image before it is shown. */
	public static class BaseClickCallback {
		public boolean onLinkClick(String url) {
			return false;
		}

		public void onImageClick(List<String> urlList, int position) {
		}

		public void onFix(ImageHolder holder) {
		}
	}

	/** How one image is shown. */
	public static class ImageHolder {
		private final int position;
		private Style style;
		private int width;
		private int height;

		ImageHolder(int position) {
			this.position = position;
		}

		public int getPosition() {
			return position;
		}

		public void setStyle(Style style) {
			this.style = style;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public void setHeight(int height) {
			this.height = height;
		}
	}

	public enum Style {
		CENTER
	}
}
