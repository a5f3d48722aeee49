/*
 * On entering the init state, opens the input stream on the audio source and reports initOk or
 * initFail, keeping the error on failure. If VAD is enabled in the config, it then creates the VAD
 * engine with the front and back timeouts and resets the source's VAD fields for a new read.
 */
package app.arbitrator;

import com.unisound.jni.UniVadnn;

import java.io.InputStream;

import fsm.callback.StateAction;
import statemachine.Task;
import lorsano.engine.EngineError;
import app.arbitrator.VoiceSource.AudioSource;
import app.arbitrator.VoiceSource.VoiceEvent;
import app.arbitrator.VoiceSource.VoiceState;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.DebugLog;

public class VoiceSourceInitState implements StateAction {
    public final VoiceSource source;
    public final InputStream stream;
    public final SpeechEngine config;

    public VoiceSourceInitState(VoiceSource source, InputStream stream, SpeechEngine config) {
        this.source = source;
        this.stream = stream;
        this.config = config;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((AudioSource) task);
    }

    public void onEnter(AudioSource context) throws Exception {
        DebugLog.instance.debug("VoiceSource", "SM>>" + VoiceState.endpoint.toString());
        EngineError err = context.open(stream);

        if (err != null) {
            context.lastError = err;
            context.accepts(VoiceEvent.initFail);
        } else {
            context.accepts(VoiceEvent.initOk);
        }

        // The VAD setup runs whether or not the open succeeded, after the init event has already
        // been accepted.
        if (config.getConfigStore().isVadEnabled()) {
            source.vadEngine = new UniVadnn(config.getContext().getApplicationContext(), config.getConfigStore().getVadFrontTimeout(), config.getConfigStore().getVadBackTimeout());
            // The timeout starts at the front timeout with a floor of 1000; for example, a front
            // timeout of 500 becomes 1000, while 2500 is kept.
            VoiceSource.setTimeoutMs(source, config.getConfigStore().getVadFrontTimeout());
            if (VoiceSource.getTimeoutMs(source) < 1000) {
                VoiceSource.setTimeoutMs(source, 1000);
            }
            // With paused false and zero silent frames, the read loop starts in its first phase,
            // where it watches for a 1001 or a negative VAD result.
            source.paused = false;
            VoiceSource.setSilentFrames(source, 0);
        }
    }
}
