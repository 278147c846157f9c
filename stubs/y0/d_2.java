// Stand-in for Google Play's task library (not served by a registry): a success listener that
// hands a task's result to its handler on its executor.
package y0;

import app.ui.ResolutionHandler;

import java.util.concurrent.Executor;

public final class d_2 {
	public final Executor executor;
	public final ResolutionHandler handler;

	public d_2(Executor executor, ResolutionHandler handler) {
		this.executor = executor;
		this.handler = handler;
	}

	public void deliver(Object result) {
		executor.execute(() -> handler.handleResult(result));
	}
}
