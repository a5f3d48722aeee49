/*
 * Runs on entering the backup-server state of the private protocol. It cancels the current private
 * session, clears the shared instance, and opens a new session to a backup host on the region's
 * port. If recording has already stopped, it replaces the pending result check with one delayed
 * according to the buffered opus length.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import app.arbitrator.Arbitrator.ResultState;
import app.arbitrator.Arbitrator.RunState;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.AudioStore;
import app.voice.util.DebugLog;
import app.voice.util.ServerAddresses;
import app.voice.util.ServerRegion;

public class ArbitratorIpPort2State implements StateAction {
    public final Arbitrator arbitrator;
    public final SpeechEngine config;

    public ArbitratorIpPort2State(Arbitrator arbitrator, SpeechEngine config) {
        this.arbitrator = arbitrator;
        this.config = config;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((ResultState) task);
    }

    public void onEnter(ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + RunState.privRunning_ip_port2.toString());
        DebugLog.instance.warn("Arbitrator", "switch to ip_port2 from private protocol, caused by:" + arbitrator.state.getOnlineError());

        if (OnlinePrivSession.instance != null) {
            OnlinePrivSession.instance.cancel();
            // Unlike the HTTP state, which only cancels the session, this one also resets the
            // shared instance to null.
            OnlinePrivSession.instance = null;
        }
        // Without a stored backup IP, the host is picked from the context's DNS data for the
        // region; otherwise the stored IP is reused, and only the port comes from the region.
        if (Arbitrator.backupIp == null) {
            new OnlinePrivSession(config, ServerAddresses.pickBackupServer(
                    context.getDns(), config.getConfigStore().getRegion() == ServerRegion.OnlineCH).host,
                    ServerAddresses.getPort(config.getConfigStore().getRegion() == ServerRegion.OnlineCH), false);
        } else {
            new OnlinePrivSession(config, Arbitrator.backupIp, ServerAddresses.getPort(config.getConfigStore().getRegion() == ServerRegion.OnlineCH), false);
        }

        if (context.isStopped()) {
            int delay = AudioStore.instance.opusStore.getLength() / 6;
            DebugLog.instance.error("Arbitrator", "delay checking result " + delay);
            // The old check (message 1) is removed before the new one is queued, so only the fresh
            // delay applies; for example, a length of 1200 gives 200 ms.
            arbitrator.handler.removeMessages(1);
            arbitrator.handler.sendEmptyMessageDelayed(1, delay);
        }
    }
}
