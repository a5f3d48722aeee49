// Stand-in for the Unisound VAD native (com.unisound.jni.UniVadnn): energy end-pointing on the JVM.
package com.unisound.jni;

import android.content.Context;

/**
 * Takes 16 kHz mono 16-bit PCM in frames of 320 bytes (10 ms). a(frame) answers -1 for a frame
 * with speech, 1001 when no speech came within the front timeout, 1 once speech has been followed
 * by silence for the back timeout, else 0.
 */
public class UniVadnn {
    public static final int SPEECH_RMS = 500;
    private final int frontFrames;
    private final int backFrames;
    private int frames;
    private int silentFrames;
    private boolean speech;

    public UniVadnn(Context context, int frontTimeoutMs, int backTimeoutMs) {
        frontFrames = Math.max(1, frontTimeoutMs / 10);
        backFrames = Math.max(1, backTimeoutMs / 10);
    }

    public int a(byte[] frame) {
        frames++;
        if (rms(frame) >= SPEECH_RMS) {
            speech = true;
            silentFrames = 0;
            return -1;
        }
        if (!speech) {
            return frames >= frontFrames ? 1001 : 0;
        }
        return ++silentFrames >= backFrames ? 1 : 0;
    }

    public void b() {
        frames = 0;
        silentFrames = 0;
        speech = false;
    }

    public static double rms(byte[] pcm) {
        long sum = 0;
        int n = pcm.length / 2;
        for (int i = 0; i < n; i++) {
            int s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (long) s * s;
        }
        return n == 0 ? 0 : Math.sqrt((double) sum / n);
    }
}
