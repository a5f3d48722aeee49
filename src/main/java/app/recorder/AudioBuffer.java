/*
 * Pairs a reusable byte array with the count of bytes that a read actually filled. ByteArrayBuffer
 * keeps the given array itself and starts with a count of 0.
 */
package app.recorder;

public interface AudioBuffer {
    byte[] getData();
    int getCount();
    void setCount(int count);

    public final class ByteArrayBuffer implements AudioBuffer {
        public final byte[] data;
        public int count;

        public ByteArrayBuffer(byte[] data) {
            this.data = data;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public void setCount(int count) {
            this.count = count;
        }
    }
}
