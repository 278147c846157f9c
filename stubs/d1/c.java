// Stand-in for Google Play's in-app update library (not served by a registry): the provider of the
// update manager, one manager for the context it was made with.
package d1;

import c1.e_2;

public final class c {
	public final r0.c contextHolder;
	private e_2 manager;

	public c(r0.c contextHolder) {
		this.contextHolder = contextHolder;
	}

	public synchronized Object h() {
		if (manager == null) {
			manager = new e_2();
		}
		return manager;
	}
}
