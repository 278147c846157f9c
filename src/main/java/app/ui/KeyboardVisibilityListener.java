/*
 * Watches global layout changes of a root view and hides MainActivity's bottom navigation while a
 * large part of the window is covered. It shows the navigation again when the covered part
 * shrinks.
 */
package app.ui;

import advc.calc.easygpacalculator.MainActivity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final MainActivity activity;
	public final View rootView;

	public KeyboardVisibilityListener(MainActivity activity, View view) {
		this.activity = activity;
		this.rootView = view;
	}

	@Override
	public final void onGlobalLayout() {
		Rect rect = new Rect();
		View contentView = this.rootView;
		contentView.getWindowVisibleDisplayFrame(rect);
		int rootViewHeight = contentView.getRootView().getHeight();
		// Covered height is the full root height minus the bottom of the visible frame. For a 2000
		// px root and a frame bottom of 1200, it is 800, which is above 300 (15%), so the bar
		// hides. With a frame bottom of 1900, it is 100, and the bar shows.
		double rootViewHeight2 = rootViewHeight - rect.bottom;
		MainActivity activity = this.activity;
		// Hide the bottom navigation while something (e.g. the keyboard) covers more than 15% of the screen
		if (rootViewHeight2 > rootViewHeight * 0.15) {
			activity.bottomNavigation.setVisibility(View.GONE);
		} else {
			activity.bottomNavigation.setVisibility(View.VISIBLE);
		}
	}
}
