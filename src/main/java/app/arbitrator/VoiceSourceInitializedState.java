/*
 * On entering the initialized state, schedules the first read tick on the voice source handler
 * after the audio source's remaining wait time.
 */
package app.arbitrator;

import fsm.callback.StateAction;
import statemachine.Task;
import app.arbitrator.VoiceSource.AudioSource;
import app.arbitrator.VoiceSource.VoiceState;
import app.voice.util.DebugLog;

public class VoiceSourceInitializedState implements StateAction {
    public final VoiceSource source;

    public VoiceSourceInitializedState(VoiceSource source) {
        this.source = source;
    }

    @Override
    public void execute(Task task) throws Exception {
        onEnter((AudioSource) task);
    }

    public void onEnter(AudioSource task) throws Exception {
        DebugLog.instance.debug("VoiceSource", "SM>>" + VoiceState.initialized.toString());
        // Message 1 becomes a readTick event in VoiceSourceHandler; the reading state queues each
        // later tick itself.
        source.handler.sendEmptyMessageDelayed(1, task.getRemainingWaitMs());
    }
}
