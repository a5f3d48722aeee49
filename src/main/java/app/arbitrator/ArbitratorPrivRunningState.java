/*
 * On entering the private running state, starts an online private session to the region's primary
 * server and, right after it, an offline engine, so both run from this entry.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import app.arbitrator.Arbitrator.ResultState;
import app.arbitrator.Arbitrator.RunState;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;
import app.voice.util.ServerAddresses;
import app.voice.util.ServerRegion;

public class ArbitratorPrivRunningState implements StateAction {

    public final SpeechEngine config;

    public ArbitratorPrivRunningState(Arbitrator arbitrator, SpeechEngine config) {
        this.config = config;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((ResultState) task);
    }

    public void onEnter(ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + RunState.privRunning.toString());
        // Host and port both come from the region's primary server entry, and the region test is
        // whether it equals OnlineCH. The last argument is false here, while ArbitratorPrivState
        // passes true.
        new OnlinePrivSession(config, ServerAddresses.getPrimaryServer(config.getConfigStore().getRegion() == ServerRegion.OnlineCH).host,
                ServerAddresses.getPrimaryServer(config.getConfigStore().getRegion() == ServerRegion.OnlineCH).port, false);
        new OfflineEngine(config);
    }
}
