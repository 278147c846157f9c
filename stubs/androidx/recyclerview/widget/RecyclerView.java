// Stand-in for androidx.recyclerview's RecyclerView, whose internals app.recycler.ItemAnimator calls
// under their decompiled names: only those members.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.recycler.N_2;
import app.recycler.W_2;
import app.recycler.z_2;

public class RecyclerView extends ViewGroup {
	// The child helper, and the recycler that keeps scrapped and recycled holders.
	public final J.m_2 e = new J.m_2(new z_2(this));
	public final N_2 b = new N_2();
	// a0() holds back layout requests until the matching b0().
	public int layoutHolds;

	public RecyclerView(Context context) {
		super(context);
	}

	// A holder whose animation finished goes back to the recycler.
	public void F(W_2 holder) {
		b.g(holder);
	}

	public void a0() {
		layoutHolds++;
	}

	public void b0(boolean layout) {
		layoutHolds--;
		if (layout && layoutHolds == 0) {
			requestLayout();
		}
	}

	// The holder of a child view, kept as the view's tag.
	public static W_2 I(View view) {
		return (W_2) view.getTag();
	}

	@Override
	public void removeDetachedView(View child, boolean animate) {
		super.removeDetachedView(child, animate);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
