/*
 * Keeps the bottom navigation in step with the page loaded in HomeFragment's WebView and opens
 * store addresses outside the WebView. HomeFragment's skipNextPage flag lets one finished page
 * pass without syncing, and this class resets the flag on that page.
 */
package app.ui;

import advc.calc.easygpacalculator.R;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class PageWebViewClient extends WebViewClient {
	public final HomeFragment fragment;
	public final BottomNavigationView navigation;

	public PageWebViewClient(HomeFragment fragment, BottomNavigationView view) {
		this.fragment = fragment;
		this.navigation = view;
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		HomeFragment fragment = this.fragment;
		// The flag is consumed here, so only the first page that finishes after it is set is
		// skipped.
		if (!fragment.skipNextPage) {
			// This test runs first, so a URL containing index.html selects home even if it also
			// names a calculator page.
			if (url.contains("index.html")) {
					this.navigation.setSelectedItemId(R.id.bottom_nav_home);
			} else if (url.contains("gpa-calculator.html") || url.contains("cgpa-calculator.html")) {
				// Clear the checked item of the bottom navigation
				BottomNavigationView view = this.navigation;
				// Each item is unchecked while the group is not exclusive, so no other item is
				// checked in its place.
				view.getMenu().setGroupCheckable(0, false, false);
				// The loop unchecks every item in the menu, then the group is made checkable and
				// exclusive again so later selections behave as usual.
				for (int i = 0; i < view.getMenu().size(); i++)
					view.getMenu().getItem(i).setChecked(false);
				view.getMenu().setGroupCheckable(0, true, true);
			}
		} else {
			fragment.skipNextPage = false;
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true stops the WebView from loading the address and starts an ACTION_VIEW
		// intent instead. Every other URL returns false and loads in place.
		if (url.startsWith("https://play.google.com")) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			this.fragment.startActivity(intent);
			return true;
		}
		return false;
	}
}
