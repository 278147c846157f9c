// Stand-in for Google Play's task library (not served by a registry): the main-thread executor.
package y0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class c {
	public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
