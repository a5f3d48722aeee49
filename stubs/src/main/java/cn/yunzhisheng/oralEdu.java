// Stand-in for the Unisound offline scorer native (cn.yunzhisheng.oralEdu): scores the PCM it is fed by loudness and length.
package cn.yunzhisheng;

import com.unisound.jni.UniVadnn;

import lorsano.engine.OralEngine;

/**
 * start() begins a session for a reference text, recognize() takes 16 kHz 16-bit PCM, stop() ends
 * it and getResult() gives {"score":..} computed from the audio: the share of 10 ms frames with
 * speech, scaled by how close the spoken length is to 0.4 s per word of the text.
 */
public class oralEdu {
    private static String text;
    private static int frames;
    private static int speechFrames;
    private static String result;

    public static OralEngine.ErrorCode2 a(int code) {
        switch (code) {
            case 0: return OralEngine.ErrorCode2.NOERROR;
            case 1: return OralEngine.ErrorCode2.CANNT_WRITE_DIR;
            case 2: return OralEngine.ErrorCode2.WRONG_MODEL;
            case -2: return OralEngine.ErrorCode2.WRONG_STATE;
            case -3: return OralEngine.ErrorCode2.WRONG_REFERENCE;
            case -4: return OralEngine.ErrorCode2.WRONG_DATA;
            case -5: return OralEngine.ErrorCode2.OUT_OF_MEMORY;
            case -6: return OralEngine.ErrorCode2.OUT_OF_VOC;
            case -7: return OralEngine.ErrorCode2.TEXT_TOO_LONG;
            case -8: return OralEngine.ErrorCode2.TEXT_EMPTY;
            case -9: return OralEngine.ErrorCode2.EXPIR;
            case -100: return OralEngine.ErrorCode2.TIMEOUT;
            default: return OralEngine.ErrorCode2.UNKNOWN;
        }
    }

    public static synchronized int start(String mode, String refText, String session) {
        if (refText == null || refText.trim().isEmpty()) {
            return -8;
        }
        text = refText.trim();
        frames = 0;
        speechFrames = 0;
        result = null;
        return 0;
    }

    public static synchronized int recognize(byte[] pcm, int length) {
        if (text == null) {
            return -2;
        }
        for (int off = 0; off + 320 <= length; off += 320) {
            byte[] frame = new byte[320];
            System.arraycopy(pcm, off, frame, 0, 320);
            frames++;
            if (UniVadnn.rms(frame) >= UniVadnn.SPEECH_RMS) {
                speechFrames++;
            }
        }
        return 0;
    }

    public static synchronized int stop() {
        if (text == null) {
            return -2;
        }
        result = "{\"score\":" + score(text, frames, speechFrames) + ",\"duration\":" + frames * 10 + "}";
        text = null;
        return 0;
    }

    public static synchronized String getResult() {
        return result;
    }

    /** 0..100 from the speech frames of the audio against the length the text needs. */
    public static int score(String refText, int frames, int speechFrames) {
        if (frames == 0 || speechFrames == 0) {
            return 0;
        }
        int words = refText.split("\\s+").length;
        double expected = words * 40.0;
        double fit = Math.min(speechFrames, expected) / Math.max(speechFrames, expected);
        double voiced = Math.min(1.0, speechFrames * 2.0 / frames);
        return (int) Math.round(100 * (0.6 * fit + 0.4 * voiced));
    }
}
