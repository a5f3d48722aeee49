/*
 * The action for the private online starting state. It logs the target host and port, then sends
 * the start request with the app key, server URL, device id, a fresh random UUID, secret, text,
 * mode, host and port. On failure it records the error as the last error and fires startFailed. On
 * success it posts message 4 after 200 ms on the session's handler.
 */
package app.arbitrator;

import lorsano.engine.EngineError;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;
import fsm.callback.StateAction;
import statemachine.Task;

import java.util.UUID;

public class OnlineStartAction implements StateAction {

    public final OnlinePrivSession engine;
    public final SpeechEngine config;

    public OnlineStartAction(OnlinePrivSession engine, SpeechEngine config) {
        this.engine = engine;
        this.config = config;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleStarting((OnlinePrivSession.NetworkConnection) session);
    }

    public void handleStarting(final OnlinePrivSession.NetworkConnection c) throws Exception {
        DebugLog.instance.debug("OnlinePriv", "SM>>" + OnlinePrivSession.OnlinePrivState.starting.toString());
        DebugLog.instance.debug("OnlinePriv", "SM>>" + "INFO : " +
                "host-> " + OnlinePrivSession.getHost(engine) + ":" + OnlinePrivSession.getPort(engine) +
                " deviceID-> " + config.getServerUrl() +
                "appkey-> " + config.getSecret() +
                "type-> " + config.getConfigStore().getMode());

        // Host and port are read from the session at this point, so they are the values the
        // session holds when the starting state runs.
        EngineError code = c.sendStart(config.getAppKey(), config.getServerUrl(), config.getConfigStore().getDeviceId(), UUID.randomUUID().toString(),
                config.getSecret(), config.getConfigStore().getText(), config.getConfigStore().getMode(),
                OnlinePrivSession.getHost(engine), OnlinePrivSession.getPort(engine));
        if(code != null) {
            c.setLastError(code);
            c.accepts(OnlinePrivSession.OnlinePrivEvent.startFailed);
        }
        else {
            engine.handler.sendEmptyMessageDelayed(4, 200L);
        }
    }
}
