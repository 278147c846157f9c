// Stand-in for Google Play's in-app update library (not served by a registry): the update manager.
// Like an unpaid store, it answers "no update available" (code 1) unless a test sets its answer.
package c1;

import update.ResolutionResult;

public final class e_2 {
	public ResolutionResult answer = new ResolutionResult(1, null);

	// A query for the current answer.
	public y0.f a() {
		return new y0.f(answer);
	}
}
