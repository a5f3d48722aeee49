/*
 * The action for the online HTTP connecting state. It opens the HTTP session with the app key,
 * server URL, device id, secret, text, mode, proxy, timeout and region from the config, plus a
 * fresh random UUID as token. On failure it records the error and fires connectFailed. On success
 * it posts message 3 after 100 ms, which starts the connection polling in
 * OnlineHttpHandlerCallback.
 */
package app.arbitrator;

import lorsano.engine.EngineError;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

import java.util.UUID;

public class OnlineHttpConnectingAction implements StateAction {

    public final OnlineHttpEngine engine;
    public final String host;
    public final SpeechEngine config;

    public OnlineHttpConnectingAction(OnlineHttpEngine engine, String host, SpeechEngine config) {
        this.engine = engine;
        this.host = host;
        this.config = config;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleConnecting((OnlineHttpEngine.OnlineHttpSession) session);
    }

    public void handleConnecting(final OnlineHttpEngine.OnlineHttpSession c) throws Exception {
        DebugLog.instance.debug("OnlineHttp", "SM>>" + OnlineHttpEngine.OnlineHttpState.connecting.toString());

        EngineError code = c.start(host, config.getAppKey(), config.getServerUrl(), config.getConfigStore().getDeviceId(), UUID.randomUUID().toString(), config.getSecret(),
                config.getConfigStore().getText(), config.getConfigStore().getMode(), config.getConfigStore().getProxy()
                , config.getConfigStore().getTimeout(), config.getConfigStore().getRegion());
        // A non-null code means session.start caught an exception (code -7), so the machine goes
        // straight to stopped and the polling is never scheduled.
        if(code != null) {
            c.setError(code);
            c.accepts(OnlineHttpEngine.OnlineHttpEvent.connectFailed);
        }
        else {
            engine.handler.sendEmptyMessageDelayed(3, 100);
        }
    }
}
