/*
 * Hosts a bottom-navigation screen whose frame_root container starts with the home fragment, and
 * runs an in-app update check on creation and again on every resume. onCreate builds the four
 * fragments, attaches keyboard and navigation listeners, and lazily creates a shared update
 * component under a class lock before asking its update manager for a task. onResume reuses the
 * updateManager set in onCreate, so onCreate must run first. onBackPressed and returnToHome share
 * currentFragment: back first dismisses a visible bottom sheet, then walks web history, shows the
 * exit dialog on an index.html page, or returns home.
 */
package advc.calc.easygpacalculator;

import app.ui.ButtonsDialogFragment;
import app.ui.ConfirmDialogFragment;
import app.ui.ContactFragment;
import app.ui.DocsFragment;
import app.ui.EditorFragment;
import app.ui.HomeFragment;
import app.ui.KeyboardVisibilityListener;
import app.ui.NavigationItemListener;
import app.ui.ResolutionHandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import r0.c;

import y0.f;

public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned in onCreate and read again in onResume; it is null until onCreate has run.
     */
    public c1.e_2 updateManager;

    public BottomNavigationView bottomNavigation;
    public ConfirmDialogFragment bottomSheet;
    /**
     * Tracks which fragment is treated as shown in frame_root; onBackPressed compares it by
     * identity with the tools and settings fragments.
     */
    public Fragment currentFragment;

    public HomeFragment homeFragment;
    public ContactFragment toolsFragment;
    public DocsFragment settingsFragment;
    public EditorFragment historyFragment;

    @Override
    public final void onCreate(Bundle saved_bundle) {
        super.onCreate(saved_bundle);
        setContentView(R.layout.activity_main);

        homeFragment = new HomeFragment();
        toolsFragment = new ContactFragment();
        settingsFragment = new DocsFragment();
        historyFragment = new EditorFragment();

        // Home counts as current at once, even though the add below only takes effect once the
        // transaction runs.
        currentFragment = homeFragment;

        final var transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_root, homeFragment, null);
        // commit() schedules the transaction rather than running it immediately, so
        // homeFragment.isAdded() can still be false right after this line.
        transaction.commit();

        final View activityRootView = findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, activityRootView));

        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationItemListener(this));
        // Checks the home item so the bottom bar matches the fragment placed in frame_root above.
        bottomNavigation.getMenu().findItem(R.id.bottom_nav_home).setChecked(true);

        // Lazily creates the shared update component, then queries the update manager
        c updateComponent;
        // Locking on the class lets only one caller create c1.b_2.a; later activities reuse the
        // same static instance.
        synchronized (c1.b_2.class) {
            if(c1.b_2.a == null) {
                final Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                final c contextHolder = new c(16, (applicationContext == null) ? this : applicationContext);
                c1.b_2.a = new c(contextHolder);
            }
            updateComponent = c1.b_2.a;
        }

        updateManager = (c1.e_2) ((d1.c) updateComponent.b).h();
        final f updateTask = updateManager.a();
        // The handler gets 0 here and 1 in onResume; in both places the listener is attached
        // before e() is called on the task.
        updateTask.b.d(new y0.d_2(y0.c.a, new ResolutionHandler(this, 0)));
        updateTask.e();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode_y, Intent data_r) {
        super.onActivityResult(requestCode, resultCode_y, data_r);
        // Only request code 363 is handled; RESULT_OK is silent, and any other result code, such
        // as RESULT_CANCELED (0), is logged with its value.
        switch(requestCode) {
            case 363: {
                switch(resultCode_y) {
                    case Activity.RESULT_OK:
                        break;
                    case Activity.RESULT_CANCELED:
                    default:
                        Log.d("InAppUpdate", "Update flow failed! Result code: " + resultCode_y);
                        break;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final f updateTask = updateManager.a();
        updateTask.b.d(new y0.d_2(y0.c.a, new ResolutionHandler(this, 1)));
        updateTask.e();
    }

    @Override
    public final void onBackPressed() {
        // A visible bottom sheet consumes the back press first
        if(bottomSheet != null && bottomSheet.isAdded() && !bottomSheet.isHidden()) {
            final var root = bottomSheet.getView();
            // The sheet's view must exist, be attached to a window and be VISIBLE; otherwise the
            // press falls through to the normal back handling below.
            if(root != null && root.getWindowToken() != null && bottomSheet.getView().getVisibility() == View.VISIBLE) {
                bottomSheet.dismiss();
                return;
            }
        }

        // From the tools or settings fragment, back always goes home; from any other fragment,
        // including the editor, the home fragment's web view history is used first.
        if(currentFragment != toolsFragment && currentFragment != settingsFragment) {
            final WebView webView = homeFragment.webView;
            if(webView != null && webView.canGoBack())
                webView.goBack();
            else {
                // Without a web view or a loaded page the URL counts as empty, so the exit dialog is skipped.
                final var currentUrl = (homeFragment.webView != null) ? homeFragment.webView.getUrl() : "";
                // For example, a page ending in ".../index.html" opens the exit dialog, while any
                // other page falls through to the editor check or the default back behavior.
                if(Objects.toString(currentUrl, "").endsWith("index.html")) {
                    // Asks for confirmation before leaving the app
                    final DialogFragment exitDialog = new ButtonsDialogFragment();
                    final FragmentManager fragmentManager = getSupportFragmentManager();
                    exitDialog.show(fragmentManager, "exit_dialog");
                }
                else if(currentFragment instanceof EditorFragment)
                    returnToHome();
                else super.onBackPressed();
            }
        }
        else returnToHome();
    }

    /**
     * Does nothing when home is already current, so repeated calls commit no extra transactions.
     */
    public final void returnToHome() {
        if(currentFragment != homeFragment) {
            final FragmentManager fragmentManager = getSupportFragmentManager();

            final var transaction = fragmentManager.beginTransaction();

            // Home is added to frame_root only when it is not added yet. Otherwise the existing
            // instance is shown.
            if(homeFragment.isAdded()) {
                // Hiding instead of removing keeps the previous fragment added, so showing it
                // again later needs no re-add.
                transaction.hide(currentFragment);
                transaction.show(homeFragment);
            }
            else {
                transaction.hide(currentFragment);
                transaction.add(R.id.frame_root, homeFragment, null);
            }

            transaction.commit();

            // The field and the checked menu item are updated right after the commit so later back
            // presses see home as current.
            currentFragment = homeFragment;
            bottomNavigation.getMenu().findItem(R.id.bottom_nav_home).setChecked(true);
        }
    }
}
