/*
 * Supplies 16 kHz mono 16-bit PCM either from a given InputStream or from the microphone, in
 * fixed-size buffers. The constructor builds a state machine from endpoint to initialized on
 * initOk, then has readTick alternate between initialized and reading, with stop, readFail or
 * initFail ending in stopped; it binds one state object per state and then posts a message to its
 * handler. AudioSource is the task behind it: it opens the stream or recorder, fills each buffer
 * completely, pads a finished stream with silence, and fails a microphone that keeps returning
 * errors or all-zero data. quit and onEvent are the outside controls, for teardown and for
 * forwarding stop.
 */
package app.arbitrator;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.unisound.jni.UniVadnn;

import app.voice.util.DebugLog;
import app.voice.util.EvalException;
import j.t.a.a.a.a.callback.SpeechEngine;
import lorsano.engine.EngineError;
import lorsano.engine.OralEngine;
import statemachine.Event;
import statemachine.FsmState;
import statemachine.StateMachine;
import statemachine.Task;
import statemachine.Transition;
import statemachine.TransitionBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Supplies voice data, either from a given input stream or from the microphone.
 */
public class VoiceSource
{
    /**
     * Also used by getRemainingWaitMs as the wait window after each completed read.
     */
    private static int vadAfterMs = 200;
    /**
     * 200 ms at 32000 bytes per second (16 kHz, 2 bytes a sample) gives 6400 bytes; computed once
     * when the class loads.
     */
    public static int silenceBufferSize = vadAfterMs * (16 * 2000) / 1000;

    /**
     * Starts in endpoint; a read cycle goes initialized, reading, initialized, and any stop or
     * failure goes to stopped.
     */
    enum VoiceState implements FsmState {
        endpoint,
        initialized,
        reading,
        stopped
    }

    enum VoiceEvent implements Event {
        initOk,
        initFail,
        readTick,
        readFail,
        stop
    }

    /**
     * Overwritten by each new VoiceSource in its constructor.
     */
    public static VoiceSource instance = null;
    StateMachine stateMachine = null;

    Handler handler = null;

    AudioSource audioSource = null;
    /**
     * Released and cleared in quit, so a second quit skips it.
     */
    UniVadnn vadEngine = null;

    /**
     * Defaults to 2000 ms and is changed only through the static setter.
     */
    int timeoutMs = 2000;
    int silentFrames;
    int status;
    /**
     * Once set by quit, onEvent drops every event.
     */
    boolean quitting = false;
    boolean paused;
    boolean started = false;
    boolean recordEnabled = false;

    VoiceSource(SpeechEngine engine, InputStream voiceStream, boolean vRecordEnabled)
    {
        Log.i("VoiceSource", "new " + VoiceSource.class.getSimpleName() + "@ t" + Thread.currentThread().getId()
                + " VadAfterMs = " + engine.getConfigStore().getVadAfterMs() + " VadBeforeMs = " + engine.getConfigStore().getVadBeforeMs());

        instance = this;
        this.recordEnabled = vRecordEnabled;

        handler = engine.createHandler(VoiceSource.class.getSimpleName(), new VoiceSourceHandler(this));
        audioSource = new AudioSource();

        TransitionBuilder builder = TransitionBuilder.from(VoiceState.endpoint);
        Transition initializedTransition = TransitionBuilder.forEvent(VoiceEvent.initOk).externalTransition(VoiceState.initialized);
        Transition readingTransition = TransitionBuilder.forEvent(VoiceEvent.readTick).externalTransition(VoiceState.reading);
        // readTick out of reading is an external transition back to initialized, which is what
        // makes reading repeat tick after tick.
        readingTransition.then(new Transition[]{
                TransitionBuilder.forEvent(VoiceEvent.readTick).externalTransition(VoiceState.initialized),
                TransitionBuilder.forEvent(VoiceEvent.stop).internalTransition(VoiceState.stopped),
                TransitionBuilder.forEvent(VoiceEvent.readFail).internalTransition(VoiceState.stopped)
        });
        initializedTransition.then(new Transition[]{
                readingTransition,
                TransitionBuilder.forEvent(VoiceEvent.stop).internalTransition(VoiceState.stopped)
        });
        // stop is accepted even from endpoint, before initialization finishes.
        Transition[] transitions = {
                initializedTransition,
                TransitionBuilder.forEvent(VoiceEvent.initFail).internalTransition(VoiceState.stopped),
                TransitionBuilder.forEvent(VoiceEvent.stop).internalTransition(VoiceState.stopped)
        };

        stateMachine = builder.build(transitions);

        stateMachine.bindState(VoiceState.endpoint, new VoiceSourceInitState(this, voiceStream, engine));
        stateMachine.bindState(VoiceState.initialized, new VoiceSourceInitializedState(this));
        stateMachine.bindState(VoiceState.stopped, new VoiceSourceStopState(this));
        stateMachine.bindState(VoiceState.reading, new VoiceSourceReadState(this, engine));

        // No start call is made on the machine here; the constructor ends by posting an empty
        // message with what value 2 to the handler.
        handler.sendEmptyMessage(2);
    }

    static void setTimeoutMs(VoiceSource source, int ms) {
        source.timeoutMs = ms;
    }

    static int getTimeoutMs(VoiceSource source) {
        return source.timeoutMs;
    }

    static void setSilentFrames(VoiceSource source, int frames) {
        source.silentFrames = frames;
    }

    /**
     * quitting is set before anything is closed, so events arriving during teardown are ignored.
     */
    void quit()
    {
        DebugLog.instance.info("VoiceSource", "quit VoiceSource");
        quitting = true;
        audioSource.close();
        if (vadEngine != null)
        {
            vadEngine.b();
            vadEngine = null;
        }
    }

    /**
     * Only stop is acted on, and it is handed to the audio task through accepts.
     */
    void onEvent(VoiceEvent event, HashMap data)
    {
        if (quitting)
            return;
        if (event.equals(VoiceEvent.stop)) {
            DebugLog.instance.info("LJ", "VoiceSource stop");
            audioSource.accepts(VoiceEvent.stop);
        }
    }

    static class AudioSource extends Task
    {
        /**
         * A shared all-zero array of silenceBufferSize bytes, copied into buffers to pad or
         * replace audio.
         */
        private final static byte[] silence = new byte[silenceBufferSize];
        private AudioRecord recorder = null;
        private InputStream inputStream = null;
        EngineError lastError = null;
        /**
         * Defaults to UserAction until setAudioAction changes it.
         */
        OralEngine.StopReason audioAction = OralEngine.StopReason.UserAction;
        /**
         * Stays -1 unless the session id is read from the recorder in open.
         */
        int audioSessionId = -1;
        /**
         * After 5 all-zero microphone reads, read throws; the first read with non-zero data sets
         * this to -1, which turns the check off for good.
         */
        private int zeroReadsLeft = 5;
        /**
         * Counts failed microphone reads over the life of this source and is never reset by a good
         * read.
         */
        private int retriesLeft = 3;

        private long lastReadTime;

        AudioSource() {
            super("cVoiceSource");
        }

        /**
         * A given stream takes precedence and no recorder is created; otherwise the microphone is
         * opened with a 32000-byte buffer, and an IllegalStateException or any other exception
         * becomes device error -1001.
         */
        public EngineError open(InputStream voiceStream)
        {
            if (voiceStream != null)
            {
                inputStream = voiceStream;
                return null;
            }

            try
            {
                recorder = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 32000);
                int startRetries = 2;
                int buffStatus = recorder.getState();
                // Polls the state at most two more times, 50 ms apart; startRecording is then
                // called whatever the state, and it throws IllegalStateException on an
                // uninitialized recorder, which is caught below.
                while (buffStatus != AudioRecord.STATE_INITIALIZED && startRetries-- > 0)
                {
                    Thread.sleep(50);
                    buffStatus = recorder.getState();
                }
                recorder.startRecording();

                // The session id is fetched by reflection on SDK 16 or later; a failure is only
                // logged and the id stays -1.
                audioSessionId = -1;
                try {
                    if (recorder != null && Build.VERSION.SDK_INT >= 16)
                    {
                        Method method = recorder.getClass().getDeclaredMethod("getAudioSessionId");
                        audioSessionId = (int) method.invoke(recorder);
                    }
                } catch (Exception ex)
                {
                    DebugLog.instance.errorWithThrowable("VoiceSource", "getting audio session id", ex);
                }

                return null;
            }
            catch (IllegalStateException e)
            {
                return new EngineError(EngineError.ErrorSource.Device, -1001, e);
            }
            catch (Exception ex)
            {
                return new EngineError(EngineError.ErrorSource.Device, -1001, ex);
            }
        }

        public void setAudioAction(OralEngine.StopReason audioAction) {
            this.audioAction = audioAction;
        }

        /**
         * Read data from audio input stream
         * @param buffer buffer to read to
         * @return false if end of input is not reached.
         * @throws EvalException when exception occurs
         */
        public boolean read(byte[] buffer) throws EvalException
        {
            // Loops until the whole buffer is filled; only the stream path can return true, and
            // the microphone path ends by throwing or by returning false.
            int bytesRead;
            int leftSize = buffer.length;
            while (leftSize > 0)
            {
                if (inputStream != null) // we got an input stream
                {
                    try
                    {
                        // Reads into the unfilled tail, starting at buffer.length - leftSize.
                        bytesRead = inputStream.read(buffer, buffer.length - leftSize, leftSize);
                    }
                    catch (IOException e)
                    {
                        throw new EvalException(new EngineError(EngineError.ErrorSource.Device, -1002, e));
                    }
                    if (bytesRead <= 0)
                    {

                        DebugLog.instance.info("VoiceSource", "input voice stream ended with read return " + bytesRead);
                        // For example, with a 640-byte buffer that got 400 bytes before end of
                        // stream, bytes 400 to 639 are zeroed and true is returned; the remainder
                        // must not exceed the 6400-byte silence array.
                        System.arraycopy(silence, 0, buffer, buffer.length - leftSize, leftSize);
                        return true;
                    }
                }
                else // we got microphone
                {
                    try
                    {
                        bytesRead = recorder.read(buffer, buffer.length - leftSize, leftSize);
                        if (bytesRead <= 0)
                        {
                            // Starting from 3, the third non-positive read brings the counter to 0
                            // and throws device error -1001.
                            if (retriesLeft > 0)
                                --retriesLeft;
                            if (retriesLeft <= 0)
                                throw new EvalException(new EngineError(EngineError.ErrorSource.Device, -1001, new RuntimeException("read returns " + bytesRead)));

                            DebugLog.instance.warn("VoiceSource", "read returns " + bytesRead + " time -" + retriesLeft);
                            if(bytesRead == AudioRecord.ERROR_INVALID_OPERATION)
                            {
                                int status = recorder.getState();
                                DebugLog.instance.warn("VoiceSource", "audio record status:" + status);
                                int recordState = recorder.getRecordingState();
                                DebugLog.instance.warn("VoiceSource", "is audio recording?" + (recordState == AudioRecord.RECORDSTATE_RECORDING));
                            }
                            // After a failed read the whole buffer, including any part filled
                            // earlier, is set to silence, and bytesRead becomes 0, so leftSize is
                            // unchanged and the loop reads again.
                            System.arraycopy(silence, 0, buffer, 0, buffer.length);
                            bytesRead = 0;
                        }
                        // The check covers only the bytes just read; when bytesRead is 0 the loop
                        // body does not run and allZero stays true, so a failed read also uses up
                        // one of the five allowed zero reads.
                        if (zeroReadsLeft > 0) // allow if 5 times of zero data
                        {
                            boolean allZero = true;
                            for (int i = buffer.length - leftSize; i < buffer.length - leftSize + bytesRead; i++)
                            {
                                if (buffer[i] != 0)
                                {
                                    allZero = false;
                                    break;
                                }
                            }
                            if (allZero)
                            {
                                --zeroReadsLeft;
                                if(zeroReadsLeft == 0)
                                    throw new EvalException(new EngineError(EngineError.ErrorSource.Device, -1001, new RuntimeException("all zero data from microphone")));
                            }
                            else
                            {
                               zeroReadsLeft = -1;
                            }
                        }
                    }
                    catch (EvalException ex)
                    {
                        // already good
                        throw ex;
                    }
                    catch (Exception e)
                    {
                        throw new EvalException(new EngineError(EngineError.ErrorSource.Device, -1001, e));
                    }
                }
                leftSize -= bytesRead;
            }
            // Set only after a full buffer, and used as the reference point by getRemainingWaitMs.
            lastReadTime = System.currentTimeMillis();
            return false;
        }

        /**
         * Gives the time left in the vadAfterMs window since the last full read, less 10 ms; for
         * example, 50 ms after a read gives 200 - 50 - 10 = 140. After more than 200 ms, or before
         * any read (lastReadTime 0), it gives 0, and between 191 and 200 ms it gives a small
         * negative value.
         */
        public int getRemainingWaitMs()
        {
            long time = System.currentTimeMillis();
            if (time - lastReadTime > vadAfterMs)
                return 0;

            return (int) (vadAfterMs - (time - lastReadTime) - 10);
        }

        static OralEngine.StopReason getAudioAction(AudioSource source) {
            return source.audioAction;
        }

        /**
         * Closes whichever source open set up, ignoring errors, and nulls it, so a second close
         * does nothing.
         */
        void close()
        {
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (Exception ex)
                {
                    ;
                }
                inputStream = null;
            }
            else if (recorder != null)
            {
                try
                {
                    recorder.stop();
                }
                catch (Exception ex)
                {
                    ;
                }
                try
                {
                    recorder.release();
                }
                catch (Exception ignore)
                {
                }
                recorder = null;
            }
        }
    }
}
