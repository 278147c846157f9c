package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {
	// A colour resource resolved under the context's theme.
	public static int resolveColor(Context context, int colorId) {
		return ContextCompat.getColor(context, colorId);
	}
}
