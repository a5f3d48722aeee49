/*
 * On entering the wait-for-result state, schedules message 2 on the arbitrator's handler, which
 * ArbitratorHandler turns into stopping everything.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import lorsano.engine.OralEngine;
import app.arbitrator.Arbitrator.ResultState;
import app.arbitrator.Arbitrator.RunState;
import app.voice.util.DebugLog;

public class ArbitratorWaitResultState implements StateAction {
    public final Arbitrator arbitrator;

    public ArbitratorWaitResultState(Arbitrator arbitrator) {
        this.arbitrator = arbitrator;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((ResultState) task);
    }

    public void onEnter(ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + RunState.waittingResult.toString());

        // A UserAction end reason waits 600 ms before stopping, and any other reason stops with no
        // delay. getEndReason must not return null, or equals throws.
        int timeoutMs = context.getEndReason().equals(OralEngine.StopReason.UserAction) ? 600 : 0;
        arbitrator.handler.sendEmptyMessageDelayed(2, timeoutMs);
    }
}
