/*
 * Runs one offline recognition session as a three-state machine. In running, recorded audio chunks
 * are fed to an OfflineSessionHandler. In waittingResult, the rest is flushed and the engine waits
 * for an answer, and stopped ends in OfflineStopAction. The state actions and StateEnterHandler
 * share one OfflineContext and drive it with delayed messages 6 and 5 on the handler. Once destroy
 * has run, external events and pending messages are ignored.
 */
package app.arbitrator;

import android.os.Handler;
import android.util.Log;
import lorsano.engine.OralEngine;
import j.t.a.a.a.a.callback.SpeechEngine;
import j.t.a.a.a.a.thread.OfflineSessionHandler;
import app.voice.util.AudioStore;
import app.voice.util.DebugLog;
import statemachine.Event;
import statemachine.FsmState;
import statemachine.StateMachine;
import statemachine.Task;
import statemachine.Transition;
import statemachine.TransitionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OfflineEngine {
    /**
     * Last engine constructed; StopHandler uses it to destroy the session and then clears it.
     */
    public static OfflineEngine current = null;
    public Handler handler;
    /**
     * Set by destroy; onExternalEvent and StateEnterHandler check it so late events and messages
     * do nothing.
     */
    public boolean destroyed = false;
    public OfflineContext context;
    public StateMachine machine;

    public OfflineEngine(final SpeechEngine host) {

        Log.i("OfflineEngine", "new " + OfflineEngine.class.getSimpleName() + "@ t" + Thread.currentThread().getId());

        OfflineEngine.current = this;

        handler = host.createHandler(OfflineEngine.class.getSimpleName(), new StateEnterHandler(this));

        context = new OfflineContext();

        TransitionBuilder tBuilder = TransitionBuilder.from(EngineState.running);
        Transition[] transitions = new Transition[2];
        // From running, error goes straight to stopped; getResult moves to waittingResult, where
        // either error or gotResult leads to stopped.
        transitions[0] = TransitionBuilder.forEvent(EngineSignal.error).internalTransition(EngineState.stopped);
        Transition waitForResult = TransitionBuilder.forEvent(EngineSignal.getResult).externalTransition(EngineState.waittingResult);
        waitForResult.then(
                TransitionBuilder.forEvent(EngineSignal.error).internalTransition(EngineState.stopped),
                TransitionBuilder.forEvent(EngineSignal.gotResult).internalTransition(EngineState.stopped)
        );
        transitions[1] = waitForResult;

        machine = tBuilder.build(transitions);

        // register callback
        machine.onEnter(EngineState.running, new RunningStateHandler(this, host));
        machine.onEnter(EngineState.waittingResult, new WaitingResultStateHandler(this));
        machine.onEnter(EngineState.stopped, new OfflineStopAction(this));

        // kick off
        machine.start(context);
    }

    public void destroy() {
        destroyed = true;
        context.release();
    }

    public void onExternalEvent(ExternalEvent event, HashMap params) {

        if (destroyed) return;

        DebugLog.instance.info("OfflineEngine", "to handle external event:" + event);
        // Only eGetResult is mapped, to the getResult signal that ends the running state; any
        // other value is just logged.
        if (ExternalEvent.eGetResult.equals(event)) {
            context.accepts(EngineSignal.getResult);
        } else {
            DebugLog.instance.warn("OfflineEngine", "unhandled event:" + event);
        }
    }

    public enum EngineState implements FsmState {
        running,
        waittingResult,
        stopped
    }

    public enum EngineSignal implements Event {
        error,
        getResult,
        gotResult
    }

    public static class OfflineContext extends Task {

        public String resultText;
        public int cursor;
        public OfflineSessionHandler resultCollector;
        public OralEngine.ErrorCode2 error;
        /**
         * Poll budget for message 5: 200*100 = 20000 retries 50 ms apart, so at least 1,000,000 ms
         * pass before a TIMEOUT error is set.
         */
        public int retriesLeft = 200*100;

        public void setError(OralEngine.ErrorCode2 error) {
            this.error = error;
        }

        public void init(SpeechEngine host){
            // A fresh collector per init; release sets it back to null, so init must run before
            // sendPending, finish or checkResult.
            resultCollector = new OfflineSessionHandler();
            resultCollector.start(host.getConfigStore().getOfflineResource(), host.getConfigStore().getOfflineConfig());
        }

        public void setResultText(String textResult) {
            resultText = textResult;
        }

        public void sendPending() {
            try {
                // Chunks not yet sent: with 5 stored and cursor 2, size is 3, chunks 2 to 4 go out
                // and cursor ends at 5. A negative size, with the cursor past the store, sends
                // null instead.
                int size = AudioStore.instance.pcmStore.getChunkCount() - cursor;
                if (size < 0) {
                    resultCollector.sendVoice(null);
                    DebugLog.instance.error("OfflineEngine", "some unknown problem: opus is empty");
                    return;
                }
                ArrayList<byte[]> parts = new ArrayList<byte[]>(AudioStore.instance.pcmStore.getChunkCount() - cursor);
                // The chunk count is re-read on each pass, so chunks stored while this loop runs
                // go out in the same batch.
                while (cursor < AudioStore.instance.pcmStore.getChunkCount()) {
                    parts.add(AudioStore.instance.pcmStore.getChunk(cursor, AudioStore.StoreType.offline));
                    cursor++;
                }
                resultCollector.sendVoice(parts);
            } catch (Exception e) {
                resultCollector.sendVoice(null);
                DebugLog.instance.errorWithThrowable("OfflineEngine", "some unknown problem:", e);
            }

        }

        public void finish() {
            resultCollector.finish();
        }

        public void release() {
            if (resultCollector != null) {
                resultCollector.stop();
            }
            resultCollector = null;
        }

        public OralEngine.ErrorCode2 getError() {
            return error;
        }

        /**
         * Returns true only when the collector reports an error, which is stored first; a result
         * text is stored as a side effect but still returns false, so callers read getResultText
         * to see it.
         */
        public boolean checkResult() {
            Map res = resultCollector.getResults();
            if (res.containsKey("error")) {
                setError((OralEngine.ErrorCode2) res.get("error"));
                return true;
            }
            if (res.containsKey("result")) {
                setResultText((String) res.get("result"));
            }
            return false;
        }

        public String getResultText() {
            return resultText;
        }
    }

    public enum ExternalEvent {
        eGetResult
    }
}
