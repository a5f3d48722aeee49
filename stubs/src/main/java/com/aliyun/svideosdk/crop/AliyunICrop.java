// Stand-in for the Aliyun short-video SDK's AliyunICrop: no transcoding here; the input is copied to the output
// path on a worker thread, with progress, completion (duration in ms) or cancel reported on the main thread.
package com.aliyun.svideosdk.crop;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.AliPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AliyunICrop {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CropParam param;
    private CropCallback callback;
    private volatile boolean cancelled;

    public void setCropParam(CropParam param) {
        this.param = param;
    }

    public void setCropCallback(CropCallback callback) {
        this.callback = callback;
    }

    public int startCrop() {
        cancelled = false;
        final File in = new File(param.getInputPath());
        final File out = new File(param.getOutputPath());
        new Thread(() -> {
            try {
                out.getParentFile().mkdirs();
                long total = Math.max(1, in.length()), done = 0;
                try (InputStream i = new FileInputStream(in); OutputStream o = new FileOutputStream(out)) {
                    byte[] buf = new byte[64 * 1024];
                    for (int n; !cancelled && (n = i.read(buf)) > 0; ) {
                        o.write(buf, 0, n);
                        done += n;
                        final int p = (int) (done * 100 / total);
                        handler.post(() -> { if (callback != null) callback.onProgress(p); });
                    }
                }
                if (cancelled) {
                    out.delete();
                    handler.post(() -> { if (callback != null) callback.onCancelComplete(); });
                } else {
                    final long d = AliPlayer.durationOf(out);
                    handler.post(() -> { if (callback != null) callback.onComplete(d); });
                }
            } catch (Exception e) {
                handler.post(() -> { if (callback != null) callback.onError(-1); });
            }
        }, "AliyunCrop").start();
        return 0;
    }

    public void cancel() {
        cancelled = true;
    }

    public void dispose() {
        callback = null;
    }
}
