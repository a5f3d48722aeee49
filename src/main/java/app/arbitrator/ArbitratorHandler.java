/*
 * Dispatches the arbitrator's handler messages by their what code. Code 1 feeds a stop signal into
 * the arbitrator's state, code 2 stops everything, and any other code is logged as an error.
 */
package app.arbitrator;

import android.os.Message;

import app.arbitrator.Arbitrator.Signal;
import j.t.a.a.a.a.callback.MessageListener;
import app.voice.util.DebugLog;

public class ArbitratorHandler implements MessageListener {

    public final Arbitrator arbitrator;

    public ArbitratorHandler(Arbitrator arbitrator) {
        this.arbitrator = arbitrator;
    }

    @Override
    public void handle(Message msg) {
        // Once the arbitrator is cancelled, messages still in the queue are only logged and
        // dropped, so no transition runs after cancellation.
        if (arbitrator.cancelled) {
            DebugLog.instance.warn("Arbitrator", "received message " + msg.what + " after handler stopped");
            return;
        }
        try {
            switch (msg.what) {
                case 1: {
                    arbitrator.state.accepts(Signal.stop);
                    break;
                }
                case 2: {
                    arbitrator.state.stopAll();
                    break;
                }
                default: {
                    DebugLog.instance.error("Arbitrator", "unknown msg " + msg.what);
                    break;
                }
            }
        } catch (Exception ex) {
            // An exception from a transition is logged here rather than escaping the handler.
            DebugLog.instance.errorWithThrowable("Arbitrator", "process message " + msg.what, ex);
        }
    }
}
