/*
 * Moves audio from an AudioRecord into an OutputStream, controlled by a running flag.
 * BaseRecordWriter holds the flag and, through dispatch, posts a copy of each buffer to a Callback
 * on the main thread. StreamRecordWriter reads into one reused buffer, reports it and writes the
 * bytes read. The flag is checked once per read, so clearing it ends the loop after the current
 * read returns.
 */
package app.recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 可替换实现的录制回调
 *
 */
public interface RecordWriter {
    void setRunning(boolean running);
    void writeLoop(AudioRecord record, int bufferSize, OutputStream output) throws IOException;

    interface Callback {
        void onBuffer(AudioBuffer buffer);
    }

    abstract class BaseRecordWriter implements RecordWriter {
        public final Callback callback;
        /**
         * volatile because the caller's thread writes it while the executor thread reads it in
         * writeLoop.
         */
        public volatile boolean running;

        /**
         * Bound to the main looper, so onBuffer runs on the main thread whatever thread built the
         * writer.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public BaseRecordWriter(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void setRunning(boolean running) {
            this.running = running;
        }


        /**
         * Posts a copy of the buffer, since writeLoop keeps reusing the same object for later
         * reads.
         */
        public void dispatch(final AudioBuffer buffer) {
            final AudioBuffer copy = new AudioBuffer.ByteArrayBuffer(
                    Arrays.copyOf(buffer.getData(), buffer.getData().length));
            copy.setCount(buffer.getCount());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onBuffer(copy);
                }
            });
        }
    }

    final class StreamRecordWriter extends BaseRecordWriter {
        public StreamRecordWriter() {
            // Without a callback nothing is dispatched, and data only goes to the stream.
            this(null);
        }

        public StreamRecordWriter(Callback callback) {
            super(callback);
        }

        @Override
        public void writeLoop(AudioRecord record, int bufferSize, OutputStream output)
                throws IOException {
            final AudioBuffer buffer = new AudioBuffer.ByteArrayBuffer(new byte[bufferSize]);
            while (running) {
                buffer.setCount(record.read(buffer.getData(), 0, bufferSize));
                // These two read errors are skipped with nothing written, and the loop reads again
                // while running stays set.
                if (AudioRecord.ERROR_BAD_VALUE == buffer.getCount()
                        || AudioRecord.ERROR_INVALID_OPERATION == buffer.getCount()) {
                    continue;
                }

                if (callback != null) {
                    dispatch(buffer);
                }

                // Writes only the getCount() bytes that were read.
                if (buffer.getCount() > 0) {
                    output.write(buffer.getData(), 0, buffer.getCount());
                }
            }
        }
    }
}
