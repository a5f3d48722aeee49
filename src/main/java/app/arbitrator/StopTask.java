/*
 * Delivers the final outcome of a stopped session on its own thread. After stopping the platform
 * session, it makes one call on the session callback, checking for an online result, then an
 * offline result, then falling back to an error.
 */
package app.arbitrator;

import android.text.TextUtils;
import lorsano.engine.EngineError;
import lorsano.engine.OralEngine;

public class StopTask implements Runnable {
    public final EngineError onlineErr;
    public final OralEngine.ErrorCode2 offlineErr;
    public final String offlineFileURL;
    public final OralEngine.EngineCallback source;
    public final OralEngine.StopReason endReason;
    public final String res;
    public final StopHandler owner;
    public final String audioURL;

    public StopTask(StopHandler stopHandler, String audioURL, OralEngine.EngineCallback source, String res, OralEngine.StopReason endReason, String offlineFileURL, EngineError onlineErr, OralEngine.ErrorCode2 offlineErr) {
        owner = stopHandler;
        this.audioURL = audioURL;
        this.source = source;
        this.res = res;
        this.endReason = endReason;
        this.offlineFileURL = offlineFileURL;
        this.onlineErr = onlineErr;
        this.offlineErr = offlineErr;
    }

    @Override
    public void run() {

        // release resources
        owner.platform.stopSession();

        // notify result
        if (!TextUtils.isEmpty(audioURL)) {

            if (owner.platform.getConfigStore().useResultUrl()) {

                String url = owner.engine.state.getOnlineResultUrl();
                source.onMessage(owner.platform, url);
                source.onResult(owner.platform, "", false, res, endReason);

            } else {

                source.onResult(owner.platform, audioURL, false, res, endReason);
            }

        } else if(!TextUtils.isEmpty(owner.engine.state.getOfflineResult())){

                source.onResult(owner.platform, offlineFileURL, true, null, endReason);

        } else {

            source.onError(owner.platform, onlineErr, offlineErr);
        }
    }

}
