/*
 * Entry action for the Arbitrator's stopped state. It marks the engine cancelled and copies the
 * results, errors, end reason and session callback out of the engine state and platform. It then
 * tears down the voice source, online HTTP engine, private session, offline engine and audio
 * store, and releases the platform. The copied values go to a StopTask on a new thread, which
 * reports the outcome.
 */
package app.arbitrator;

import lorsano.engine.EngineError;
import lorsano.engine.OralEngine;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.AudioStore;
import app.voice.util.DebugLog;
import statemachine.Task;
import fsm.callback.StateAction;

public class StopHandler implements StateAction{
    public final Arbitrator engine;
    public final SpeechEngine platform;

    public StopHandler(Arbitrator engine, SpeechEngine platform) {
        this.engine = engine;
        this.platform = platform;
    }

    @Override
    public void execute(Task ctx) throws Exception {
        handleStop((Arbitrator.ResultState) ctx);
    }

    public void handleStop(Arbitrator.ResultState context) throws Exception {
        DebugLog.instance.debug("Arbitrator", "SM>>" + Arbitrator.RunState.stopped.toString());

        engine.cancelled = true;

        // release source
        VoiceSource.instance.quit();
        VoiceSource.instance = null;

        String res;
        String audioURL;
        // error
        EngineError onlineErr;
        OralEngine.ErrorCode2 offlineErr;
        // end reason
        OralEngine.StopReason endReason;
        OralEngine.EngineCallback source;
        String offlineFileURL;

        // Values are read here, before the sessions below are stopped and cleared, and handed to
        // StopTask as fields.
        onlineErr = engine.state.getOnlineError();
        offlineErr = engine.state.getOfflineError();
        audioURL = engine.state.getUrl();
        offlineFileURL = engine.state.getOfflineResult();
        endReason = engine.state.getEndReason();
        source = platform.getSessionConfig();
        res = engine.state.getOnlineResult();

        // Each of these three shared instances is stopped and its static slot cleared, so a later
        // stop finds null and skips it.
        if (OnlineHttpEngine.instance != null) {
            OnlineHttpEngine.instance.stop();
            OnlineHttpEngine.instance = null;
        }
        if (OnlinePrivSession.instance != null) {
            OnlinePrivSession.instance.cancel();
            OnlinePrivSession.instance = null;
        }
        if (OfflineEngine.current != null) {
            OfflineEngine.current.destroy();
            OfflineEngine.current = null;
        }

        AudioStore.instance.reset();
        AudioStore.instance = null;

        platform.release();

        // finish and notify the result on a separate thread
        new Thread(new StopTask(this, audioURL, source, res, endReason, offlineFileURL, onlineErr, offlineErr)).start();
    }
}
