/*
 * Records like AudioRecorder, then on stop writes a WAV header over the first 44 bytes of the
 * finished file, sized from the file's length.
 */
package app.recorder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * WavRecorder
 * <p>
 * 实现Wav文件录制的录制类
 */
public final class WavRecorder extends AudioRecorder {

    public WavRecorder(File file, WavFormat params, RecordWriter writer) {
        super(file, params, writer);
    }

    public final RandomAccessFile openWriter(File file) {
        try {
            // Mode "rw" opens the file for writing without truncating it, so only the header bytes
            // are replaced.
            return new RandomAccessFile(file, "rw");
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public final void writeHeader() throws IOException {
        RandomAccessFile rad = openWriter(file);
        rad.seek(0);

        WavHeaderWriter headerWriter = new WavHeaderWriter(format, file.length());
        rad.write(headerWriter.buildHeader());

        rad.close();
    }


    @Override
    public void stopRecording() {
        try {
            // The parent closes the stream first, so file.length() in writeHeader counts every
            // byte written. Checked failures become a RuntimeException.
            super.stopRecording();
            writeHeader();
        } catch (IOException e) {
            throw new RuntimeException("Error in applying wav header", e);
        }
    }
}
