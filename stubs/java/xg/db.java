package xg;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Stand-in for the indicator helper that came with MagicIndicator (not served by any registry). */
public class db {
	private static final int SELECTED = Color.parseColor("#FF2D6C");
	private static final int UNSELECTED = Color.parseColor("#666666");

	/** One tab per title in the indicator: a tap selects that page, a page change marks its tab. */
	public static void xg7(MagicIndicator indicator, final ViewPager pager, String[] titles, Activity activity) {
		LinearLayout strip = new LinearLayout(activity);
		final TextView[] tabs = new TextView[titles.length];
		int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
		for (int i = 0; i < titles.length; i++) {
			final int page = i;
			tabs[i] = new TextView(activity);
			tabs[i].setText(titles[i]);
			tabs[i].setPadding(pad, pad / 2, pad, pad / 2);
			tabs[i].setOnClickListener(v -> pager.setCurrentItem(page));
			strip.addView(tabs[i]);
		}
		HorizontalScrollView scroll = new HorizontalScrollView(activity);
		scroll.addView(strip);
		indicator.removeAllViews();
		indicator.addView(scroll);
		mark(tabs, pager.getCurrentItem());
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				mark(tabs, position);
			}
		});
	}

	private static void mark(TextView[] tabs, int selected) {
		for (int i = 0; i < tabs.length; i++) tabs[i].setTextColor(i == selected ? SELECTED : UNSELECTED);
	}
}
