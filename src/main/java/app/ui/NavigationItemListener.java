package app.ui;

import advc.calc.easygpacalculator.MainActivity;
import advc.calc.easygpacalculator.R;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation: home returns home; every other item hides the current fragment and shows its
 * own, which is added to frame_root the first time. The editor item also opens its warning.
 */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
	public final MainActivity activity;

	public NavigationItemListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		MainActivity activity = this.activity;
		Fragment target;
		int id = item.getItemId();
		if (id == R.id.bottom_nav_home) {
			activity.returnToHome();
			return true;
		} else if (id == R.id.bottom_nav_contact) {
			target = activity.toolsFragment;
		} else if (id == R.id.bottom_nav_docs) {
			target = activity.settingsFragment;
		} else {
			target = activity.historyFragment;
		}
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		transaction.hide(activity.currentFragment);
		if (target.isAdded()) {
			transaction.show(target);
		} else {
			transaction.add(R.id.frame_root, target, null);
		}
		transaction.commit();
		activity.currentFragment = target;
		if (target == activity.historyFragment) {
			// Every dismissal of the warning sends the app back home.
			activity.bottomSheet = new ConfirmDialogFragment();
			activity.bottomSheet.activity = activity;
			// DialogFragment applies its own flag over the dialog's, so it is cleared here too.
			activity.bottomSheet.setCancelable(false);
			activity.bottomSheet.show(activity.getSupportFragmentManager(), "editor_warning");
		}
		return true;
	}
}
