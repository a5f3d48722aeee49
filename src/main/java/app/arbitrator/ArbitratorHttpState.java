/*
 * Runs on entering the HTTP running state. It cancels any live private-protocol session and starts
 * an HTTP engine against a chosen host. Then, if recording has already stopped, it schedules a
 * delayed result check (message 1) on the arbitrator's handler. The delay grows with the amount of
 * buffered opus audio.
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

public class ArbitratorHttpState implements StateAction {
    public final Arbitrator arbitrator;
    public final SpeechEngine config;

    public ArbitratorHttpState(Arbitrator arbitrator, SpeechEngine config) {
        this.arbitrator = arbitrator;
        this.config = config;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((ResultState) task);
    }

    public void onEnter(ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + RunState.httpRunning.toString());
        DebugLog.instance.warn("Arbitrator", "switch to http from private protocol, caused by:" + arbitrator.state.getOnlineError());

        if (OnlinePrivSession.instance != null) {
            OnlinePrivSession.instance.cancel();
        }

        // With host rotation on, the shared counter is advanced on each entry and its remainder
        // modulo 3 picks the host; for example, counter 4 becomes 5 and selects index 2.
        if (config.getConfigStore().isHostRotation()) {
            int attempt = ++Arbitrator.counter;
            new OnlineHttpEngine(config, ServerAddresses.getHost(attempt % 3,
                    config.getConfigStore().getRegion() == ServerRegion.OnlineCH));
        } else {
            // The configured HTTP server is used only when it is non-null and not blank after
            // trimming; otherwise a host is picked for the region.
            if (config.getConfigStore().getHttpServer() != null &&
                    config.getConfigStore().getHttpServer().trim().length() > 0) {
                new OnlineHttpEngine(config, config.getConfigStore().getHttpServer());
            } else {
                new OnlineHttpEngine(config, ServerAddresses.pickHost(
                        config.getConfigStore().getRegion() == ServerRegion.OnlineCH));
            }
        }

        // Any pending result check is cleared first, so this state leaves at most the one check it
        // queues below.
        arbitrator.handler.removeMessages(1);
        if (context.isStopped()) {
            // Example: an opus length of 6000 gives a 1000 ms delay; integer division drops any
            // remainder, so a length of 5 gives 0.
            int delay = AudioStore.instance.opusStore.getLength() / 6;
            DebugLog.instance.error("Arbitrator", "delay checking result " + delay);
            arbitrator.handler.sendEmptyMessageDelayed(1, delay);
        }
    }
}
