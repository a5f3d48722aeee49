/*
 * On each read tick, reads one buffer from the audio source and queues the next tick. It forwards
 * the buffer to the arbitrator as opus data or voice data, depending on recordEnabled, and stops
 * with reason InputStreamEnd when the read reports completion. When a VAD engine exists, the
 * buffer is fed to it frame by frame in two phases. In the first phase, a 1001 result stops with
 * NoVoice and a negative result switches to the paused phase; in the paused phase, any positive
 * result stops with VoiceEnd. Read errors are stored on the source and reported as readFail.
 */
package app.arbitrator;

import android.util.Log;

import java.util.HashMap;

import fsm.callback.StateAction;
import statemachine.Task;
import lorsano.engine.OralEngine.StopReason;
import app.arbitrator.Arbitrator.ExternalEvent;
import app.arbitrator.VoiceSource.AudioSource;
import app.arbitrator.VoiceSource.VoiceEvent;
import app.arbitrator.VoiceSource.VoiceState;
import j.t.a.a.a.a.callback.SpeechEngine;
import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;
import app.voice.util.EvalException;

public class VoiceSourceReadState implements StateAction {
    public final VoiceSource source;
    public final SpeechEngine config;

    public VoiceSourceReadState(VoiceSource source, SpeechEngine config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((AudioSource) task);
    }

    public void onEnter(AudioSource context) throws Exception {
        DebugLog.instance.debug("VoiceSource", "SM>>" + VoiceState.reading.toString());

        try {
            boolean readComplete;
            // A fresh buffer is allocated on each tick, so each map handed to the arbitrator holds
            // its own array.
            byte[] buffer = new byte[VoiceSource.silenceBufferSize];
            readComplete = context.read(buffer);
            // The next tick is queued before any stop below, so a stop still leaves one tick in
            // the queue; VoiceSourceHandler drops it once quitting is set.
            source.handler.sendEmptyMessage(1);

            // Both branches attach the session id and differ only in the event type, exOpusData or
            // exVoiceData.
            if (VoiceSource.instance.recordEnabled) {
                HashMap<String, Object> value = ByteUtil.singletonMap(buffer, "voiceData");
                value.put("audioSessionId", source.audioSource.audioSessionId);
                Arbitrator.instance.handleEvent(ExternalEvent.exOpusData, value);
                // When the input has ended, this last buffer is forwarded but not fed to the VAD.
                if (readComplete) {
                    source.audioSource.setAudioAction(StopReason.InputStreamEnd);
                    context.accepts(VoiceEvent.stop);
                    return;
                }
            } else {
                HashMap<String, Object> extra = ByteUtil.singletonMap(buffer, "voiceData");
                extra.put("audioSessionId", source.audioSource.audioSessionId);
                Arbitrator.instance.handleEvent(ExternalEvent.exVoiceData, extra);
                if (readComplete) {
                    source.audioSource.setAudioAction(StopReason.InputStreamEnd);
                    context.accepts(VoiceEvent.stop);
                    return;
                }
            }

            if (source.vadEngine != null) {
                // feed the buffer to the VAD in 320-byte frames
                int offset = 0;
                int pointer;
                int size = 320;
                // A frame is fed only while (offset + 1) * 320 <= length. For example, a 3200-byte
                // buffer feeds 10 frames, offsets 0 to 2880.
                while ((offset + 1) * size <= buffer.length) {
                    pointer = offset + 1;
                    byte[] frame = new byte[size];
                    System.arraycopy(buffer, offset * size, frame, 0, frame.length);
                    int vadResult = source.vadEngine.a(frame);
                    Log.d("VoiceSource", String.valueOf(vadResult));
                    // paused marks the second phase, which begins at the first negative VAD
                    // result.
                    if (!source.paused) {
                        if (vadResult == 1001) {
                            source.audioSource.setAudioAction(StopReason.NoVoice);
                            DebugLog.instance.debug("VoiceSource", "SM>>" + StopReason.NoVoice.name());
                            context.accepts(VoiceEvent.stop);
                            return;
                        }
                        // A negative result replaces the timeout with the back timeout, clamped to
                        // the range 20 to 3000; for example, 5000 becomes 3000 and 10 becomes 20.
                        if (vadResult < 0) {
                            source.paused = true;
                            source.started = false;
                            VoiceSource.setSilentFrames(source, 0);
                            VoiceSource.setTimeoutMs(source, config.getConfigStore().getVadBackTimeout());
                            if (VoiceSource.getTimeoutMs(source) > 3000) {
                                VoiceSource.setTimeoutMs(source, 3000);
                            }
                            if (VoiceSource.getTimeoutMs(source) < 20) {
                                VoiceSource.setTimeoutMs(source, 20);
                            }
                        }
                    } else {
                        // In the paused phase any positive result stops reading with VoiceEnd;
                        // zero and negative results let reading go on.
                        if (vadResult > 0) {
                            source.audioSource.setAudioAction(StopReason.VoiceEnd);
                            DebugLog.instance.debug("VoiceSource", "SM>>" + StopReason.VoiceEnd.name());
                            context.accepts(VoiceEvent.stop);
                            return;
                        }
                    }
                    // offset counts frames, not bytes; the byte position is offset * 320. Bytes
                    // past the last whole frame are not fed, so a 3300-byte buffer feeds 10 frames
                    // and skips 100 bytes.
                    offset = pointer;
                    size = 320;
                }

            }

        } catch (EvalException ex) {
            // The error is kept on the source; VoiceSourceStopState reports a non-null lastError
            // as exVoiceSourceError.
            context.lastError = ex.getEvalResult();
            context.accepts(VoiceEvent.readFail);
            DebugLog.instance.errorWithThrowable("VoiceSource", "reading", ex.getEvalResult().cause);
        }
    }
}
