package i.runlibrary.app.v;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** Stand-in for the runtime's v7 list wrapper (a RecyclerView). */
public class v7lb extends kj<RecyclerView> {
	private final Activity a;

	public v7lb(Activity a, RecyclerView view) {
		super(view);
		this.a = a;
	}

	/** Gives the list rows of {@code layout} bound to {@code rowClass}. */
	public UserAdapter v7lbspq(Class<?> rowClass, int layout) {
		UserAdapter adapter = new UserAdapter(a, rowClass, layout);
		st.setLayoutManager(new LinearLayoutManager(a));
		st.setAdapter(adapter);
		return adapter;
	}

	public static class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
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
		public int getItemCount() {
			return rows.shown.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(rows.inflate(parent)) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			rows.fill(holder.itemView, position);
		}
	}
}
