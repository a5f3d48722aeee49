/*
 * Drives the oralEdu engine on its own "offline" thread, using the same message numbers as the
 * HTTP handler. start passes mode and text to begin a session, sendVoice feeds audio chunks to
 * recognize, finish stops the session and stores its result, and stop releases the engine and ends
 * the thread. The idle flag tracks whether a session is running. checkError turns each return code
 * into an ErrorCode2 and records any non-NOERROR value under "error"; since no method here removes
 * that entry, later finish calls do nothing once it is set.
 */
package j.t.a.a.a.a.thread;

import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import cn.yunzhisheng.oralEdu;

import lorsano.engine.EngineFactory;
import lorsano.engine.OralEngine;
import app.voice.util.DebugLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OfflineSessionHandler extends WorkerHandler {
    /**
     * True while no session is open; it is also reset on any error, so releaseEngine then skips
     * oralEdu.stop.
     */
    public boolean idle = true;
    public ConcurrentHashMap results = new ConcurrentHashMap(3);
    public HandlerThread handlerThread;

    public OfflineSessionHandler() {
        super(new NamedHandlerThread("offline"));
        this.handlerThread = getThread();
    }

    public void finish() {
        sendEmptyMessage(2);
    }

    public void start(String mode, String text) {
        Map params = new HashMap();
        params.put("mode", mode);
        params.put("text", text);
        obtainMessage(1, params).sendToTarget();
    }

    public void sendVoice(List list) {
        obtainMessage(3, list).sendToTarget();
    }

    /**
     * Blocks until the thread has handled message 4 and quit, so it must not be called from the
     * handler thread itself, where join would never return.
     */
    public void stop() {
        sendEmptyMessage(4);
        try {
            this.handlerThread.join();
        } catch (Exception exception) {
        }
        this.handlerThread = null;
    }

    public Map getResults() {
        return this.results;
    }

    public final boolean hasError() {
        return this.results.containsKey("error");
    }

    public final void checkError(int code) {
        OralEngine.ErrorCode2 error = oralEdu.a(code);
        if (error != OralEngine.ErrorCode2.NOERROR) {
            DebugLog.instance.error("Offline-Thread", "offline error :" + error);
            this.results.put("error", error);
            this.idle = true;
        }
    }

    @Override
    public void handleMessage(Message message) {
        DebugLog.instance.info("Offline-Thread", "to handle " + message.what);
        switch (message.what) {
            case 1:
                // A start that arrives while a session is running is ignored; idle turns false
                // only if oralEdu.start returned no error.
                if (this.idle) {
                    Map map = (Map) message.obj;
                    checkError(oralEdu.start((String) map.get("mode"), (String) map.get("text"), EngineFactory.currentSession));
                    if (!hasError()) {
                        this.idle = false;
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Skipped entirely once an error is recorded; otherwise idle is reset even when
                // stop fails, and result is stored only on success.
                if (!hasError()) {
                    checkError(oralEdu.stop());
                    this.idle = true;
                    if (!hasError()) {
                        this.results.put("result", oralEdu.getResult());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                List<byte[]> list = (List) message.obj;
                try {
                    if (list == null) {
                        // A null list is recorded as code -4 through checkError.
                        checkError(-4);
                        return;
                    }
                    for (byte[] voice : list) {
                        int code = oralEdu.recognize(voice, voice.length);
                        Log.i("Offline-Thread", "Store.THIS.pcm.packCount():r:" + code);
                        // Stops at the first chunk whose code maps to an error, so the rest of
                        // that list is not fed.
                        checkError(code);
                        if (hasError()) {
                            return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    DebugLog.instance.errorWithThrowable("Offline-Thread", "MSG_SEND_VOICE:", e);
                    return;
                }
            case 4:
                releaseEngine();
                this.handlerThread.quit();
                return;
            default:
                DebugLog.instance.warn("Offline-Thread", "unhandled message:" + message.what);
                return;
        }
    }

    /**
     * Stops only a session that start opened successfully; the return code is ignored.
     */
    public final void releaseEngine() {
        if (!this.idle) {
            oralEdu.stop();
        }
    }
}
