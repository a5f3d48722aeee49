/*
 * The action for the private online stopped state. It sets the session's eventsIgnored flag and
 * reports one outcome to Arbitrator. If the connection holds an error, it sends that error with
 * the host address and a "port" flag; the external event depends on which event led here. Without
 * an error, a missing session key becomes an "unknown" error -1. Otherwise it reports the session
 * key, server address, session token, host address and the same "port" flag as exOnlinePrivResult.
 */
package app.arbitrator;

import lorsano.engine.EngineError;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;
import app.voice.util.ServerAddresses;
import app.voice.util.ServerRegion;
import fsm.callback.StateAction;
import statemachine.Task;

import java.util.HashMap;

public class OnlinePrivStoppedAction implements StateAction {

    public final OnlinePrivSession engine;
    public final SpeechEngine config;
    /**
     * Index passed in by the creator; it is compared with ServerAddresses.getPort when the region
     * is not OnlineCH.
     */
    public final int dnsIndex;

    public OnlinePrivStoppedAction(OnlinePrivSession engine,SpeechEngine config,int index) {
        this.engine = engine;
        this.config = config;
        this.dnsIndex = index;
    }

    @Override
    public void execute(Task session) throws Exception {
        handleStopped((OnlinePrivSession.NetworkConnection) session);
    }

    public void handleStopped(final OnlinePrivSession.NetworkConnection c) throws Exception {
        DebugLog.instance.debug("OnlinePriv", "SM>>" + OnlinePrivSession.OnlinePrivState.stopped.toString());
        engine.eventsIgnored = true;

        if (c.getLastError() != null) {
            DebugLog.instance.errorWithThrowable("OnlinePriv", "error:" + c.getLastError(), c.getLastError().cause);
            HashMap map = ByteUtil.singletonMap(c.getLastError(), "error");
            map.put("dns", c.getHostAddress());
            // In the OnlineCH region the flag comes from OnlinePrivSession.getLogEnabled. In any
            // other region the comparison argument is false, so the flag is true exactly when
            // dnsIndex differs from ServerAddresses.getPort(false).
            map.put("port",(ServerRegion.OnlineCH == config.getConfigStore().getRegion())?OnlinePrivSession.getLogEnabled(engine):
                    ((dnsIndex == ServerAddresses.getPort((ServerRegion.OnlineCH == config.getConfigStore().getRegion()))) ? false : true));
            // The event returned by getEvent() picks the error kind: dnsFailed, connectFailed, or
            // anything else.
            if (c.getEvent().equals(OnlinePrivSession.OnlinePrivEvent.dnsFailed)) {
                Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlinePrivError_dns, map);
            }else if (c.getEvent().equals(OnlinePrivSession.OnlinePrivEvent.connectFailed)){
                Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlinePrivError_conn, map);
            }else {
                Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlinePrivError_other, map);
            }
            return;
        }
        // A missing session key with no error still ends the run, as exOnlinePrivError_other, so
        // Arbitrator always gets a terminal event.
        if (c.getSessionKey() == null) {
            DebugLog.instance.error("OnlinePriv", "nor error neither result");
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlinePrivError_other, ByteUtil.singletonMap(new EngineError(EngineError.ErrorSource.Network,
                    -1, new RuntimeException("unknown")), "error"));
            return;
        }
        DebugLog.instance.info("OnlinePriv", "result:" + c.getSessionKey());
        HashMap map = ByteUtil.singletonMap(c.getSessionKey(), "result");
        map.put("url", c.getServerAddress());
        // The session token goes under "online_result_url"; the server address goes under "url".
        map.put("online_result_url", c.getSessionToken());
        map.put("dns", c.getHostAddress());
        map.put("port",(ServerRegion.OnlineCH == config.getConfigStore().getRegion())?OnlinePrivSession.getLogEnabled(engine):
                ((dnsIndex == ServerAddresses.getPort((ServerRegion.OnlineCH == config.getConfigStore().getRegion()))) ? false : true));
        Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlinePrivResult, map);
    }
}
