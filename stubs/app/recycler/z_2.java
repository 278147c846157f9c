// Stand-in for androidx.recyclerview's child helper callback, as app.recycler.ItemAnimator calls it.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class z_2 {
	public final RecyclerView a;

	public z_2(RecyclerView recyclerView) {
		this.a = recyclerView;
	}

	// Removes the child at index.
	public void a(int index) {
		a.removeViewAt(index);
	}
}
