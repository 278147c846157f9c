// Stand-in for Google Play's task library (not served by a registry): an update query. Listeners
// registered through b get its result when e() delivers it.
package y0;

import java.util.ArrayList;

import update.ResolutionResult;

public final class f {
	public final ResolutionResult result;
	public final Listeners b = new Listeners();

	public f(ResolutionResult result) {
		this.result = result;
	}

	public void e() {
		for (d_2 listener : b.listeners) {
			listener.deliver(result);
		}
	}

	public static final class Listeners {
		public final ArrayList<d_2> listeners = new ArrayList<>();

		public void d(d_2 listener) {
			listeners.add(listener);
		}
	}
}
