// Stand-in for Google Play's in-app update library (not served by a registry): where the shared
// update component is kept.
package c1;

public final class b_2 {
	public static r0.c a;
}
