/*
 * On entering the connecting state, starts a connection. On failure it stores the error and
 * reports connectFailed; on success it hands over to OnlinePrivHandler, which polls for completion
 * through message 3.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import lorsano.engine.EngineError;
import app.arbitrator.OnlinePrivSession.NetworkConnection;
import app.arbitrator.OnlinePrivSession.OnlinePrivEvent;
import app.arbitrator.OnlinePrivSession.OnlinePrivState;
import app.voice.util.DebugLog;

public class OnlinePrivConnectState implements StateAction {
    public final OnlinePrivSession context;

    public OnlinePrivConnectState(OnlinePrivSession context) {
        this.context = context;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((NetworkConnection) task);
    }

    public void onEnter(NetworkConnection fsmTask) throws Exception {
        DebugLog.instance.debug("OnlinePriv", "SM>>" + OnlinePrivState.connecting.toString());

        EngineError err = fsmTask.connect();
        if (err != null) {
            fsmTask.setLastError(err);
            fsmTask.accepts(OnlinePrivEvent.connectFailed);
        } else {
            // The first completion check runs 100 ms later, and message 3 then repeats every 100
            // ms until it connects or reaches the configured connect timeout.
            context.handler.sendEmptyMessageDelayed(3, 100L);
        }
    }
}
