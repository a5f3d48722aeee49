package lorsano.engine;

import app.arbitrator.Arbitrator;
import app.voice.util.DebugLog;

public class CancelTaskRunnable implements Runnable {
    public CancelTaskRunnable(DefaultEngine engine) {
    }

    @Override
    public void run() {
        try {
            // Read when the task runs, not when it was posted. If no Arbitrator is set then, the
            // cancel is dropped; exceptions are only logged.
            Arbitrator arbitrator = Arbitrator.instance;
            if (arbitrator != null) {
                arbitrator.handleEvent(Arbitrator.ExternalEvent.exCancel, null);
            }
        } catch (Exception e) {
            DebugLog.logger.errorWithThrowable("LorsaNoSDK", "ERROR-----ERROR---------------", e);
        }
    }
}
