/*
 * Entry action for the offline engine's running state: it starts the context's result collector
 * from the host's offline resource and config, then schedules the first poll.
 */
package app.arbitrator;

import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;
import statemachine.Task;
import fsm.callback.StateAction;

public class RunningStateHandler implements StateAction{
    public final OfflineEngine owner;
    public final SpeechEngine host;

    public RunningStateHandler(OfflineEngine offlineEngine, SpeechEngine host) {
        owner = offlineEngine;
        this.host = host;
    }

    @Override
    public void execute(Task task) throws Exception {
        enterRunning((OfflineEngine.OfflineContext) task);
    }

    /**
     * The collector must exist before the first poll, because message 6 calls checkResult and
     * sendPending on it.
     */
    public void enterRunning(OfflineEngine.OfflineContext context) throws Exception {
        DebugLog.instance.debug("OfflineEngine", "SM>>" + OfflineEngine.EngineState.running.toString());
        context.init(host);
        // Message 6 is the running-state poll, first fired here after 200 ms and then rescheduled
        // by StateEnterHandler.
        owner.handler.sendEmptyMessageDelayed(6, 200);
    }
}
