/*
 * Dispatches the voice source handler's messages. Code 1 feeds a read tick into the audio source's
 * state machine, code 2 triggers the state machine with the audio source, and any other code is
 * logged.
 */
package app.arbitrator;

import android.os.Message;

import app.arbitrator.VoiceSource.VoiceEvent;
import j.t.a.a.a.a.callback.MessageListener;
import app.voice.util.DebugLog;

public class VoiceSourceHandler implements MessageListener {

    public final VoiceSource source;

    public VoiceSourceHandler(VoiceSource source) {
        this.source = source;
    }

    @Override
    public void handle(Message msg) {
        // quitting is set by the stop state before close(), so ticks still queued after that are
        // only logged.
        if (source.quitting) {
            DebugLog.instance.warn("VoiceSource", "received message " + msg.what + " after handler stopped");
            return;
        }
        try {
            switch (msg.what) {
                case 1: {
                    source.audioSource.accepts(VoiceEvent.readTick);
                    break;
                }
                case 2: {
                    // Unlike code 1, which sends an event, code 2 calls the state machine's
                    // trigger directly, with the audio source as its task.
                    source.stateMachine.trigger(true, source.audioSource);
                    break;
                }
                default: {
                    DebugLog.instance.error("VoiceSource", "unknown msg " + msg.what);
                    break;
                }
            }
        } catch (Exception ex) {
            // An exception from a step is logged so that it does not escape the handler.
            DebugLog.instance.errorWithThrowable("VoiceSource", "process message " + msg.what, ex);
        }
    }
}
