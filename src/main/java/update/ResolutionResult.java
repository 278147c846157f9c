package update;

import android.app.PendingIntent;

/**
 * The update service's answer: its code (1 none, 2 and 3 an update to resolve) and the pending
 * intent that starts the resolution, if any.
 */
public final class ResolutionResult {
	public final int code;
	public final PendingIntent pendingIntent;

	public ResolutionResult(int code, PendingIntent pendingIntent) {
		this.code = code;
		this.pendingIntent = pendingIntent;
	}
}
