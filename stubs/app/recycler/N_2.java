// Stand-in for androidx.recyclerview's recycler, as app.recycler.ItemAnimator calls it.
package app.recycler;

import java.util.ArrayList;

public final class N_2 {
	public final ArrayList<W_2> scrap = new ArrayList<>();
	public final ArrayList<W_2> recycled = new ArrayList<>();

	// Takes the holder out of the scrap.
	public void j(W_2 holder) {
		scrap.remove(holder);
	}

	public void g(W_2 holder) {
		recycled.add(holder);
	}
}
