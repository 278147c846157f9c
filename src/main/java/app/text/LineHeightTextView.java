/*
 * Text view that, after applying a text appearance, reads a line height from that appearance's
 * Material attributes and applies it only when one of them resolves to a non-negative pixel size.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;

public final class LineHeightTextView extends AppCompatTextView {

  public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Returns the first non-negative dimension among the given attributes,
  // resolving attribute references through the theme; -1 if none is set.
  public static int resolveDimension(Context context,
                                     TypedArray styledAttributes,
                                     int ... attributes) {
    int dimension = -1;
    // Stops at the first attribute yielding a size of at least 0; for {1, 2}, -1 from 1 and 24
    // from 2 gives 24, and two misses give -1.
    for(int i = 0, tempDim = -1; i < attributes.length && tempDim < 0; i++) {
      final int attr = attributes[i];
      final TypedValue typedValue = new TypedValue();

      if(styledAttributes.getValue(attr, typedValue)
          && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
        final TypedArray attrAttrs =
              context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        tempDim = attrAttrs.getDimensionPixelSize(0, -1);
        attrAttrs.recycle();
      }
      else
        tempDim = styledAttributes.getDimensionPixelSize(attr, -1);

      dimension = tempDim;
    }

    return dimension;
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);

    // The default of true means the line height step runs when this theme attribute is absent.
    if(MaterialAttributes.resolveBoolean(context, 2130904155, true)) {
      final TypedArray textAttrs = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);

      // Indices 1 and 2 of the MaterialTextAppearance styleable are tried in that order.
      final int lineHeight = resolveDimension(getContext(), textAttrs, 1, 2);
      textAttrs.recycle();

      // -1 means neither index gave a size, so the current line height is kept.
      if(lineHeight >= 0)
        setLineHeight(lineHeight);
    }
  }
}
