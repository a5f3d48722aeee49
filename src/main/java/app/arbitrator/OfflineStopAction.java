/*
 * The action bound to the offline engine's stopped state. It marks the engine destroyed, then
 * reports exactly one outcome to Arbitrator: the context's error if it has one, else a synthetic
 * error when there is no result text, else the result text under the key "result".
 */
package app.arbitrator;

import lorsano.engine.EngineError;
import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

public class OfflineStopAction implements StateAction {

    public final OfflineEngine engine;

    public OfflineStopAction(OfflineEngine engine) {
        this.engine = engine;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleStopped((OfflineEngine.OfflineContext) session);
    }

    public void handleStopped(final OfflineEngine.OfflineContext c) throws Exception {
        DebugLog.instance.debug("OfflineEngine", "SM>>" + OfflineEngine.EngineState.stopped.toString());
        // Set before any reporting, so the engine counts as destroyed whichever branch returns.
        engine.destroyed = true;

        if(c.getError() != null){
            DebugLog.instance.error("OfflineEngine", "error:" + c.getError());
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOfflineError, ByteUtil.singletonMap(c.getError(), "error"));
            return;
        }
        // Reaching stopped with neither an error nor a result is still reported as exOfflineError,
        // with a Network error code of -1, so Arbitrator always gets a terminal event.
        if (c.getResultText() == null) {
            DebugLog.instance.error("OfflineEngine", "nor error neither result");
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOfflineError, ByteUtil.singletonMap(new EngineError(EngineError.ErrorSource.Network,
                    -1, new RuntimeException("nor error neither result")), "error"));
            return;
        }
        DebugLog.instance.info("OfflineEngine", "result:" + c.getResultText());
        Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOfflineResult, ByteUtil.singletonMap(c.getResultText(), "result"));
    }
}
