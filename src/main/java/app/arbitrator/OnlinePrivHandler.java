/*
 * Drives the private-protocol session by polling on its handler. Each message code checks one step
 * and either feeds an event into the connection's state machine or reschedules itself. Code 1
 * forwards getResult, 2 polls DNS, 3 polls connect completion, 4 reads the start response, 5 reads
 * the final result, 6 flushes pending audio and 7 retries the stop send. The retry counters for
 * each loop live on the session object. On failure an EngineError is stored with setLastError
 * before the failure event is fed.
 */
package app.arbitrator;

import android.os.Message;

import lorsano.engine.EngineError;
import app.arbitrator.OnlinePrivSession.OnlinePrivEvent;
import j.t.a.a.a.a.callback.MessageListener;
import j.t.a.a.a.a.callback.SpeechEngine;
import j.t.a.a.a.a.packet.ServerResponse;
import app.voice.util.DebugLog;

public class OnlinePrivHandler implements MessageListener {
    public final OnlinePrivSession onlinePriv;
    public final SpeechEngine config;

    public OnlinePrivHandler(OnlinePrivSession onlinePriv, SpeechEngine config) {
        this.onlinePriv = onlinePriv;
        this.config = config;
    }

    @Override
    public void handle(Message msg) {
        // Once the session ignores events, queued polls are logged and dropped, so no step runs on
        // a finished session.
        if (onlinePriv.eventsIgnored) {
            DebugLog.instance.warn("OnlinePriv", "received message " + msg.what + " after handler stopped");
            return;
        }
        try {
            switch (msg.what) {
                case 1: {
                    // Code 1 forwards getResult without any checks.
                    onlinePriv.connection.accepts(OnlinePrivEvent.getResult);
                    break;
                }
                case 2: {
                    if (onlinePriv.connection.getHostAddress() != null) {
                        onlinePriv.connection.accepts(OnlinePrivEvent.dnsOK);
                    } else if (onlinePriv.attempts < 20) {
                        onlinePriv.handler.sendEmptyMessageDelayed(2, 50L);
                        onlinePriv.attempts++;
                    } else {
                        // Source Network with code -1 marks the DNS timeout.
                        onlinePriv.connection.setLastError(new EngineError(
                                EngineError.ErrorSource.Network, -1, new RuntimeException("resolve domain timeout")));
                        onlinePriv.connection.accepts(OnlinePrivEvent.dnsFailed);
                    }
                    break;
                }
                case 3: {
                    boolean ok;
                    // completeConnect may throw. That counts as an immediate connectFailed, and no
                    // retry is scheduled.
                    try {
                        ok = onlinePriv.connection.completeConnect();
                    } catch (Exception ex) {
                        onlinePriv.connection.setLastError(new EngineError(EngineError.ErrorSource.Network, -1, ex));
                        onlinePriv.connection.accepts(OnlinePrivEvent.connectFailed);
                        break;
                    }
                    if (ok) {
                        onlinePriv.connection.accepts(OnlinePrivEvent.connectOK);
                    } else if (onlinePriv.timeoutCount * 100 < config.getConfigStore().getConnectTimeout()) {
                        onlinePriv.timeoutCount++;
                        onlinePriv.handler.sendEmptyMessageDelayed(3, 100L);
                    } else {
                        onlinePriv.connection.setLastError(new EngineError(
                                EngineError.ErrorSource.Network, -1, new RuntimeException("connect timeout " + onlinePriv.timeoutCount * 100)));
                        onlinePriv.connection.accepts(OnlinePrivEvent.connectFailed);
                    }
                    break;
                }
                case 4: {
                    ServerResponse res = new ServerResponse();
                    // receiveResult fills res. An error returned here fails the start step without
                    // a retry.
                    EngineError err2 = onlinePriv.connection.receiveResult(res);
                    if (err2 != null) {
                        onlinePriv.connection.setLastError(err2);
                        onlinePriv.connection.accepts(OnlinePrivEvent.startFailed);
                        break;
                    }
                    // When parsed is false, no complete response has arrived yet and the step is
                    // polled again. A magic value of 0 counts as success.
                    if (res.parsed) {
                        if (res.magic == 0) {
                            // On success the audio URL becomes the server address, and the result
                            // URL is kept as the session token only when getDebugMode returns
                            // true.
                            onlinePriv.connection.setServerAddress(res.getAudioUrl());
                            if (OnlinePrivSession.getDebugMode(onlinePriv)) {
                                onlinePriv.connection.setSessionToken(res.getResultUrl());
                            }
                            onlinePriv.connection.accepts(OnlinePrivEvent.startOK);
                        } else if (res.magic == 57350) {
                            onlinePriv.connection.setLastError(new EngineError(
                                    EngineError.ErrorSource.Unknown_word, -2001, new RuntimeException("start response error, code:"
                                    + res.magic)));
                            onlinePriv.connection.accepts(OnlinePrivEvent.startFailed);
                        } else {
                            onlinePriv.connection.setLastError(new EngineError(
                                    EngineError.ErrorSource.Server, res.magic, new RuntimeException("start response error, code:"
                                    + res.magic)));
                            onlinePriv.connection.accepts(OnlinePrivEvent.startFailed);
                        }
                    } else {
                        // errorCount counts 200 ms polls, and the elapsed time goes to
                        // exceedsMaxPayload; for example, after 5 retries it is passed 1000. A
                        // true result fails the start step with code -5.
                        if (onlinePriv.connection.exceedsMaxPayload(onlinePriv.errorCount * 200)) {
                            onlinePriv.connection.setLastError(new EngineError(
                                    EngineError.ErrorSource.Network, -5, new RuntimeException("start timeout in " + onlinePriv.errorCount * 200)));
                            onlinePriv.connection.accepts(OnlinePrivEvent.startFailed);
                        } else {
                            onlinePriv.errorCount++;
                            onlinePriv.handler.sendEmptyMessageDelayed(4, 200L);
                        }
                    }
                    break;
                }
                case 5: {
                    // While a start-response poll (message 4) is still queued, the result read is
                    // put off by 200 ms, so the start response is read before the final result.
                    if (onlinePriv.handler.hasMessages(4)) {
                        onlinePriv.handler.sendEmptyMessageDelayed(5, 200L);
                    } else {
                        ServerResponse response = new ServerResponse();
                        EngineError err = onlinePriv.connection.receive(response);
                        if (err != null) {
                            onlinePriv.connection.setLastError(err);
                            onlinePriv.connection.accepts(OnlinePrivEvent.getResultFailed);
                            break;
                        }

                        if (response.parsed) {
                            // On success the response text becomes the session key; when
                            // getDebugMode is true, a fixed string replaces it.
                            if (response.magic == 0) {
                                onlinePriv.connection.setSessionKey(response.text);
                                if (OnlinePrivSession.getDebugMode(onlinePriv)) {
                                    onlinePriv.connection.setSessionKey("AsyncResult_Code");
                                }
                                onlinePriv.connection.accepts(OnlinePrivEvent.gotResult);
                            } else {
                                onlinePriv.connection.setLastError(new EngineError(
                                        EngineError.ErrorSource.Server, response.magic, new RuntimeException("stop response error, code:"
                                        + response.magic)));
                                onlinePriv.connection.accepts(OnlinePrivEvent.getResultFailed);
                            }
                        } else {
                            // This uses the same 200 ms scheme as the start step: eventCount times
                            // 200 is the elapsed time passed to exceedsMaxWait, and a timeout
                            // fails with code -6.
                            if (onlinePriv.connection.exceedsMaxWait(onlinePriv.eventCount * 200)) {
                                onlinePriv.connection.setLastError(new EngineError(
                                        EngineError.ErrorSource.Network, -6, new RuntimeException("stop timeout in "
                                                + onlinePriv.eventCount * 200)));
                                onlinePriv.connection.accepts(OnlinePrivEvent.getResultFailed);
                            } else {
                                onlinePriv.eventCount++;
                                onlinePriv.handler.sendEmptyMessageDelayed(5, 200L);
                            }
                        }
                    }
                    break;
                }
                case 6: {
                    // Pending audio is sent on each tick, and a send error fails with
                    // sendVoiceFailed.
                    EngineError err2 = onlinePriv.connection.sendPending();
                    if (err2 != null) {
                        onlinePriv.connection.setLastError(err2);
                        onlinePriv.connection.accepts(OnlinePrivEvent.sendVoiceFailed);
                        break;
                    }
                    // Once the connection reports active, the session moves on with getResult;
                    // until then this step repeats every 350 ms.
                    if (onlinePriv.connection.isActive()) {
                        onlinePriv.connection.accepts(OnlinePrivEvent.getResult);
                    } else {
                        onlinePriv.handler.sendEmptyMessageDelayed(6, 350L);
                    }
                    break;
                }
                case 7: {
                    // When sendStop returns false, the step is rescheduled after 200 ms with no
                    // retry limit; a true result ends the loop without firing an event.
                    if (!onlinePriv.connection.sendStop()) {
                        onlinePriv.handler.sendEmptyMessageDelayed(7, 200L);
                    }
                    break;
                }
                default: {
                    DebugLog.instance.error("OnlinePriv", "unknown msg " + msg.what);
                    break;
                }
            }
        } catch (Exception ex) {
            // Exceptions are only logged and no failure event is sent from here, so a step that
            // throws before rescheduling is not retried.
            DebugLog.instance.errorWithThrowable("OnlinePriv", "process message " + msg.what, ex);
        }
    }
}
