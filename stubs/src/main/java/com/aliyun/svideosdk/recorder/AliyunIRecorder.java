// Stand-in for the Aliyun short-video SDK's AliyunIRecorder: no camera here; a clip is a file of ~125 bytes per
// recorded ms (read back by the player stand-in at 1 Mbit/s), a photo is a grey frame of the set size, and
// finishRecording joins the clips into the output path.
package com.aliyun.svideosdk.recorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunIRecorder {
    private static final long TICK_MS = 100;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AliyunIClipManager clipManager = new AliyunIClipManager();
    private MediaInfo mediaInfo = new MediaInfo();
    private CameraType camera = CameraType.BACK;
    private RecordCallback callback;
    private String outputPath;
    private long clipStart = -1;
    private int clipIndex;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (clipStart < 0) return;
            long elapsed = SystemClock.uptimeMillis() - clipStart;
            if (callback != null) callback.onProgress(elapsed);
            if (clipManager.getMaxDuration() > 0 && clipManager.getDuration() + elapsed >= clipManager.getMaxDuration()) {
                if (callback != null) callback.onMaxDuration();
                stopRecording();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public AliyunIRecorder(Context context) {
        this.context = context;
    }

    public void setDisplayView(SurfaceView view) {
    }

    public AliyunIClipManager getClipManager() {
        return clipManager;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setCamera(CameraType camera) {
        this.camera = camera;
    }

    /** Switches between back and front; returns the new camera's type. */
    public int switchCamera() {
        camera = camera == CameraType.BACK ? CameraType.FRONT : CameraType.BACK;
        return camera.getType();
    }

    public void setBeautyStatus(boolean on) {
    }

    public void setBeautyLevel(int level) {
    }

    public void setVideoQuality(VideoQuality quality) {
    }

    public void setFocusMode(int mode) {
    }

    public void setFocus(float x, float y) {
    }

    public void setZoom(float zoom) {
    }

    public void setRecordCallback(RecordCallback callback) {
        this.callback = callback;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void startPreview() {
        handler.post(() -> {
            if (callback != null) callback.onInitReady();
        });
    }

    public void stopPreview() {
    }

    public void startRecording() {
        if (clipStart >= 0) return;
        clipStart = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    public void stopRecording() {
        if (clipStart < 0) return;
        handler.removeCallbacks(tick);
        int ms = (int) (SystemClock.uptimeMillis() - clipStart);
        if (clipManager.getMaxDuration() > 0) ms = Math.min(ms, clipManager.getMaxDuration() - clipManager.getDuration());
        clipStart = -1;
        File dir = new File(context.getCacheDir(), "aliyun_clips");
        dir.mkdirs();
        File clip = new File(dir, "clip_" + (clipIndex++) + "_" + System.currentTimeMillis() + ".mp4");
        boolean ok = writeZeros(clip, ms * 125L);
        if (ok) clipManager.addPart(clip.getAbsolutePath(), ms);
        final boolean valid = ok;
        final long duration = ms;
        handler.post(() -> {
            if (callback != null) callback.onComplete(valid, duration);
        });
    }

    /** Joins the clips into the output path and reports it through onFinish. */
    public void finishRecording() {
        handler.post(() -> {
            File out = new File(outputPath);
            out.getParentFile().mkdirs();
            try (OutputStream o = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (String p : clipManager.getVideoPathList()) {
                    try (InputStream in = new FileInputStream(p)) {
                        for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                if (callback != null) callback.onError(-1);
                return;
            }
            if (callback != null) callback.onFinish(out.getAbsolutePath());
        });
    }

    /** A grey frame of the media size stands in for the camera picture. */
    public void takePhoto(boolean needBitmap) {
        int w = mediaInfo.getVideoWidth() > 0 ? mediaInfo.getVideoWidth() : 720;
        int h = mediaInfo.getVideoHeight() > 0 ? mediaInfo.getVideoHeight() : 1280;
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        handler.post(() -> {
            if (callback != null) callback.onPictureBack(bitmap);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        clipStart = -1;
        callback = null;
    }

    private static boolean writeZeros(File f, long bytes) {
        try (OutputStream o = new FileOutputStream(f)) {
            byte[] buf = new byte[8192];
            for (long left = bytes; left > 0; left -= buf.length) o.write(buf, 0, (int) Math.min(buf.length, left));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
