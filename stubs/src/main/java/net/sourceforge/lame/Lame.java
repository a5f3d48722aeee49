// Stand-in for the LAME mp3 encoder JNI wrapper (net.sourceforge.lame.Lame): no mp3 codec, it refuses to start.
package net.sourceforge.lame;

public class Lame {
    /** Answers -1 (no encoder), so the engine keeps PCM. */
    public static int initializeEncoder(int sampleRate, int channels) {
        return -1;
    }

    public static int encode(byte[] left, byte[] right, int samples, byte[] out, int outSize) {
        return 0;
    }

    public static int flushEncoder(byte[] out, int outSize) {
        return 0;
    }

    public static void closeEncoder() {
    }
}
