/*
 * The action for the sendingVoice state. It posts the first message 6 after 350 ms;
 * OnlineHttpHandlerCallback then uploads new chunks and re-posts every 350 ms until the session is
 * done.
 */
package app.arbitrator;

import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

public class OnlineHttpSendingVoiceAction implements StateAction {

    public final OnlineHttpEngine engine;

    public OnlineHttpSendingVoiceAction(OnlineHttpEngine engine) {
        this.engine = engine;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleSendingVoice((OnlineHttpEngine.OnlineHttpSession) session);
    }

    public void handleSendingVoice(final OnlineHttpEngine.OnlineHttpSession c) throws Exception {
        DebugLog.instance.debug("OnlineHttp", "SM>>" + OnlineHttpEngine.OnlineHttpState.sendingVoice.toString());
        engine.handler.sendEmptyMessageDelayed(6, 350L);
    }
}
