// Stand-in for the Netless whiteboard SDK's (com.herewhite) native player contract: the
// video player that a whiteboard replay keeps in step with.
package com.herewhite.sdk.combinePlayer;

public interface NativePlayer {
    enum NativePlayerPhase { Idle, Pause, Playing, Buffering }

    void play();

    void pause();

    boolean hasEnoughBuffer();

    NativePlayerPhase getPhase();
}
