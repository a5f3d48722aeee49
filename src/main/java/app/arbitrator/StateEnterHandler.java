/*
 * Consumes the offline engine's delayed poll messages against its shared context: 6 repeats every
 * 200 ms while running, 5 every 50 ms while waiting for a result, and any other code is logged.
 */
package app.arbitrator;

import android.os.Message;
import android.text.TextUtils;
import lorsano.engine.OralEngine;
import j.t.a.a.a.a.callback.MessageListener;
import app.voice.util.DebugLog;

public class StateEnterHandler implements MessageListener {
    public final OfflineEngine owner;

    public StateEnterHandler(OfflineEngine offlineEngine) {
        owner = offlineEngine;
    }

    @Override
    public void handle(Message msg) {
        if (owner.destroyed) {
            DebugLog.instance.warn("OfflineEngine", "received message " + msg.what + " after handler stopped");
            return;
        }
        switch (msg.what) {
            case 6:
                // No error yet: forward any newly recorded chunks and poll again; an error ends
                // running through the error signal.
                if (!owner.context.checkResult()) {
                    owner.context.sendPending();
                    owner.handler.sendEmptyMessageDelayed(6, 200);
                } else {
                    owner.context.accepts(OfflineEngine.EngineSignal.error);
                }
                break;
            case 5:
                if (owner.context.checkResult()) {
                    owner.context.accepts(OfflineEngine.EngineSignal.error);
                } else if (!TextUtils.isEmpty(owner.context.getResultText())) {
                    owner.context.accepts(OfflineEngine.EngineSignal.gotResult);
                } else {
                    // Each empty poll spends one retry; at zero, TIMEOUT is recorded and the error
                    // signal sent, with no further rescheduling.
                    if (owner.context.retriesLeft > 0) {
                        owner.context.retriesLeft--;
                        owner.handler.sendEmptyMessageDelayed(5, 50);
                        return;
                    }
                    owner.context.setError(OralEngine.ErrorCode2.TIMEOUT);
                    owner.context.accepts(OfflineEngine.EngineSignal.error);
                }
                break;
            default:
                DebugLog.instance.error("OfflineEngine", "unknown msg " + msg.what);
                break;
        }
    }
}
