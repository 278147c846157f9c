/*
 * Acts on a ResolutionResult for MainActivity in one of two modes fixed at construction. Kind 0
 * handles only result code 2: it logs, then launches the result if it carries a pending intent.
 * Any other kind handles only code 3 and launches without that check.
 */
package app.ui;

import advc.calc.easygpacalculator.MainActivity;

import android.app.PendingIntent;
import android.content.IntentSender;

import update.ResolutionLauncher;
import update.ResolutionLogger;
import update.ResolutionResult;

public final class ResolutionHandler {
	public final int kind;
	public final MainActivity activity;

	public ResolutionHandler(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	public final void handleResult(Object obj) {
		MainActivity activity = this.activity;
		int kind = this.kind;
		// The cast throws ClassCastException if the object passed in is not a ResolutionResult.
		ResolutionResult result = (ResolutionResult) obj;
		switch (kind) {
			case 0:
				activity.getClass();
				if (result.code == 2) {
					ResolutionLogger.log();
					// A null pending intent makes this branch do nothing after logging.
					PendingIntent pendingIntent = result.pendingIntent;
					if (pendingIntent != null) {
						try {
							activity.updateManager.getClass();
							ResolutionLauncher.launch(result, activity);
						} catch (IntentSender.SendIntentException e) {
							e.printStackTrace();
						}
					}
				}
				return;
			default:
				activity.getClass();
				// Unlike kind 0, this branch neither logs nor checks the pending intent before it
				// launches.
				if (result.code == 3) {
					try {
						activity.updateManager.getClass();
						ResolutionLauncher.launch(result, activity);
					} catch (IntentSender.SendIntentException e2) {
						e2.printStackTrace();
					}
				}
		}
	}
}
