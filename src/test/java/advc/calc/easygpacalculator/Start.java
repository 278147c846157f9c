/*
 * Follows the package's launcher intent rather than naming an activity, then reports the launched
 * class, the fragment in frame_root, the home WebView's last URL and the title of the checked
 * navigation item, asserting nothing.
 */
package advc.calc.easygpacalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would, and prints what its first screen holds.
 * Run it with: mvn -B -ntp test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest, so a change of launcher is picked
        // up here. The cast below still requires it to be MainActivity.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent a launcher would start it
        // with.
        final MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched: " + activity.getClass().getName());
        System.out.println("Fragment shown: " + activity.getSupportFragmentManager().findFragmentById(R.id.frame_root).getClass().getSimpleName());
        System.out.println("Web view URL: " + shadowOf(activity.homeFragment.webView).getLastLoadedUrl());
        System.out.println("Checked item: " + activity.bottomNavigation.getMenu()
                .findItem(activity.bottomNavigation.getSelectedItemId()).getTitle());
    }
}
