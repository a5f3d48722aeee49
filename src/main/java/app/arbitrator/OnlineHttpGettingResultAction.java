/*
 * The action for the gettingResult state. It stops the upload loop, flushes any chunks still
 * unsent, tells the request recognition is finished, and then starts result polling by posting
 * message 5 after 200 ms.
 */
package app.arbitrator;

import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

public class OnlineHttpGettingResultAction implements StateAction {

    public final OnlineHttpEngine engine;

    public OnlineHttpGettingResultAction(OnlineHttpEngine engine) {
        this.engine = engine;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleGettingResult((OnlineHttpEngine.OnlineHttpSession) session);
    }

    public void handleGettingResult(final OnlineHttpEngine.OnlineHttpSession c) throws Exception {
        DebugLog.instance.debug("OnlineHttp", "SM>>" + OnlineHttpEngine.OnlineHttpState.gettingResult.toString());
        // Removing pending message 6 keeps the upload loop from running again after
        // finishRecognition.
        engine.handler.removeMessages(6);
        // Sent before runRequest so the final chunks go out before the request is finished.
        c.sendPending();
        c.runRequest();
        engine.handler.sendEmptyMessageDelayed(5, 200L);
    }
}
