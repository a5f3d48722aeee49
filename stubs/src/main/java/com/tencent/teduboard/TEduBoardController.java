// Stand-in for the Tencent interactive whiteboard SDK (TEduBoardController): joins the local room and draws nothing.
package com.tencent.teduboard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TEduBoardController {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TEduBoardCallback> callbacks = new CopyOnWriteArrayList<>();
    private final View renderView;

    public TEduBoardController(Context context) {
        renderView = new View(context);
    }

    public void addCallback(TEduBoardCallback callback) {
        if (callback != null) callbacks.add(callback);
    }

    public void removeCallback(TEduBoardCallback callback) { callbacks.remove(callback); }

    /** Reports onTEBInit on the main thread, or onTEBError for a missing user or room. */
    public void init(TEduBoardAuthParam auth, int roomId, TEduBoardInitParam param) {
        main.post(() -> {
            for (TEduBoardCallback c : callbacks) {
                if (auth == null || auth.userId == null || auth.userId.isEmpty() || roomId == 0) c.onTEBError(1, "invalid auth or room");
                else c.onTEBInit();
            }
        });
    }

    public void uninit() { callbacks.clear(); }

    public View getBoardRenderView() { return renderView; }

    public void showVideoControl(boolean show) {}

    public void setSyncVideoStatusEnable(boolean enable) {}

    public static class TEduBoardAuthParam {
        public int sdkAppId;
        public String userId;
        public String userSig;

        public TEduBoardAuthParam(int sdkAppId, String userId, String userSig) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
        }
    }

    public static class TEduBoardInitParam {
        public boolean drawEnable = true;
        public boolean progressEnable;
    }

    public static class TEduBoardTranscodeFileResult {
        public String title;
        public String resolution;
        public String url;
        public int pages;
    }

    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);
        void onTEBWarning(int code, String msg);
        void onTEBInit();
        void onTEBHistroyDataSyncCompleted();
        void onTEBSyncData(String data);
        void onTEBUndoStatusChanged(boolean canUndo);
        void onTEBRedoStatusChanged(boolean canRedo);
        void onTEBImageStatusChanged(String boardId, String url, int status);
        void onTEBSetBackgroundImage(String url);
        void onTEBAddImageElement(String url);
        void onTEBAddElement(String elementId, String url);
        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);
        void onTEBAddBoard(List<String> boardList, String fileId);
        void onTEBDeleteBoard(List<String> boardList, String fileId);
        void onTEBGotoBoard(String boardId, String fileId);
        void onTEBGotoStep(int currentStep, int totalStep);
        void onTEBRectSelected();
        void onTEBRefresh();
        void onTEBAddTranscodeFile(String fileId);
        void onTEBAddImagesFile(String fileId);
        void onTEBDeleteFile(String fileId);
        void onTEBSwitchFile(String fileId);
        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);
        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);
        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);
        void onTEBH5FileStatusChanged(String fileId, int status);
        void onTEBH5PPTStatusChanged(int status, String fileId, String message);
        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);
        void onTEBSnapshot(String path, int code, String msg);
    }
}
