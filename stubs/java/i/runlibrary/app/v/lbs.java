package i.runlibrary.app.v;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

/** Stand-in for the runtime's list wrapper (a ListView). */
public class lbs extends kj<ListView> {
	private final Activity a;

	public lbs(Activity a, ListView view) {
		super(view);
		this.a = a;
	}

	/** Gives the list rows of {@code layout} bound to {@code rowClass}. */
	public UserAdapter lbspq(Class<?> rowClass, int layout) {
		UserAdapter adapter = new UserAdapter(a, rowClass, layout);
		st.setAdapter(adapter);
		return adapter;
	}

	public static class UserAdapter extends BaseAdapter {
		private final rows rows;

		UserAdapter(Activity a, Class<?> rowClass, int layout) {
			rows = new rows(a, rowClass, layout, this::notifyDataSetChanged);
		}

		/** Adds a row: view ids[i] gets values[i]. */
		public void j(int[] ids, Object[] values) {
			rows.j(ids, values);
		}

		/** Shows the rows added. */
		public void sx() {
			rows.sx();
		}

		/** Clears the list. */
		public void sc() {
			rows.sc();
		}

		@Override
		public int getCount() {
			return rows.shown.size();
		}

		@Override
		public Object getItem(int position) {
			return rows.shown.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View row, ViewGroup parent) {
			if (row == null) row = rows.inflate(parent);
			rows.fill(row, position);
			return row;
		}
	}
}
