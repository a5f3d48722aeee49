/*
 * On entering the private running state, opens an online private session. It prefers the host and
 * port set on the engine config and falls back to the region's primary server.
 */
package app.arbitrator;

import android.text.TextUtils;

import fsm.callback.StateAction;
import statemachine.Task;
import app.arbitrator.Arbitrator.ResultState;
import app.arbitrator.Arbitrator.RunState;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;
import app.voice.util.ServerAddresses;
import app.voice.util.ServerRegion;

public class ArbitratorPrivState implements StateAction {

    public final SpeechEngine config;

    public ArbitratorPrivState(Arbitrator arbitrator, SpeechEngine config) {
        this.config = config;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((ResultState) task);
    }

    public void onEnter(ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + RunState.privRunning.toString());

        // Falls back when the host is null or empty, or when the port is zero or negative; for
        // example, a set host with port 0 still uses the primary server.
        if (TextUtils.isEmpty(config.getHost()) || config.getPort() <= 0) {
            new OnlinePrivSession(config, ServerAddresses.getPrimaryServer(config.getConfigStore().getRegion() == ServerRegion.OnlineCH).host,
                    ServerAddresses.getPrimaryServer(config.getConfigStore().getRegion() == ServerRegion.OnlineCH).port, true);
        } else {
            // Both branches pass true as the last argument, where ArbitratorPrivRunningState
            // passes false.
            new OnlinePrivSession(config, config.getHost(), config.getPort(), true);
        }

    }
}
