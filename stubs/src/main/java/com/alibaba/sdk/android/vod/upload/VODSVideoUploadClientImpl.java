// Stand-in for the Aliyun VOD upload SDK's VODSVideoUploadClientImpl: no cloud; with STS credentials present it
// stores the video as files/vod/<videoId>.<ext> (where the player stand-in finds a vid) and the cover under
// files/vod/img/, reporting progress per part and the new video id with the cover's local address.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
        this.context = context;
    }

    @Override
    public void init() {
        cancelled = false;
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (empty(info.getAccessKeyId()) || empty(info.getAccessKeySecret()) || empty(info.getSecurityToken())) {
            handler.post(() -> callback.onUploadFailed("InvalidSTS", "STS credentials are empty"));
            return;
        }
        new Thread(() -> {
            String videoId = UUID.randomUUID().toString().replace("-", "");
            File video = new File(info.getVideoPath());
            String name = video.getName();
            String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".mp4";
            File dir = new File(context.getFilesDir(), "vod");
            File image = new File(dir, "img/" + videoId + ".jpg");
            try {
                long part = info.getPartSize() > 0 ? info.getPartSize() : 1024 * 1024;
                copy(video, new File(dir, videoId + ext), part, callback);
                if (!empty(info.getImagePath())) copy(new File(info.getImagePath()), image, Long.MAX_VALUE, null);
                if (cancelled) return;
                String imageUrl = image.exists() ? "file://" + image.getAbsolutePath() : "";
                handler.post(() -> callback.onUploadSucceed(videoId, imageUrl));
            } catch (Exception e) {
                if (!cancelled) handler.post(() -> callback.onUploadFailed("UploadFailed", String.valueOf(e.getMessage())));
            }
        }, "VodUpload").start();
    }

    private void copy(File in, File out, long part, VODSVideoUploadCallback callback) throws Exception {
        out.getParentFile().mkdirs();
        final long total = in.length();
        long done = 0;
        try (InputStream i = new FileInputStream(in); OutputStream o = new FileOutputStream(out)) {
            byte[] buf = new byte[(int) Math.min(part, 64 * 1024)];
            long sincePart = 0;
            for (int n; !cancelled && (n = i.read(buf)) > 0; ) {
                o.write(buf, 0, n);
                done += n;
                sincePart += n;
                if (callback != null && (sincePart >= part || done == total)) {
                    sincePart = 0;
                    final long d = done;
                    handler.post(() -> callback.onUploadProgress(d, total));
                }
            }
        }
        if (cancelled) out.delete();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
