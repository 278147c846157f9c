// Stand-in for androidx.recyclerview's view holder, as app.recycler.ItemAnimator calls it.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class W_2 {
	public final View a;
	// Flags: 0x4 invalid, 0x10 not recyclable, 0x80 ignored, 0x100 detached for now.
	public int j;
	// The holder this one shadows, and the one that shadows it.
	public W_2 h;
	public W_2 i;
	public RecyclerView r;
	private int notRecyclableHolds;

	public W_2(View view) {
		this.a = view;
		view.setTag(this);
	}

	public boolean g() {
		return (j & 0x80) != 0;
	}

	// Each o(false) holds the holder back from recycling until a matching o(true).
	public void o(boolean recyclable) {
		notRecyclableHolds = Math.max(0, notRecyclableHolds + (recyclable ? -1 : 1));
		j = notRecyclableHolds > 0 ? j | 0x10 : j & ~0x10;
	}

	public boolean k() {
		return (j & 0x100) != 0;
	}
}
