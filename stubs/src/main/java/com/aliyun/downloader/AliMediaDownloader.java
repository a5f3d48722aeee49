// Stand-in for the Aliyun player SDK's AliMediaDownloader: "downloads" a vid stored by the VOD upload stand-in by
// copying it into the save dir, reporting prepared, progress and completion on the main thread.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class AliMediaDownloader {
    public interface OnPreparedListener { void onPrepared(MediaInfo mediaInfo); }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    public interface OnCompletionListener { void onCompletion(); }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String saveDir;
    private VidSts source;
    private File input;
    private String filePath;
    private volatile boolean stopped;
    private OnPreparedListener onPrepared;
    private OnProgressListener onProgress;
    private OnErrorListener onError;
    private OnCompletionListener onCompletion;

    AliMediaDownloader(Context context) {
        this.context = context;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public void prepare(VidSts vidSts) {
        source = vidSts;
        input = vidSts == null ? null : AliPlayer.vodFile(context, vidSts.getVid());
        handler.post(() -> {
            if (input == null) {
                error("vid not found: " + (vidSts == null ? null : vidSts.getVid()));
            } else if (onPrepared != null) {
                onPrepared.onPrepared(new MediaInfo(Collections.singletonList(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "OD"))));
            }
        });
    }

    public void selectItem(int index) {
    }

    public void updateSource(VidSts vidSts) {
        source = vidSts;
    }

    public void start() {
        stopped = false;
        final File in = input;
        if (in == null || saveDir == null) {
            handler.post(() -> error("not prepared"));
            return;
        }
        final File out = new File(saveDir, source.getVid() + "_" + in.getName());
        filePath = out.getAbsolutePath();
        new Thread(() -> {
            try {
                out.getParentFile().mkdirs();
                long total = Math.max(1, in.length()), done = 0;
                int last = -1;
                try (InputStream i = new FileInputStream(in); OutputStream o = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    for (int n; !stopped && (n = i.read(buf)) > 0; ) {
                        o.write(buf, 0, n);
                        done += n;
                        final int percent = (int) (done * 100 / total);
                        if (percent != last && onProgress != null) {
                            last = percent;
                            handler.post(() -> onProgress.onDownloadingProgress(percent));
                        }
                    }
                }
                if (stopped) return;
                handler.post(() -> {
                    if (onCompletion != null) onCompletion.onCompletion();
                });
            } catch (Exception e) {
                handler.post(() -> error(String.valueOf(e.getMessage())));
            }
        }, "AliDownloader").start();
    }

    private void error(String msg) {
        if (onError != null) onError.onError(new ErrorInfo(ErrorCode.ERROR_NETWORK_UNKNOWN, msg));
    }

    public String getFilePath() {
        return filePath;
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        stopped = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void deleteFile() {
        if (filePath != null) new File(filePath).delete();
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        onProgress = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }
}
