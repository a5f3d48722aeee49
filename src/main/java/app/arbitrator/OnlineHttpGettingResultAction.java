package app.arbitrator;

import app.voice.util.DebugLog;

public class OnlineHttpGettingResultAction implements h.a.a.a.c.a {

    public final OnlineHttpEngine engine;

    public OnlineHttpGettingResultAction(OnlineHttpEngine engine) {
        this.engine = engine;
    }

    @Override
    public void b(statemachine.l_2 session) throws Exception {
        handleGettingResult((OnlineHttpEngine.OnlineHttpSession) session);
    }

    public void handleGettingResult(final OnlineHttpEngine.OnlineHttpSession c) throws Exception {
        DebugLog.instance.debug("OnlineHttp", "SM>>" + OnlineHttpEngine.OnlineHttpState.gettingResult.toString());
        // Stops the send poll, sends any chunks left, then finishes the request. The result is
        // then polled with message 5 every 200 ms.
        engine.handler.removeMessages(6);
        c.collectResults();
        c.runRequest();
        engine.handler.sendEmptyMessageDelayed(5, 200L);
    }
}
