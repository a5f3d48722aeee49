package app.recorder;

import java.io.IOException;

/**
 * 录制接口
 *
 */
public interface Recorder {
    /**
     * 开始录制
     */
    void startRecording();

    /**
     * 停止录制
     */
    void stopRecording() throws IOException;

    /**
     * 暂停录制
     */
    void pauseRecording();

    /**
     * 继续录制
     */
    void resumeRecording();

    /**
     * 获取录音的状态
     *
     * @return: state
     */
    int getRecordingState();
}
