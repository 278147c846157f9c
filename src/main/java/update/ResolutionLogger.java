/*
 * Writes a fixed debug line under the InAppUpdate tag.
 */
package update;

import android.util.Log;

public final class ResolutionLogger {
	public static void log() {
		Log.d("InAppUpdate", "Update available");
	}
}
