/*
 * Base for item animators tied to a RecyclerView host: subclasses supply the animate and run
 * methods, while endAnimation finishes one holder and, unless flag 0x10 is set on it, takes its
 * view out of the RecyclerView's child list and passes the holder to the recycler.
 * dispatchFinishedIfUnused is a static helper that forwards a holder to its own RecyclerView.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.N_2;
import app.recycler.W_2;
import app.recycler.b_2;
import app.recycler.z_2;

import java.util.ArrayList;

public abstract class ItemAnimator {

    /**
     * endAnimation does nothing while this is null; its field a supplies the RecyclerView that is
     * worked on.
     */
    public z_2 host;
    public ArrayList pendingAnimations;
    public long removeDuration;
    public long addDuration;
    public long changeDuration;
    public long moveDuration;

    // Reports the holder to its RecyclerView unless g() holds or flag 0x4 is set
    public static void dispatchFinishedIfUnused(W_2 item) {
        int flags = item.j;
        if(item.g())
            return;
        if((flags & 4) == 0) {
            final RecyclerView recyclerView = item.r;
            if(recyclerView != null)
                recyclerView.F(item);
        }
    }

    public final void endAnimation(W_2 viewHolder) {
        if(host != null) {
            boolean removed;
            viewHolder.o(true);
            // h survives only when i was already non-null on entry; i is cleared either way.
            if(viewHolder.h != null && viewHolder.i == null)
                viewHolder.h = null;
            viewHolder.i = null;

            // Unless flag 0x10 is set, detach the holder's view from the RecyclerView
            if((viewHolder.j & 16) == 0) {
                final RecyclerView recyclerView = host.a;

                final View child = viewHolder.a;
                // a0() and b0() bracket the removal; b0 receives true when the view was not
                // removed.
                recyclerView.a0();
                final J.m_2 childHelper = recyclerView.e;
                final int indexofView = ((z_2) childHelper.b).a.indexOfChild(child);
                // An index of -1 still calls A and counts as removed; a found view is removed only
                // when bucket.d(index) holds, and then f, A and the removal at that index run in
                // that order.
                if(indexofView == -1) {
                    childHelper.A(child);
                    removed = true;
                }
                else {
                    final b_2 bucket = (b_2) childHelper.c;
                    if(bucket.d(indexofView)) {
                        bucket.f(indexofView);
                        childHelper.A(child);
                        ((z_2) childHelper.b).a(indexofView);
                        removed = true;
                    }
                    else removed = false;
                }

                // Only a removed view's holder goes to the recycler, first j, then g.
                if(removed) {
                    W_2 viewHolder1 = RecyclerView.I(child);
                    final N_2 recycler = recyclerView.b;
                    recycler.j(viewHolder1);
                    recycler.g(viewHolder1);
                }

                recyclerView.b0(!removed);
                // A view that stayed in the child list is removed as a detached view only when k()
                // holds.
                if(!removed && viewHolder.k())
                    recyclerView.removeDetachedView(child, false);
            }
        }
    }

    public abstract boolean animateChange(W_2 oldHolder, W_2 newHolder,
                                          J.r_2 preLayoutInfo, J.r_2 postLayoutInfo
    );

    public abstract void animateAdd(W_2 viewHolder);

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();
}
