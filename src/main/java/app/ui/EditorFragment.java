/*
 * Loads the bundled edit page into a WebView with JavaScript on and makes the placeholder view
 * visible. Both views are stored in public fields, so code outside onCreateView can reach them.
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

public class EditorFragment extends Fragment {
	public WebView webView;
	public View placeholderView;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_editor, viewGroup, false);
		this.webView = view.findViewById(R.id.env_edit_web_view);
		this.placeholderView = view.findViewById(R.id.env_edit_placeholder_view);
		WebSettings settings = this.webView.getSettings();
		settings.setJavaScriptEnabled(true);
		this.webView.loadUrl("file:///android_asset/edit.html");
		// Nothing in this method hides the placeholder again, so it stays visible together with
		// the WebView.
		this.placeholderView.setVisibility(View.VISIBLE);
		return view;
	}
}
