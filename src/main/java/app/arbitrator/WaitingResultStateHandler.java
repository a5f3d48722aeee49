/*
 * Entry action for the waiting state: it stops running polls, flushes the remaining audio,
 * finishes the session and starts result polling.
 */
package app.arbitrator;

import app.voice.util.DebugLog;
import statemachine.Task;
import fsm.callback.StateAction;

public class WaitingResultStateHandler implements StateAction {
    public final OfflineEngine owner;

    public WaitingResultStateHandler(OfflineEngine offlineEngine) {
        this.owner = offlineEngine;
    }

    @Override
    public void execute(Task task) throws Exception {
        enterWaitingResult((OfflineEngine.OfflineContext) task);
    }

    public void enterWaitingResult(OfflineEngine.OfflineContext ctx) throws Exception {
        DebugLog.instance.debug("OfflineEngine", "SM>>" + OfflineEngine.EngineState.waittingResult.toString());
        // Removing message 6 first keeps the running poll from sending more chunks after finish.
        owner.handler.removeMessages(6);
        ctx.sendPending();
        ctx.finish();
        owner.handler.sendEmptyMessageDelayed(5, 50);
    }
}
