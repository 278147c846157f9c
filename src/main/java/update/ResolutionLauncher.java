/*
 * Starts an update's resolution from its pending intent, so the activity later gets the outcome in
 * onActivityResult.
 */
package update;

import android.app.Activity;
import android.content.IntentSender;

public final class ResolutionLauncher {
	public static void launch(ResolutionResult result, Activity activity) throws IntentSender.SendIntentException {
		// MainActivity.onActivityResult reads the outcome under request code 363.
		activity.startIntentSenderForResult(result.pendingIntent.getIntentSender(), 363, null, 0, 0, 0);
	}
}
