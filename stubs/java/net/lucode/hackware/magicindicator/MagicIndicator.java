package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for MagicIndicator (not served by any registry): the container its tab strip is put in ({@code xg.db}). */
public class MagicIndicator extends FrameLayout {
	/**
	 * Unlike MagicIndicator, this stub has no setNavigator or page callbacks; it only holds the
	 * views db adds.
	 */
	public MagicIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
