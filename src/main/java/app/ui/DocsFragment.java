/*
 * Shows the bundled documentation page in a WebView with JavaScript on, and DocsWebViewClient
 * handles its page events.
 */
package app.ui;

import advc.calc.easygpacalculator.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class DocsFragment extends Fragment {
	public WebView webView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_docs, viewGroup, false);
		webView = view.findViewById(R.id.docs_web_view);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new DocsWebViewClient());
		webView.loadUrl("file:///android_asset/docs.html");
		return view;
	}
}
