/*
 * Captures audio into a file on one background thread. startRecording opens the file and submits
 * recordTask; the task builds the AudioRecord on first use, starts it and hands it to the
 * RecordWriter, whose loop runs until the running flag is cleared. pauseRecording only clears that
 * flag, and resumeRecording sets it and submits the same task again. stopRecording clears the
 * flag, waits for the executor, then releases the AudioRecord and closes the stream. The recorder
 * and output fields are shared between the caller's thread and the executor thread.
 */
package app.recorder;

import android.media.AudioRecord;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频录制类
 *
 */
public class AudioRecorder implements Recorder {

    public WavFormat format;
    public final RecordWriter writer;
    public final File file;
    public AudioRecord recorder;
    /**
     * Minimum size for the configured format. It is used both as the AudioRecord buffer size and
     * as the size of each read in the writer loop.
     */
    public int bufferSize;
    /**
     * A single thread, so a resumed loop cannot start before the previous one returns, and a task
     * submitted later completes only after all earlier ones.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public OutputStream output;

    /**
     * 构造录制方法
     *
     * @param format   参数
     * @param writer   录制写入
     */
    public AudioRecorder(File file, WavFormat format, RecordWriter writer) {
        this.file = file;
        this.format = format;
        this.writer = writer;
        bufferSize = AudioRecord.getMinBufferSize(format.getSampleRate(),
                format.getChannelConfig(),
                format.getAudioEncoding());
    }

    /**
     * 运行录制循环
     */
    public static void runRecordLoop(AudioRecorder recorder) {
        recorder.recordLoop();
    }

    /**
     * 暂停录制
     */
    @Override
    public void pauseRecording() {
        writer.setRunning(false);
    }

    /**
     * 获取录制状态
     *
     * @return：state
     */
    @Override
    public int getRecordingState() {
        if (recorder != null) {
            return recorder.getRecordingState();
        }
        // -1 means no AudioRecord exists: before the first loop has run, after stopRecording, or
        // after a failed loop released it.
        return -1;
    }

    /**
     * 恢复录制
     */
    @Override
    public void resumeRecording() {
        // output is null before the first start and after stop, so resume never reopens a stopped
        // recording.
        if (output == null) {
            return;
        }
        writer.setRunning(true);
        executor.submit(recordTask);
    }

    /**
     * 打开输出流
     *
     * @return：java.io.OutputStream
     */
    public final OutputStream openOutput(File file) {
        if (file == null) {
            throw new RuntimeException("file is null !");
        }
        OutputStream outputStream;
        try {
            // FileOutputStream truncates an existing file, so each start begins from an empty
            // file.
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw
                    new RuntimeException("could not build OutputStream from this file " + file.getName(), e);
        }
        return outputStream;
    }

    public final Runnable recordTask = new Runnable() {
        @Override
        public void run() {
            runRecordLoop(AudioRecorder.this);
        }
    };

    /**
     * 开启循环录制
     */
    public final void recordLoop() {

        // Created only when absent, so after a pause the same AudioRecord is started again on
        // resume.
        if (recorder == null) {

            recorder = new AudioRecord(format.getAudioSource(),
                    format.getSampleRate(),
                    format.getChannelConfig(),
                    format.getAudioEncoding(),
                    bufferSize);
        }

        try {
            recorder.startRecording();
            // The running flag is set by startRecording and resumeRecording before submit, so a
            // pause issued before this point is kept.
            writer.writeLoop(recorder, bufferSize, output);

        } catch (IOException ioe) {
            // Releasing and clearing the recorder makes the next start build a fresh AudioRecord.
            // The rethrown exception is held in the executor's Future, which startRecording and
            // resumeRecording do not keep.
            releaseRecorder();
            Log.e("AudioRecorder", "record loop failed", ioe);
            throw new RuntimeException(ioe);
        } catch (IllegalStateException e) {
            // AudioRecord.startRecording throws IllegalStateException when the AudioRecord failed
            // to initialize; the cleanup is the same as for an I/O failure.
            releaseRecorder();
            Log.e("AudioRecorder", "AudioRecord state has uninitialized state", e);
            throw new RuntimeException("AudioRecord state has uninitialized state", e);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * 开始录制
     */
    @Override
    public void startRecording() {
        // Closing a stream left from an earlier start lets a second start begin a new file. Close
        // errors are ignored because the stream is being replaced.
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
        }
        // Opened on the caller's thread before submitting, so the loop finds output already set.
        output = openOutput(file);
        writer.setRunning(true);
        executor.submit(recordTask);
    }

    /**
     * 停止录制
     *
     * @throws IOException: 异常
     */
    @Override
    public void stopRecording() throws IOException {
        pauseRecording();
        try {
            // An empty task queued behind the record loop. Waiting on it returns only after the
            // loop has seen the cleared flag and exited, so the recorder and stream are not closed
            // while the loop still uses them.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                }
            }).get();
        } catch (InterruptedException e) {
            // Restores the interrupt status that the wait cleared; in this case the recorder and
            // stream stay open.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException();
        } catch (ExecutionException e) {
            throw new IOException(e);
        }

        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            output.flush();
            output.close();
            output = null;
        }
    }
}
