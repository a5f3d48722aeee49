/*
 * The action for the online HTTP stopped state. It sets the engine's stopped flag so no more
 * handler messages are processed. It then reports one outcome to Arbitrator: the session's error,
 * or an error -8 when there is neither error nor result, or the result text under "result" with
 * the audio URL under "url".
 */
package app.arbitrator;

import lorsano.engine.EngineError;
import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

import java.util.HashMap;

public class OnlineHttpStoppedAction implements StateAction {

    public final OnlineHttpEngine engine;

    public OnlineHttpStoppedAction(OnlineHttpEngine engine) {
        this.engine = engine;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleStopped((OnlineHttpEngine.OnlineHttpSession) session);
    }


    public void handleStopped(final OnlineHttpEngine.OnlineHttpSession c) throws Exception {
        DebugLog.instance.debug("OnlineHttp", "SM>>" + OnlineHttpEngine.OnlineHttpState.stopped.toString());
        engine.stopped = true;


        // The error check comes first, so a session with both an error and a result text reports
        // only the error.
        if (c.getError() != null) {
            DebugLog.instance.errorWithThrowable("OnlineHttp", "error:" + c.getError(), c.getError().cause);
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlineHttpError, ByteUtil.singletonMap(c.getError(), "error"));
            return;
        }
        if (c.getResultText() == null) {
            DebugLog.instance.error("OnlineHttp", "nor error neither result");
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlineHttpError,
                    ByteUtil.singletonMap(new EngineError(EngineError.ErrorSource.Network,
                            -8, new RuntimeException("nor error neither result")), "error"));
            return;
        }
        DebugLog.instance.info("OnlineHttp", "result:" + c.getResultText());
        HashMap map = ByteUtil.singletonMap(c.getResultText(), "result");
        map.put("url", c.getResultUrl());
        Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlineHttpResult, map);
    }


}
