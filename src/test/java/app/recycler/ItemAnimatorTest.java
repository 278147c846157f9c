/*
 * Checks ItemAnimator.endAnimation and dispatchFinishedIfUnused against a RecyclerView whose child
 * helper, hidden-child bits and recycler are fields the test sets and reads. child() attaches a
 * holder's view and links the holder to the RecyclerView. hide() marks that child hidden in both
 * the bit set and the hidden-view list, which are expected to agree. The assertions then read back
 * which views were removed, which bits moved, and which holders ended up recycled or kept.
 */
package app.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemAnimatorTest {
  // Stands for the caller that hands its ItemAnimator subclass in.
  static final class Animator extends ItemAnimator {
    /**
     * Only the abstract members are filled, with no-ops, so everything the tests observe comes
     * from ItemAnimator's own code.
     */
    @Override public boolean animateChange(W_2 oldHolder, W_2 newHolder, J.r_2 pre, J.r_2 post) { return false; }
    @Override public void animateAdd(W_2 viewHolder) { }
    @Override public boolean isRunning() { return false; }
    @Override public void runPendingAnimations() { }
  }

  private RecyclerView recyclerView;
  private final Animator animator = new Animator();
  private final List<View> detachedRemoved = new ArrayList<>();

  @Before
  public void setUp() {
    recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
    // endAnimation reaches the RecyclerView through host, so host must be the same callback the
    // child helper holds.
    animator.host = (z_2) recyclerView.e.b;
    recyclerView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
      @Override public void onChildViewAdded(View parent, View child) { }
      @Override public void onChildViewRemoved(View parent, View child) { detachedRemoved.add(child); }
    });
  }

  private W_2 child() {
    W_2 holder = new W_2(new View(RuntimeEnvironment.getApplication()));
    recyclerView.addView(holder.a);
    holder.r = recyclerView;
    return holder;
  }

  private void hide(W_2 holder) {
    ((b_2) recyclerView.e.c).bits |= 1L << recyclerView.indexOfChild(holder.a);
    recyclerView.e.hiddenViews.add(holder.a);
  }

  @Test
  public void hiddenChildIsRemovedUnscrappedAndRecycled() {
    W_2 first = child();
    W_2 holder = child();
    W_2 above = child();
    // Children are first (0), holder (1) and above (2). Hiding two of them sets bits 0b110.
    // Removing holder drops bit 1 and shifts above's bit down, so 0b110 becomes 0b10.
    hide(holder);
    hide(above);
    // holder is linked to a holder it shadows, and that link must be cleared once holder is
    // recycled.
    holder.h = first;
    recyclerView.b.scrap.add(holder);
    animator.endAnimation(holder);
    assertEquals(-1, recyclerView.indexOfChild(holder.a));
    assertEquals(List.of(above.a), recyclerView.e.hiddenViews);
    assertEquals(0b10, ((b_2) recyclerView.e.c).bits);
    assertTrue(recyclerView.b.scrap.isEmpty());
    assertEquals(List.of(holder), recyclerView.b.recycled);
    assertNull(holder.h);
    // Layout must not be left held back after the removal.
    assertEquals(0, recyclerView.layoutHolds);
  }

  @Test
  public void viewOutsideTheChildrenCountsAsRemoved() {
    W_2 holder = new W_2(new View(RuntimeEnvironment.getApplication()));
    // A view never added to the RecyclerView is not among its hidden views, yet the holder is
    // still recycled.
    animator.endAnimation(holder);
    assertEquals(List.of(holder), recyclerView.b.recycled);
  }

  @Test
  public void shownTmpDetachedChildIsRemovedAsDetachedView() {
    W_2 holder = child();
    // 0x100 marks the child as detached for now. Such a shown child must go through
    // removeDetachedView, which the hierarchy listener records, and must not be recycled.
    holder.j |= 0x100;
    animator.endAnimation(holder);
    assertEquals(List.of(holder.a), detachedRemoved);
    assertTrue(recyclerView.b.recycled.isEmpty());
  }

  @Test
  public void notRecyclableOrHostlessHolderIsKept() {
    W_2 holder = child();
    W_2 shadowing = child();
    hide(holder);
    // Two o(false) calls raise the hold to 2 and set 0x10, so the holder is not recyclable and its
    // view stays attached.
    holder.o(false);
    holder.o(false);
    animator.endAnimation(holder);
    assertSame(recyclerView, holder.a.getParent());

    holder.i = shadowing;
    // Without a host, endAnimation leaves both the shadowing link and the view as they are.
    animator.host = null;
    animator.endAnimation(holder);
    assertSame(shadowing, holder.i);
    assertSame(recyclerView, holder.a.getParent());
  }

  @Test
  public void finishedHolderIsReportedUnlessIgnoredOrInvalid() {
    W_2 holder = child();
    W_2 invalid = child();
    // Holders flagged invalid (0x4) or ignored (0x80) must not reach the recycler, while the plain
    // holder does.
    invalid.j |= 0x4;
    W_2 ignored = child();
    ignored.j |= 0x80;
    ItemAnimator.dispatchFinishedIfUnused(holder);
    ItemAnimator.dispatchFinishedIfUnused(invalid);
    ItemAnimator.dispatchFinishedIfUnused(ignored);
    assertEquals(List.of(holder), recyclerView.b.recycled);
  }
}
