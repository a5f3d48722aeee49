/*
 * On entering the DNS state, moves on at once with dnsOK if the host address is already resolved;
 * otherwise it starts polling through message 2.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import app.arbitrator.OnlinePrivSession.NetworkConnection;
import app.arbitrator.OnlinePrivSession.OnlinePrivEvent;
import app.arbitrator.OnlinePrivSession.OnlinePrivState;
import app.voice.util.DebugLog;

public class OnlinePrivDnsState implements StateAction {
    public final OnlinePrivSession context;

    public OnlinePrivDnsState(OnlinePrivSession context) {
        this.context = context;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((NetworkConnection) task);
    }

    public void onEnter(NetworkConnection fsmTask) throws Exception {
        DebugLog.instance.debug("OnlinePriv", "SM>>" + OnlinePrivState.dnsing.toString());
        if (fsmTask.getHostAddress() != null) {
            fsmTask.accepts(OnlinePrivEvent.dnsOK);
        } else {
            // OnlinePrivHandler rechecks every 50 ms for up to 20 retries before failing with a
            // resolve timeout.
            context.handler.sendEmptyMessageDelayed(2, 50L);
        }
    }
}
