package i.runlibrary.app.v;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.gj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the runtime stand-in: the rows of the list wrappers lbs and v7lb, added from any thread
 * with {@code j}, shown by {@code sx}. A row's text views get their text and image views their
 * picture, then its row class, bound to the screen, gets
 * {@code _$_viewAutomaticSettingEvent(screen, row)}.
 */
class rows {
	final List<Map<Integer, Object>> shown = new ArrayList<>();
	private final List<Map<Integer, Object>> added = new ArrayList<>();
	private final Activity a;
	private final Class<?> rowClass;
	private final int layout;
	private final Runnable changed;

	rows(Activity a, Class<?> rowClass, int layout, Runnable changed) {
		this.a = a;
		this.rowClass = rowClass;
		this.layout = layout;
		this.changed = changed;
	}

	static iActivity make(Class<?> c, Activity host) {
		try {
			iActivity i = (iActivity) c.getDeclaredConstructor().newInstance();
			i.bd(host);
			return i;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	synchronized void j(int[] ids, Object[] values) {
		Map<Integer, Object> row = new HashMap<>();
		for (int i = 0; i < ids.length; i++) row.put(ids[i], values[i]);
		added.add(row);
	}

	void sx() {
		gj.ui(() -> {
			synchronized (this) {
				shown.addAll(added);
				added.clear();
			}
			changed.run();
		});
	}

	void sc() {
		synchronized (this) {
			added.clear();
		}
		gj.ui(() -> {
			shown.clear();
			changed.run();
		});
	}

	View inflate(ViewGroup parent) {
		return LayoutInflater.from(a).inflate(layout, parent, false);
	}

	void fill(View row, int position) {
		Map<Integer, Object> values = shown.get(position);
		row.setTag(values);
		for (Map.Entry<Integer, Object> e : values.entrySet()) {
			View v = row.findViewById(e.getKey());
			if (v instanceof TextView) {
				((TextView) v).setText(e.getValue() == null ? "" : String.valueOf(e.getValue()));
			} else if (v instanceof ImageView && e.getValue() != null) {
				new tx((ImageView) v).tx(e.getValue());
			}
		}
		make(rowClass, a)._$_viewAutomaticSettingEvent(a, row);
	}
}
