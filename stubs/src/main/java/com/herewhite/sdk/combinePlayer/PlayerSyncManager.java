// Stand-in for the Netless whiteboard SDK's (com.herewhite) sync manager. There is no
// whiteboard replay here, so it only keeps the native player's last phase and position.
package com.herewhite.sdk.combinePlayer;

import java.util.concurrent.TimeUnit;

public class PlayerSyncManager {
    private NativePlayer.NativePlayerPhase phase = NativePlayer.NativePlayerPhase.Idle;
    private long positionMs;

    public void updateNativePhase(NativePlayer.NativePlayerPhase phase) {
        this.phase = phase;
    }

    public void seek(long time, TimeUnit unit) {
        positionMs = unit.toMillis(time);
    }

    public void pause() {
        phase = NativePlayer.NativePlayerPhase.Pause;
    }
}
