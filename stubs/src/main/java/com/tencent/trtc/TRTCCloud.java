// Stand-in for the Tencent TRTC SDK (LiteAVSDK, native libliteavsdk): a local room that the user enters; no media flows.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private boolean inRoom;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void setListener(TRTCCloudListener listener) { this.listener = listener; }

    /** Enters the local room; the listener hears onEnterRoom (elapsed ms) or onError on the main thread. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = System.currentTimeMillis();
        main.post(() -> {
            if (listener == null) return;
            if (params == null || params.sdkAppId == 0 || params.roomId == 0 || params.userSig == null || params.userSig.isEmpty()) {
                listener.onError(-3316, "invalid enter room params", null);
            } else {
                inRoom = true;
                listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
            }
        });
    }

    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        remoteViews.clear();
        if (was && listener != null) main.post(() -> { if (listener != null) listener.onExitRoom(0); });
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (userId != null) remoteViews.put(userId, view);
    }

    public void stopAllRemoteView() { remoteViews.clear(); }

    public void muteAllRemoteAudio(boolean mute) {}

    public void muteAllRemoteVideoStreams(boolean mute) {}

    /** Stand-in only: a remote user joins the local room with camera and microphone on. */
    public void remoteUserEnter(String userId) {
        if (listener == null) return;
        listener.onRemoteUserEnterRoom(userId);
        listener.onUserVideoAvailable(userId, true);
        listener.onUserAudioAvailable(userId, true);
        listener.onFirstVideoFrame(userId, 0, 640, 360);
    }
}
