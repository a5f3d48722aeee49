// Stand-in for the Unisound Opus encoder native (cn.yunzhisheng.lorsano.sdk.OpusEncoder): passes the PCM frame on unencoded.
package cn.yunzhisheng.lorsano.sdk;

public class OpusEncoder {
    private boolean released;

    /** Copies the 640-byte PCM frame into out and returns its length (no Opus codec on the JVM). */
    public int encode(byte[] pcm, byte[] out) {
        if (released) {
            return -1;
        }
        int len = Math.min(pcm.length, out.length);
        System.arraycopy(pcm, 0, out, 0, len);
        return len;
    }

    public void release() {
        released = true;
    }
}
