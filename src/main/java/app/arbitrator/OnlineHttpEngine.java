/*
 * Runs one online HTTP recognition as a four-state machine driven by an Android Handler. The
 * constructor builds the transitions, binds one action per state and starts the machine in
 * connecting. The actions and OnlineHttpHandlerCallback move it forward by posting delayed
 * messages (3 polls the connection, 6 uploads audio chunks, 5 polls for the result) and by calling
 * accepts on the shared OnlineHttpSession. The session holds the request, the send position, the
 * timeout and the outcome, which the stopped action reports to Arbitrator. After stop() or the
 * stopped state, handler messages and external events are ignored.
 */
package app.arbitrator;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import lorsano.engine.EngineError;
import j.t.a.a.a.a.callback.SpeechEngine;
import j.t.a.a.a.a.packet.ServerResponse;
import j.t.a.a.a.a.thread.HttpSessionHandler;
import app.voice.util.AudioStore;
import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;
import app.voice.util.EvalException;
import app.voice.util.ServerRegion;
import app.http.upload.VoiceUploader;
import statemachine.Event;
import statemachine.FsmState;
import statemachine.StateMachine;
import statemachine.Task;
import statemachine.Transition;
import statemachine.TransitionBuilder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 在线HTTP模式引擎类
 */
public class OnlineHttpEngine {

    /**
     * Shared by every state action and the handler callback; it stays null if its construction
     * fails.
     */
    public OnlineHttpSession session;
    public Handler handler;
    public StateMachine stateMachine;

    /**
     * Points at the most recently constructed engine; it is set before any other setup, even when
     * setup then fails.
     */
    public static OnlineHttpEngine instance;
    /**
     * Set by stop() and by the stopped action; when it is true, the handler callback drops
     * messages and handleExternalEvent does nothing.
     */
    public boolean stopped = false;
    /**
     * Number of 100 ms connection re-checks made so far; the handler compares connectCount*100
     * with the configured connect timeout.
     */
    public int connectCount = 0;
    /**
     * Number of 200 ms result polls made so far; resultCount*200 is checked against the session's
     * timeoutMs.
     */
    public int resultCount = 0;

    public OnlineHttpEngine(final SpeechEngine config, String host) {
        Log.i("OnlineHttp", "new " + OnlineHttpEngine.class.getSimpleName() + "@ t" + Thread.currentThread().getId());
        DebugLog.instance.info("OnlineHttp", "host : " + host);
        instance = this;
        // The handler must exist before start(session) runs, because the connecting action posts
        // message 3 to it.
        handler = config.createHandler(OnlineHttpEngine.class.getSimpleName(), new OnlineHttpHandlerCallback(this,config));
        // If the session cannot be created, the error is reported as exOnlineHttpError with code
        // -1003, and the constructor returns without building a state machine.
        try {
            session = new OnlineHttpSession();
        } catch (Exception e) {
            EngineError code = new EngineError(EngineError.ErrorSource.Device, -1003, e);
            Arbitrator.instance.handleEvent(Arbitrator.ExternalEvent.exOnlineHttpError, ByteUtil.singletonMap(code, "error"));
            return;
        }
        // connecting -> sendingVoice -> gettingResult -> stopped; every failure leads to stopped
        TransitionBuilder builder = TransitionBuilder.from(OnlineHttpState.connecting);
        Transition toSendingVoice = TransitionBuilder.forEvent(OnlineHttpEvent.connectOK).externalTransition(OnlineHttpState.sendingVoice);
        Transition toGettingResult = TransitionBuilder.forEvent(OnlineHttpEvent.getResult).externalTransition(OnlineHttpState.gettingResult);
        toGettingResult.then(new Transition[]{
                TransitionBuilder.forEvent(OnlineHttpEvent.gotResult).internalTransition(OnlineHttpState.stopped),
                TransitionBuilder.forEvent(OnlineHttpEvent.getResultFailed).internalTransition(OnlineHttpState.stopped)});
        toSendingVoice.then(new Transition[]{
                toGettingResult,
                TransitionBuilder.forEvent(OnlineHttpEvent.sendVoiceFailed).internalTransition(OnlineHttpState.stopped)});
        stateMachine = builder.build(new Transition[]{
                toSendingVoice,
                TransitionBuilder.forEvent(OnlineHttpEvent.connectFailed).internalTransition(OnlineHttpState.stopped)});
        stateMachine.bindState(OnlineHttpState.connecting, new OnlineHttpConnectingAction(this, host,config));
        stateMachine.bindState(OnlineHttpState.sendingVoice, new OnlineHttpSendingVoiceAction(this));
        stateMachine.bindState(OnlineHttpState.gettingResult, new OnlineHttpGettingResultAction(this));
        stateMachine.bindState(OnlineHttpState.stopped, new OnlineHttpStoppedAction(this));
        // Starting the machine runs the connecting action at once, so the HTTP request is started
        // inside this constructor.
        stateMachine.start(session);
    }



    /**
     * Marks the engine stopped first so queued handler messages are dropped, then quits the
     * request; release() does nothing if the request is already gone.
     */
    public void stop() {
        stopped = true;
        session.release();
    }

    /**
     * Only eGetResult is acted on. It marks the session done, so a later message 6 also moves on,
     * and fires getResult, which the machine defines only from sendingVoice.
     */
    public void handleExternalEvent(ExternalEvent event, HashMap info) {
        if (stopped) return;
        DebugLog.instance.info("OnlineHttp", "to handle external event:" + event);
        if (ExternalEvent.eGetResult.equals(event)) {
            session.setDone(true);
            session.accepts(OnlineHttpEvent.getResult);
        } else {
            DebugLog.instance.warn("OnlineHttp", "unhandled event:" + event);
        }
    }



    /**
     * Per-run state for the machine: the request, the first error, the index of the next audio
     * chunk to upload, the result deadline and the parsed outcome.
     */
    public static class OnlineHttpSession extends Task {

        public HttpSessionHandler request;
        public EngineError error;
        public boolean done2;
        /**
         * Index of the next chunk in AudioStore's opus store to upload; sendPending advances it so
         * each chunk is queued once.
         */
        public int sentIndex;
        /**
         * Result deadline in milliseconds, derived from the text length in start.
         */
        public int timeoutMs;
        public String resultUrl;
        public String resultText;

        static {
            // compiled at class load; the pattern is not kept
            Pattern.compile("([0-9.]+){4}");
        }

        public EngineError getResponseException() {
            return (EngineError) request.getResults().get("exception");
        }

        public OnlineHttpSession() {
            super("cOnlineHttp");
        }

        /**
         * The timeout grows with the text: one second per started block of 10 characters, at least
         * 2000 ms. Example: 25 characters gives (25+9)/10 = 3, so 3000 ms; 5 characters gives
         * 1000, which is raised to 2000.
         */
        public EngineError start(String host, String appKey, String url, String deviceId, String token, String md5,
                                 String text, String type, String authToken, int httpTimeout, ServerRegion region) {
            timeoutMs = ((text.length() + 9) / 10) * 1000;
            if (timeoutMs < 2000) timeoutMs = 2000;
            // A configured HTTP timeout of 0 means "derive it": timeoutMs plus one second, so 4000
            // ms for the 25-character example. Otherwise the configured value is used for both
            // upload timeouts.
            int timeout = httpTimeout == 0 ? timeoutMs + 1000 : httpTimeout;
            DebugLog.instance.debug("OnlineHttp", "SM>>" + "INFO : " + "host-> " + host);

            try {
                // When no device id is configured, the server URL argument is passed in its place.
                String device = TextUtils.isEmpty(deviceId) ? url : deviceId;
                VoiceUploader voiceUploader = VoiceUploader.create(timeout, timeout, device, md5, text, type, token, authToken, region);
                request = new HttpSessionHandler(host);
                request.startRecognition(voiceUploader);
                return null;
            } catch (Exception e) {
                // Any failure while building the uploader or starting the request becomes a
                // Network error -7, which the connecting action turns into connectFailed.
                return new EngineError(EngineError.ErrorSource.Network, -7, e);
            }
        }

        public void setError(EngineError error) {
            this.error = error;
        }

        public void setResultUrl(String resultUrl) {
            this.resultUrl = resultUrl;
        }

        public void setDone(boolean done) {
            this.done2 = done;
        }

        public boolean isTimedOut(int time) {
            return time > timeoutMs;
        }

        public void setResultText(String resultText) {
            this.resultText = resultText;
        }

        public EngineError getError() {
            return error;
        }

        /**
         * Gathers every chunk stored since the last call, from sentIndex up to the current chunk
         * count, and sends them in one batch. With 3 chunks already sent and 7 stored, chunks 3 to
         * 6 are sent and sentIndex becomes 7. With nothing new, an empty list is sent.
         */
        public EngineError sendPending() {
            try {
                ArrayList<byte[]> voiceList = new ArrayList(AudioStore.instance.opusStore.getChunkCount() - sentIndex);
                for (; sentIndex < AudioStore.instance.opusStore.getChunkCount(); ++sentIndex) {
                    voiceList.add(AudioStore.instance.opusStore.getChunk(sentIndex, AudioStore.StoreType.onlineHttp));
                }
                request.sendVoice(voiceList);
            } catch (Exception e) {
                return new EngineError(EngineError.ErrorSource.Network, -9, e);
            }
            return null;
        }

        public void runRequest() throws EvalException {
            request.finishRecognition();
        }

        public boolean isConnected() throws IOException {
            return request.isConnected();
        }

        public boolean isDone2() {
            return done2;
        }

        /**
         * Nulls the request after quitting it, so a second call does nothing.
         */
        public void release() {
            if (request != null) {
                request.quit();
                request = null;
            }
        }

        /**
         * Returns true when polling can stop, with either an error or a result recorded, and false
         * to keep polling. The checks run in order: a recorded exception, then a non-200 HTTP
         * code, then a non-empty result text.
         */
        public boolean parseResponse() {
            EngineError exception = (EngineError) request.getResults().get("exception");
            String message = (String) request.getResults().get("error");
            String resultText = (String) request.getResults().get("result");
            String url = (String) request.getResults().get("url");
            Object httpCodeObj = request.getResults().get("code");
            // A missing code counts as 0 and, like 200, is not treated as an HTTP failure.
            int code = httpCodeObj == null ? 0 : (int) httpCodeObj;
            if (exception != null) {
                setError(exception);
                return true;
            }
            // Both error paths use code -8. HTTP 501 is classed as Unknown_word; any other non-200
            // code (for example 404) is classed as Network.
            if (HttpURLConnection.HTTP_OK != code && 0 != code) {
                if(code == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
                    setError(new EngineError(EngineError.ErrorSource.Unknown_word, -8,
                            new RuntimeException("http code:" + code + " message:" + message)));
                }
                else {
                    setError(new EngineError(EngineError.ErrorSource.Network, -8,
                            new RuntimeException("http code:" + code + " message:" + message)));
                }
                return true;
            }
            // An empty or missing result text with no error returns false, so the handler polls
            // again.
            if (!TextUtils.isEmpty(resultText)) {
                setResultText(resultText);
                setResultUrl(ServerResponse.buildAudioUrl(url));
                return true;
            }
            return false;
        }

        public String getResultUrl() {
            return resultUrl;
        }

        public String getResultText() {
            return resultText;
        }
    }


    public enum ExternalEvent {
        eGetResult
    }

    public enum OnlineHttpEvent implements Event {connectFailed, connectOK, sendVoiceFailed, getResult, gotResult, getResultFailed}

    public enum OnlineHttpState implements FsmState {connecting, sendingVoice, gettingResult, stopped}
}
