package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): a pull down while its
 * content is at the top refreshes, a pull up at the bottom loads more. Neither fires again until
 * it is finished.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
	private OnRefreshListener refreshListener;
	private OnLoadmoreListener loadmoreListener;
	private boolean refreshing;
	private boolean loading;
	private float downY;

	public SmartRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Refreshes on the next main-loop turn. */
	public void autoRefresh() {
		// Unlike SmartRefreshLayout, which first animates its header down, this stub calls
		// onRefresh on the next main-loop turn, with no animation.
		new Handler(Looper.getMainLooper()).post(this::refresh);
	}

	public void finishRefresh() {
		refreshing = false;
	}

	public void finishLoadmore() {
		loading = false;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnLoadmoreListener(OnLoadmoreListener listener) {
		loadmoreListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = e.getY();
		} else if (e.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
			float pull = (e.getY() - downY) / getResources().getDisplayMetrics().density;
			if (pull > 48 && !getChildAt(0).canScrollVertically(-1)) {
				refresh();
			} else if (pull < -48 && !getChildAt(0).canScrollVertically(1) && loadmoreListener != null && !loading) {
				loading = true;
				loadmoreListener.onLoadmore(this);
			}
		}
		return super.dispatchTouchEvent(e);
	}

	private void refresh() {
		if (refreshListener != null && !refreshing) {
			refreshing = true;
			refreshListener.onRefresh(this);
		}
	}
}
