// Stand-in for androidx.recyclerview's child bucket, as app.recycler.ItemAnimator calls it: bit n
// marks child n as hidden (the first 63 children).
package app.recycler;

public final class b_2 {
	public long bits;

	public boolean d(int index) {
		return (bits & (1L << index)) != 0;
	}

	// Drops the bit at index; the bits above it move down with their children.
	public void f(int index) {
		long below = bits & ((1L << index) - 1);
		bits = below | ((bits >>> (index + 1)) << index);
	}
}
