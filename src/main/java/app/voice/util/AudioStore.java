/*
 * Collects one utterance's audio in two forms: raw PCM buffers kept in arrival order, and Opus
 * frames encoded from PCM. The instance initializer publishes the newest instance in a static
 * field and creates both stores. Each encoded frame is stored and also passed at once to the
 * session config taken from the SpeechEngine callback. reset releases the encoder and drops both
 * stores.
 */
package app.voice.util;

import app.arbitrator.VoiceSource;
import j.t.a.a.a.a.callback.SpeechEngine;
import cn.yunzhisheng.lorsano.sdk.OpusEncoder;

import java.util.LinkedList;

public class AudioStore {

    /**
     * Set by the instance initializer, so it refers to the most recently constructed AudioStore.
     */
    public static AudioStore instance;

    {
        instance = this;
        pcmStore = new PcmStore();
        opusStore = new OpusStore();
    }

    public static enum StoreType {onlinePriv, onlineHttp, offline};

    public PcmStore pcmStore;
    public OpusStore opusStore;

    public static class PcmStore {
        public LinkedList<byte[]> chunks = new LinkedList();

        /**
         * Buffers are kept by reference. The assertion on their length runs only when assertions
         * are enabled.
         */
        public void store(byte[] buffer) {
            assert buffer.length == VoiceSource.silenceBufferSize;
            DebugLog.instance.info("Store", "store " + buffer.length + "pcm");
            chunks.add(buffer);
        }

        /**
         * For offline reads the slot is set to null, not removed, so indexes and getChunkCount
         * stay the same while a second read of that index returns null.
         */
        public byte[] getChunk(int nchunk, StoreType storeType) {
            byte[] chunk = chunks.get(nchunk);
            if (storeType.equals(StoreType.offline)) {
                chunks.set(nchunk, null);
            }
            return chunk;
        }

        public int getChunkCount() {
            return chunks.size();
        }
    }

    public static class OpusStore {
        public int totalBytes = 0;
        public LinkedList<byte[]> frames = new LinkedList<byte[]>();
        public OpusEncoder encoder = new OpusEncoder();
        /** The frame list and its accessors under the names the arbitrator and sessions use. */
        public LinkedList<byte[]> chunks = frames;

        public void encode(byte[] buffer, SpeechEngine callback) {
            encodeAndStore(buffer, callback);
        }

        public int getLength() {
            return getTotalBytes();
        }

        public int getChunkCount() {
            return getFrameCount();
        }

        public byte[] getChunk(int nframe, StoreType storeType) {
            return getFrame(nframe, storeType);
        }

        public int getTotalBytes() {
            return totalBytes;
        }

        /**
         * The buffer is encoded in separate 640-byte slices, so its length must be a multiple of
         * 640; for example, 1920 bytes give three frames.
         */
        public void encodeAndStore(byte[] buffer, SpeechEngine callback) {
            assert buffer.length % 640 == 0;
            int encodeLen = 0;
            int len = 0;
            byte[] opusbuf = new byte[1024];
            byte[] opusframe = new byte[640];
            int count = 0;
            while (count < buffer.length) {
                System.arraycopy(buffer, count, opusframe, 0, opusframe.length);
                len = encoder.encode(opusframe, opusbuf);
                // A frame is a two-byte little-endian length followed by the encoded bytes; for
                // example, len 300 gives header bytes 44 and 1 and a 302-byte frame.
                byte[] frame = new byte[len + 2]; //fill length header
                if (frame.length > 0)
                    frame[0] = (byte) (len & 0xff);
                if (frame.length > 1)
                    frame[1] = (byte) ((len & 0xff00) >> 8);
                System.arraycopy(opusbuf, 0, frame, 2, len);
                encodeLen += frame.length;
                frames.add(frame);
                // hand the encoded frame on to the session
                callback.getSessionConfig().handleOpusFrame(callback, frame, 0, frame.length);
                totalBytes += frame.length;
                count += opusframe.length;
            }
            DebugLog.instance.info("Store", "store " + encodeLen + " opus");
        }

        /**
         * Frames stay in the list after reading, whatever the store type.
         */
        public byte[] getFrame(int nframe, StoreType storeType) {
            return frames.get(nframe);
        }

        public int getFrameCount() {
            return frames.size();
        }
    }

    /**
     * After this both store fields are null, so no store member may be used afterwards.
     */
    public void reset() {
        opusStore.encoder.release();
        opusStore.encoder = null;
        pcmStore.chunks = null;
        opusStore.frames = null;
        pcmStore = null;
        opusStore = null;
    }
}
