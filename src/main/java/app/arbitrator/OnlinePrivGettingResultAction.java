/*
 * The action for the private online gettingResult state. It cancels pending message 6, flushes
 * unsent audio and resets the send state. It then asks the connection to send its stop request,
 * and posts message 5 after 200 ms. Message 7 is also posted when sendStop returns false.
 */
package app.arbitrator;

import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

public class OnlinePrivGettingResultAction implements StateAction {

    public final OnlinePrivSession engine;

    public OnlinePrivGettingResultAction(OnlinePrivSession engine) {
        this.engine = engine;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleGettingResult((OnlinePrivSession.NetworkConnection) session);
    }

    public void handleGettingResult(final OnlinePrivSession.NetworkConnection c) throws Exception {
        DebugLog.instance.debug("OnlinePriv", "SM>>" + OnlinePrivSession.OnlinePrivState.gettingResult.toString());
        engine.handler.removeMessages(6);
        c.sendPending();

        c.resetSend();

        try {
            // If sendStop throws, no message is posted and getResultFailed is fired instead.
            if (!c.sendStop())
                engine.handler.sendEmptyMessageDelayed(7, 200L);
            engine.handler.sendEmptyMessageDelayed(5, 200L);
        } catch (Exception e) {
            c.accepts(OnlinePrivSession.OnlinePrivEvent.getResultFailed);
        }
    }

}
