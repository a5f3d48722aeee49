// Stand-in for the Aliyun player SDK's AliPlayer: plays a local file, a loopback URL or a vid stored by the VOD upload
// stand-in (or kept by the stand-in server as vod/<vid>.mp4, fetched into the same place through app.config.ServerHost),
// reporting prepared, position and completion on a main-thread timer (no decoding, no picture).
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

import app.config.ServerHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

public class AliPlayer implements IPlayer {
    private static final long TICK_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CacheConfig cacheConfig;
    private PlayerConfig config = new PlayerConfig();
    private String uri;
    private String vid;
    private List<TrackInfo> tracks = Collections.emptyList();
    private TrackInfo currentTrack;
    private int state = idle;
    private int generation;
    private long duration;
    private long position;
    private long pendingSeek = -1;
    private long lastTick;
    private boolean autoPlay;
    private boolean mute;
    private boolean rendered;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private Surface surface;

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnRenderingStartListener onRenderingStart;
    private OnStateChangedListener onStateChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnTrackReadyListener onTrackReady;
    private OnTrackChangedListener onTrackChanged;
    private OnLoadingStatusListener onLoadingStatus;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) return;
            long now = SystemClock.uptimeMillis();
            position = Math.min(duration, position + (now - lastTick));
            lastTick = now;
            info(InfoCode.CurrentPosition, position);
            if (position >= duration) {
                setState(completion);
                if (onCompletion != null) onCompletion.onCompletion();
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    AliPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Where the VOD upload stand-in keeps a video: files/vod/<vid>.<ext>; null when none is there. */
    public static File vodFile(Context context, String vid) {
        File[] files = new File(context.getFilesDir(), "vod").listFiles();
        if (vid == null || files == null) return null;
        for (File f : files) {
            if (f.getName().startsWith(vid + ".") || f.getName().equals(vid)) return f;
        }
        return null;
    }

    /** The media's length in ms: from its metadata, else from an MP4's movie header, else from its size read at 1 Mbit/s (at least 1 s). */
    public static long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null) return Long.parseLong(d);
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long mvhd = movieLength(file);
        return mvhd > 0 ? mvhd : Math.max(1000, file.length() * 8 / 1000);
    }

    /** The duration in ms of an MP4's moov/mvhd box, or -1. */
    private static long movieLength(File file) {
        try (RandomAccessFile f = new RandomAccessFile(file, "r")) {
            for (long at = 0; at + 8 <= f.length(); ) {
                f.seek(at);
                long size = f.readInt() & 0xffffffffL;
                int type = f.readInt();
                if (type == 0x6d6f6f76) { // moov: its boxes follow
                    at += 8;
                } else if (type == 0x6d766864) { // mvhd: version, then times, time scale and duration
                    boolean v1 = f.readInt() >>> 24 == 1;
                    f.skipBytes(v1 ? 16 : 8);
                    long scale = f.readInt() & 0xffffffffL;
                    long d = v1 ? f.readLong() : f.readInt() & 0xffffffffL;
                    return scale > 0 ? d * 1000 / scale : -1;
                } else if (size < 8) {
                    return -1;
                } else {
                    at += size;
                }
            }
        } catch (Exception ignored) {
        }
        return -1;
    }

    /** True for URLs on this machine's loopback; the stand-in fetches nothing else. */
    public static boolean isLoopback(String host) {
        return host != null && (host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]") || host.equals("::1"));
    }

    /** Copies a loopback http(s) URL to {@code out}; throws for other hosts. */
    public static void fetch(String url, File out, int timeoutMs) throws Exception {
        if (!isLoopback(Uri.parse(url).getHost())) throw new java.io.IOException("host not reachable: " + Uri.parse(url).getHost());
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeoutMs);
        c.setReadTimeout(timeoutMs);
        if (c.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + c.getResponseCode());
        out.getParentFile().mkdirs();
        try (InputStream in = c.getInputStream(); OutputStream o = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
        } finally {
            c.disconnect();
        }
    }

    public void setDataSource(UrlSource source) {
        uri = source.getUri();
        vid = null;
        stopTimer();
        setState(idle);
    }

    public void setDataSource(VidSts source) {
        uri = null;
        vid = source.getVid();
        stopTimer();
        setState(idle);
    }

    public void prepare() {
        stopTimer();
        final int gen = ++generation;
        position = 0;
        rendered = false;
        setState(initalized);
        if (onLoadingStatus != null) onLoadingStatus.onLoadingBegin();
        final String u = uri;
        if (vid != null) {
            File f = vodFile(context, vid);
            List<TrackInfo> track = Collections.singletonList(new TrackInfo(0, TrackInfo.Type.TYPE_VOD, "OD"));
            if (f != null) {
                postPrepared(gen, f, track);
            } else if (ServerHost.host() != null) {
                fetchAndPrepare(gen, ServerHost.host().resolve("/vod/" + vid + ".mp4").toString(), new File(context.getFilesDir(), "vod/" + vid + ".mp4"), track);
            } else {
                postError(gen, ErrorCode.ERROR_SERVER_POP_UNKNOWN, "vid not found: " + vid);
            }
        } else if (u == null || u.isEmpty()) {
            postError(gen, ErrorCode.ERROR_DATASOURCE_EMPTYURL, "empty url");
        } else if (u.startsWith("http://") || u.startsWith("https://")) {
            File dir = cacheConfig != null && cacheConfig.mEnable && cacheConfig.mDir != null
                    ? new File(cacheConfig.mDir) : new File(context.getCacheDir(), "aliplayer");
            fetchAndPrepare(gen, u, new File(dir, Integer.toHexString(u.hashCode()) + ".media"), Collections.<TrackInfo>emptyList());
        } else {
            File f = new File(u.startsWith("file://") ? Uri.parse(u).getPath() : u);
            if (f.isFile()) {
                postPrepared(gen, f, Collections.<TrackInfo>emptyList());
            } else {
                postError(gen, ErrorCode.ERROR_DATASOURCE_EMPTYURL, "file not found: " + u);
            }
        }
    }

    private void fetchAndPrepare(final int gen, final String url, final File out, final List<TrackInfo> trackInfos) {
        new Thread(() -> {
            try {
                if (!out.exists()) fetch(url, out, config.mNetworkTimeout);
                postPrepared(gen, out, trackInfos);
            } catch (Exception e) {
                out.delete();
                postError(gen, ErrorCode.ERROR_NETWORK_UNKNOWN, String.valueOf(e.getMessage()));
            }
        }, "AliPlayer-fetch").start();
    }

    private void postPrepared(final int gen, final File file, final List<TrackInfo> trackInfos) {
        final long d = durationOf(file);
        handler.post(() -> {
            if (gen != generation) return;
            duration = d;
            tracks = trackInfos;
            currentTrack = trackInfos.isEmpty() ? null : trackInfos.get(0);
            if (onLoadingStatus != null) {
                onLoadingStatus.onLoadingProgress(100, 0f);
                onLoadingStatus.onLoadingEnd();
            }
            setState(prepared);
            if (onTrackReady != null) onTrackReady.onTrackReady(new MediaInfo(tracks));
            if (onPrepared != null) onPrepared.onPrepared();
            info(InfoCode.BufferedPosition, duration);
            if (pendingSeek >= 0) {
                position = Math.min(pendingSeek, duration);
                pendingSeek = -1;
            }
            if (autoPlay && state == prepared) start();
        });
    }

    private void postError(final int gen, final ErrorCode code, final String msg) {
        handler.post(() -> {
            if (gen != generation) return;
            if (onLoadingStatus != null) onLoadingStatus.onLoadingEnd();
            setState(error);
            if (onError != null) onError.onError(new ErrorInfo(code, msg));
        });
    }

    public void start() {
        if (state != prepared && state != paused) return;
        setState(started);
        if (!rendered) {
            rendered = true;
            if (onRenderingStart != null) onRenderingStart.onRenderingStart();
        }
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        if (state != started) return;
        stopTimer();
        setState(paused);
    }

    public void stop() {
        stopTimer();
        generation++;
        if (state != idle) setState(stopped);
    }

    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
        onPrepared = null;
        onCompletion = null;
        onRenderingStart = null;
        onStateChanged = null;
        onError = null;
        onInfo = null;
        onTrackReady = null;
        onTrackChanged = null;
        onLoadingStatus = null;
    }

    public void seekTo(long positionMs, SeekMode mode) {
        if (state == initalized || state == idle) {
            pendingSeek = positionMs;
            return;
        }
        position = Math.max(0, Math.min(positionMs, duration));
        lastTick = SystemClock.uptimeMillis();
        info(InfoCode.CurrentPosition, position);
    }

    public long getDuration() {
        return duration;
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return currentTrack != null && currentTrack.getType() == type ? currentTrack : null;
    }

    public void selectTrack(int index) {
        for (TrackInfo t : tracks) {
            if (t.getIndex() == index) {
                currentTrack = t;
                if (onTrackChanged != null) onTrackChanged.onChangedSuccess(t);
                return;
            }
        }
        if (onTrackChanged != null) {
            onTrackChanged.onChangedFail(null, new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no track " + index));
        }
    }

    private void stopTimer() {
        handler.removeCallbacks(tick);
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    private void info(InfoCode code, long value) {
        if (onInfo != null) onInfo.onInfo(new InfoBean(code, value));
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void redraw() {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStart = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChanged = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfo = l;
    }

    public void setOnTrackReadyListener(OnTrackReadyListener l) {
        onTrackReady = l;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        onTrackChanged = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatus = l;
    }
}
