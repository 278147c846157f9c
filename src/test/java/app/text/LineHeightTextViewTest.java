/*
 * Checks that LineHeightTextView takes the line height a text appearance declares, given directly
 * or through a theme attribute, and that an appearance declaring none leaves the height an
 * AppCompatTextView would have.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
  /**
   * The theme supplies the attribute that the theme-referencing style points to, so both styles
   * resolve to the same dimension.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TestThemeWithLineHeight);
  private final int lineHeight = context.getResources().getDimensionPixelSize(R.dimen.material_text_view_test_line_height);

  private int lineHeightAfter(int appearance) {
    LineHeightTextView view = new LineHeightTextView(context, null, 0);
    view.setTextAppearance(context, appearance);
    return view.getLineHeight();
  }

  @Test
  public void appearanceLineHeightIsApplied() {
    assertEquals(lineHeight, lineHeightAfter(R.style.TestStyleWithLineHeight));
    // A theme reference is followed once.
    assertEquals(lineHeight, lineHeightAfter(R.style.TestStyleWithThemeLineHeightAttribute));
  }

  @Test
  public void appearanceWithoutLineHeightKeepsTheCurrentOne() {
    // A plain AppCompatTextView shows that this style by itself does not produce the expected
    // height, so the last assertion cannot pass by coincidence.
    AppCompatTextView plain = new AppCompatTextView(context, null, 0);
    plain.setTextAppearance(context, R.style.TestStyleWithoutLineHeight);
    assertNotEquals(lineHeight, plain.getLineHeight());
    assertEquals(plain.getLineHeight(), lineHeightAfter(R.style.TestStyleWithoutLineHeight));
  }
}
