package app.ui;

import advc.calc.easygpacalculator.R;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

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
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.handler = new Handler();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, viewGroup, false);
		webView = view.findViewById(R.id.web_view);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		Activity activity = getActivity();
		// The navigation lives in the activity layout, so it is looked up there. Without an
		// activity this call throws.
		BottomNavigationView bottomNavigationView = activity.findViewById(R.id.bottom_navigation);
		webView.setWebViewClient(new PageWebViewClient(this, bottomNavigationView));
		CoordinatorLayout coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
		WebView webView = this.webView;
		if (webView != null) {
			webView.loadUrl("file:///android_asset/index.html");
		}
		return view;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message. This relies on onCreate() having
		// created the handler.
		this.handler.removeCallbacksAndMessages(null);
	}
}
