package app.ui;

import advc.calc.easygpacalculator.R;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Home screen: a WebView that starts at the bundled index.html and drives the bottom navigation
 * through PageWebViewClient.
 */
public class HomeFragment extends Fragment {
	public WebView webView;
	public Handler handler;
	/**
	 * While true, PageWebViewClient leaves the navigation alone for the next finished page and
	 * then clears the flag.
	 */
	public boolean skipNextPage = false;

	@Override
	public final void A() {
		this.handler = new Handler();
	}

	@Override
	public final View t(LayoutInflater inflater, ViewGroup viewGroup) {
		View view = inflater.inflate(R.layout.fragment_home, viewGroup, false);
		webView = view.findViewById(R.id.web_view);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		t_2 transaction = this.s;
		Activity activity = transaction == null ? null : transaction.a;
		// The navigation lives in the activity layout, so it is looked up there. When s is null,
		// activity is null and this call throws.
		BottomNavigationView bottomNavigationView = activity.findViewById(R.id.navigation);
		webView.setWebViewClient(new PageWebViewClient(this, bottomNavigationView));
		CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
		WebView webView = this.webView;
		if (webView != null) {
			webView.loadUrl("file:///android_asset/index.html");
		}
		return view;
	}

	@Override
	public final void u() {
		this.C = true;
		// A null token removes every pending callback and message. This relies on A() having
		// created the handler.
		this.handler.removeCallbacksAndMessages(null);
	}
}
