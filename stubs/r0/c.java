// Stand-in for Google Play's in-app update library (not served by a registry): a holder of one
// value. (16, context) holds the context; (holder) is the update component, whose b provides the
// update manager.
package r0;

public final class c {
	public final int a;
	public final Object b;

	public c(int a, Object b) {
		this.a = a;
		this.b = b;
	}

	public c(c contextHolder) {
		this(0, new d1.c(contextHolder));
	}
}
