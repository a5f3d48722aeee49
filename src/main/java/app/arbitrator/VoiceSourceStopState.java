/*
 * On entering the stopped state, marks the voice source as quitting, closes the audio source and
 * tells the arbitrator how it ended. It sends the stored error when there is one and otherwise the
 * stop reason set during reading.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import app.arbitrator.Arbitrator.ExternalEvent;
import app.arbitrator.VoiceSource.AudioSource;
import app.arbitrator.VoiceSource.VoiceState;
import app.voice.util.ByteUtil;
import app.voice.util.DebugLog;

public class VoiceSourceStopState implements StateAction {
    public final VoiceSource source;

    public VoiceSourceStopState(VoiceSource source) {
        this.source = source;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((AudioSource) task);
    }

    public void onEnter(AudioSource context) throws Exception {
        DebugLog.instance.debug("VoiceSource", "SM>>" + VoiceState.stopped.toString());

        // Set before close() so that a read tick still queued is dropped by VoiceSourceHandler.
        source.quitting = true;
        context.close();
        // A stored error takes precedence over any stop reason, so a failed open or read is
        // reported as exVoiceSourceError even if an audio action was set.
        if (context.lastError != null) {
            Arbitrator.instance.handleEvent(ExternalEvent.exVoiceSourceError, ByteUtil.singletonMap(context.lastError, "error"));
        } else {
            // The reason is whichever StopReason the reading state last set, such as
            // InputStreamEnd, NoVoice or VoiceEnd.
            Arbitrator.instance.handleEvent(ExternalEvent.exVoiceSourceEnd, ByteUtil.singletonMap(AudioSource.getAudioAction(context), "reason"));
        }
    }
}
