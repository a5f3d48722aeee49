/*
 * Handler callback that carries the HTTP machine between states. Message 3 polls the connection, 6
 * uploads chunks every 350 ms, 5 polls for the result every 200 ms, and 1 fires getResult. Each
 * case re-posts itself or fires an event on the shared session. Nothing is processed once the
 * engine is stopped.
 */
package app.arbitrator;

import android.os.Message;
import lorsano.engine.EngineError;
import j.t.a.a.a.a.callback.MessageListener;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;

public class OnlineHttpHandlerCallback implements MessageListener {
    public final OnlineHttpEngine engine;
    public final SpeechEngine config;

    public OnlineHttpHandlerCallback(OnlineHttpEngine engine, SpeechEngine config) {
        this.engine = engine;
        this.config = config;
    }

    @Override
    public void handle(Message msg) {
        if (engine.stopped) {
            DebugLog.instance.warn("OnlineHttp", "received message " + msg.what + " after handler stopped");
            return;
        }
        // Exceptions from any step are logged and reported to the machine as a failure of that step.
        try {
            switch (msg.what) {
                //响应数据
                case 1:
                    engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.getResult);
                    break;
                //连接服务器
                case 3:
                    boolean conn = false;
                    try {
                        conn = engine.session.isConnected();
                    } catch (Exception e) {
                        engine.session.setError(new EngineError(EngineError.ErrorSource.Network, -7, e));
                        engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.connectFailed);
                        break;
                    }
                    if (conn) {
                        engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.connectOK);
                        break;
                    }
                    // Re-checks every 100 ms while connectCount*100 is below the configured
                    // connect timeout. With a 1000 ms timeout, counts 0 to 9 re-post and the check
                    // at count 10 fails with "connect timeout 1000".
                    if (engine.connectCount * 100 < config.getConfigStore().getConnectTimeout()) {
                        ++engine.connectCount;
                        engine.handler.sendEmptyMessageDelayed(3, 100L);
                        break;
                    }
                    engine.session.setError(new EngineError(EngineError.ErrorSource.Network, -7,
                            new RuntimeException("connect timeout " + engine.connectCount * 100)));
                    engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.connectFailed);
                    break;
                //发送语音数据
                case 6:
                    // A failure already recorded by the request stops the upload before any more
                    // chunks are sent.
                    EngineError exception = engine.session.getResponseException();
                    if (exception != null) {
                        engine.session.setError(exception);
                        engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.sendVoiceFailed);
                        break;
                    }
                    EngineError error = engine.session.sendPending();
                    if (error != null) {
                        engine.session.setError(error);
                        engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.sendVoiceFailed);
                        break;
                    }
                    // The loop continues until the session is marked done by an eGetResult
                    // external event; then getResult moves the machine to gettingResult.
                    if (!engine.session.isDone2()) {
                        engine.handler.sendEmptyMessageDelayed(6, 350L);
                    } else {
                        engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.getResult);
                    }
                    break;
                //获取发送语音结果
                case 5:
                    if (engine.session.parseResponse()) {
                        engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.gotResult);
                    } else {
                        // The result poll times out when resultCount*200 exceeds timeoutMs. With
                        // timeoutMs 2000, counts 0 to 10 re-poll and count 11 (2200 ms) fails.
                        if (engine.session.isTimedOut(engine.resultCount * 200)) {
                            engine.session.setError(new EngineError(EngineError.ErrorSource.Network, -8,
                                    new RuntimeException("stop timeout in " + engine.resultCount * 200)));
                            engine.session.accepts(OnlineHttpEngine.OnlineHttpEvent.getResultFailed);
                            break;
                        }
                        ++engine.resultCount;
                        engine.handler.sendEmptyMessageDelayed(5, 200L);
                    }
                    break;
                default:
                    DebugLog.instance.error("OnlineHttp", "unknown msg " + msg.what);
            }
        } catch (Exception e) {
            DebugLog.instance.errorWithThrowable("OnlineHttp", "process message " + msg.what, e);
            try {
                // The failed step decides the event: message 3 gives -7 and connectFailed; message
                // 6 gives -8 and sendVoiceFailed; every other message gives -8 and
                // getResultFailed. If reporting also throws, that is only logged.
                engine.session.setError(new EngineError(EngineError.ErrorSource.Network, msg.what == 3 ? -7 : -8, e));
                engine.session.accepts(msg.what == 3 ? OnlineHttpEngine.OnlineHttpEvent.connectFailed
                        : msg.what == 6 ? OnlineHttpEngine.OnlineHttpEvent.sendVoiceFailed
                        : OnlineHttpEngine.OnlineHttpEvent.getResultFailed);
            } catch (Exception e2) {
                DebugLog.instance.errorWithThrowable("OnlineHttp", "report failure " + msg.what, e2);
            }
        }
    }
}
