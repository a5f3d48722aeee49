/*
 * The action for the private online sendingVoice state. It posts message 6 on the session's
 * handler after 350 ms, and the handler's message processing continues from there.
 */
package app.arbitrator;

import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

public class OnlinePrivSendingVoiceAction implements StateAction {

    public final OnlinePrivSession engine;

    public OnlinePrivSendingVoiceAction(OnlinePrivSession engine) {
        this.engine = engine;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleSendingVoice((OnlinePrivSession.NetworkConnection) session);
    }

    public void handleSendingVoice(final OnlinePrivSession.NetworkConnection c) throws Exception {
        DebugLog.instance.debug("OnlinePriv", "SM>>" + OnlinePrivSession.OnlinePrivState.sendingVoice.toString());
        engine.handler.sendEmptyMessageDelayed(6, 350L);
    }
}
