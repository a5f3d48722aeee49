/*
 * Wraps an engine callback in a Runnable, so that running it reports cancellation through that
 * callback's onCancel.
 */
package app.arbitrator;

import lorsano.engine.OralEngine;

public class ArbitratorCancelTask implements Runnable {
    public final OralEngine.EngineCallback callback;

    public ArbitratorCancelTask(Arbitrator arbitrator, OralEngine.EngineCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onCancel();
    }
}
