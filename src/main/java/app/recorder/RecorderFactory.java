package app.recorder;

import java.io.File;

/**
 * 录制实现工厂
 *
 */
public final class RecorderFactory {
    /**
     * 创建录制实现
     *
     * @param file     ：输出文件
     * @param writer   ：写入
     */
    public static Recorder create(File file, WavFormat params, RecordWriter writer) {
        // Always builds a WavRecorder, so stopping also writes the WAV header.
        return new WavRecorder(file, params, writer);
    }
}
