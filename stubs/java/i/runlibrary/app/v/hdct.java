package i.runlibrary.app.v;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import i.app.iActivity;

/** Stand-in for the runtime's sliding-pages wrapper (a ViewPager). */
public class hdct extends kj<ViewPager> {
	private final Activity a;

	public hdct(Activity a, ViewPager view) {
		super(view);
		this.a = a;
	}

	/**
	 * Makes one page per class from its layout: the class is bound to this screen and its
	 * {@code _$_viewAutomaticSettingEvent(screen, page)} runs. Returns the page views.
	 */
	public View[] jm(Class<?>[] pages, int[] layouts) {
		final View[] views = new View[pages.length];
		for (int i = 0; i < pages.length; i++) {
			views[i] = LayoutInflater.from(a).inflate(layouts[i], st, false);
			iActivity page = rows.make(pages[i], a);
			page._$_viewAutomaticSettingEvent(a, views[i]);
		}
		st.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return views.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(views[position]);
				return views[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		return views;
	}
}
