/*
 * Queues appended byte slices as chunks and serves them back through the InputStream read methods.
 * read copies from the head chunk forward, removes fully consumed chunks and replaces a partly
 * read head with its unread tail. available sums the queued chunk lengths. mark, reset and skip
 * are not supported, and close discards whatever is still queued.
 */
package app.voice.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

/**
 * ByteQueueInputStream 是支持持续向该类添加输入音频
 * ，同时支持从该类获取数据功能的 InputStream 类
 */
public class ByteQueueInputStream extends InputStream {

    public LinkedList<byte[]> chunks = new LinkedList<byte[]>();

    public boolean finished = false;


    /**
     * Only sets the flag that isFinished reports; read does not consult it.
     */
    public void markFinished() {
        finished = true;
    }

    @Override
    public int available() {
        // Walks every queued chunk, so the cost grows with the number of chunks.
        int total = 0;
        for (byte[] bytes : chunks) {
            total += bytes.length;
        }
        return total;
    }

    @Override
    public void close() throws IOException {
        chunks.clear();
    }

    public void append(byte[] buffer, int offset, int length) {
        byte[] data;
        // When the slice is the whole buffer, the array itself is queued without a copy, so the
        // caller must not change it afterwards.
        if (offset != 0 || length < buffer.length) {
            data = new byte[length];
            System.arraycopy(buffer, offset, data, 0, length);
        } else {
            data = buffer;
        }
        chunks.add(data);
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        byte[] temp = new byte[1];
        int result = read(temp, 0, 1);
        if (result == 1) {
            // The 0xff mask keeps bytes such as 0xFF at 255, so they are not mistaken for the -1
            // end-of-stream value.
            return temp[0] & 0xff;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns -1 as soon as the queue is empty.
        if (chunks.size() <= 0) {
            return -1;
        }
        int total = 0;
        // With queued chunks of 3 and 5 bytes and length 6, the first chunk is copied and removed,
        // then 3 bytes of the second are copied and its 2-byte tail becomes the head, returning 6.
        while (length > 0 && chunks.size() > 0) {
            byte[] chunk = chunks.get(0);
            if (chunk.length <= length) {
                System.arraycopy(chunk, 0, buffer, offset, chunk.length);
                chunks.remove(0);
                length -= chunk.length;
                offset += chunk.length;
                total += chunk.length;
            } else {
                System.arraycopy(chunk, 0, buffer, offset, length);
                byte[] remaining = new byte[chunk.length - length];
                System.arraycopy(chunk, length, remaining, 0, chunk.length - length);
                chunks.set(0, remaining);
                total += length;
                length = 0;
            }
        }
        return total;
    }

    @Override
    public synchronized void reset() throws IOException {
        throw new IOException("not supported reset");
    }

    @Override
    public long skip(long byteCount) throws IOException {
        throw new IOException("not supported skip");
    }
}
