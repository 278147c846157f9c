// Stand-in for androidx.recyclerview's child helper, as app.recycler.ItemAnimator calls it.
package J;

import android.view.View;

import app.recycler.b_2;
import app.recycler.z_2;

import java.util.ArrayList;

public final class m_2 {
	public final Object b;
	public final Object c = new b_2();
	public final ArrayList<View> hiddenViews = new ArrayList<>();

	public m_2(z_2 callback) {
		this.b = callback;
	}

	// Takes the view out of the hidden views; true if it was one of them.
	public boolean A(View view) {
		return hiddenViews.remove(view);
	}
}
