package app.arbitrator;

import statemachine.l_2;
import lorsano.engine.OralEngine;
import app.arbitrator.Arbitrator.ResultState;
import app.arbitrator.Arbitrator.RunState;
import app.voice.util.DebugLog;

public class ArbitratorWaitResultState implements h.a.a.a.c.a {
    public final Arbitrator arbitrator;

    public ArbitratorWaitResultState(Arbitrator arbitrator) {
        this.arbitrator = arbitrator;
    }

    @Override
    public void b(l_2 task) throws Exception {
        onEnter((ResultState) task);
    }

    public void onEnter(ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + RunState.waittingResult.toString());

        // A stop by UserAction delays stopAll by 600 ms. Any other reason posts it with no delay.
        int timeoutMs = context.getEndReason().equals(OralEngine.StopReason.UserAction) ? 600 : 0;
        arbitrator.handler.sendEmptyMessageDelayed(2, timeoutMs);
    }
}
