/*
 * Opens each bottom-navigation screen of a fresh MainActivity and checks what it shows and which
 * intents its buttons start, along with how the home WebView's client reacts to finished pages and
 * store links. open() selects a tab, idles the main looper so the fragment transaction commits,
 * and returns that fragment's root view. click() performs a click and takes the next activity
 * Robolectric recorded.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advc.calc.easygpacalculator.MainActivity;
import advc.calc.easygpacalculator.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private MainActivity activity;

	@Before
	public void launch() {
		// Cleared so that no update answer left by another test reaches this activity.
		c1.b_2.a = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private View open(int itemId) {
		activity.bottomNavigation.setSelectedItemId(itemId);
		shadowOf(Looper.getMainLooper()).idle();
		return activity.currentFragment.getView();
	}

	private Intent click(View screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void contactShowsCreditsAndOpensEachLink() {
		View contact = open(R.id.bottom_nav_contact);
		assertEquals(activity.getString(R.string.credit_text), ((TextView) contact.findViewById(R.id.contact_credits_text)).getText().toString());
		assertEquals(activity.getString(R.string.developer), ((TextView) contact.findViewById(R.id.text_info_dev2)).getText().toString());
		assertNotNull(((TextView) contact.findViewById(R.id.contact_rate_button)).getCompoundDrawables()[0]);
		// With activity checks off, the first intent the rate button starts is the one recorded,
		// and it names the store app's own scheme.
		assertEquals("market://details?id=advc.calc.easygpacalculator", click(contact, R.id.contact_rate_button).getDataString());

		// Email goes through a chooser that wraps an ACTION_SENDTO with a mailto URI.
		Intent email = click(contact, R.id.contact_email);
		assertEquals(Intent.ACTION_CHOOSER, email.getAction());
		Intent mail = email.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());

		assertEquals("https://www.facebook.com/example.developer/", click(contact, R.id.contact_facebook).getDataString());
		assertEquals("https://twitter.com/exampledeveloper", click(contact, R.id.contact_twitter).getDataString());
		assertEquals("https://www.linkedin.com/in/example-developer/", click(contact, R.id.contact_linkedin).getDataString());
	}

	@Test
	public void rateFallsBackToTheStorePageWithoutAStoreApp() {
		View contact = open(R.id.bottom_nav_contact);
		String page = "https://play.google.com/store/apps/details?id=advc.calc.easygpacalculator";
		// With checks on, only the web page intent is given a resolving activity. The rate
		// button's first intent therefore cannot start, and the web page intent it falls back to
		// is the one recorded.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
		assertEquals(page, click(contact, R.id.contact_rate_button).getDataString());
	}

	/**
	 * Tells apart a navigation with no item checked from one with home checked.
	 */
	private boolean anyChecked() {
		Menu menu = activity.bottomNavigation.getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).isChecked()) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void homePageClientFollowsThePageShown() {
		HomeFragment home = activity.homeFragment;
		PageWebViewClient client = (PageWebViewClient) shadowOf(home.webView).getWebViewClient();
		// A finished page other than index.html leaves no navigation item checked, and index.html
		// checks home again.
		client.onPageFinished(home.webView, "file:///android_asset/gpa-calculator.html");
		assertFalse(anyChecked());
		client.onPageFinished(home.webView, "file:///android_asset/index.html");
		assertEquals(R.id.bottom_nav_home, activity.bottomNavigation.getSelectedItemId());
		assertTrue(anyChecked());

		// skipNextPage makes the client ignore one finished page, keeping the checks as they were,
		// and that call resets the flag.
		home.skipNextPage = true;
		client.onPageFinished(home.webView, "file:///android_asset/cgpa-calculator.html");
		assertTrue(anyChecked());
		assertFalse(home.skipNextPage);
	}

	@Test
	public void storeLinksLeaveTheHomeWebView() {
		WebView web = activity.homeFragment.webView;
		PageWebViewClient client = (PageWebViewClient) shadowOf(web).getWebViewClient();
		String store = "https://play.google.com/store/apps/details?id=advc.calc.easygpacalculator";
		// true means the client handled the store link itself by starting an activity. Asset pages
		// return false and load in the WebView.
		assertTrue(client.shouldOverrideUrlLoading(web, store));
		assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(client.shouldOverrideUrlLoading(web, "file:///android_asset/gpa-calculator.html"));
	}

	@Test
	public void docsAndEditorLoadTheirPagesWithJavaScript() {
		// Docs load docs.html with JavaScript on and DocsWebViewClient as client.
		WebView docs = open(R.id.bottom_nav_docs).findViewById(R.id.docs_web_view);
		assertEquals("file:///android_asset/docs.html", shadowOf(docs).getLastLoadedUrl());
		assertTrue(docs.getSettings().getJavaScriptEnabled());
		assertTrue(shadowOf(docs).getWebViewClient() instanceof DocsWebViewClient);

		// The editor loads edit.html with JavaScript on, and its placeholder stays visible.
		View editor = open(R.id.bottom_nav_editor);
		ShadowWebView page = shadowOf((WebView) editor.findViewById(R.id.env_edit_web_view));
		assertEquals("file:///android_asset/edit.html", page.getLastLoadedUrl());
		assertTrue(((WebView) editor.findViewById(R.id.env_edit_web_view)).getSettings().getJavaScriptEnabled());
		assertEquals(View.VISIBLE, editor.findViewById(R.id.env_edit_placeholder_view).getVisibility());
	}
}
