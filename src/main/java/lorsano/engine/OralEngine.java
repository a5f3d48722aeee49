package lorsano.engine;

/**
 * 口语评测引擎接口
 */
public interface OralEngine {

    /**
     * Called by EngineFactory.createEngine on every request; the flag is true only when that call
     * built a new engine instance.
     */
    void init(boolean flag);

    void cancel();

    void stop();

    interface EngineCallback {
        void onMessage(OralEngine oralEngine, String s);

        void onVolume(OralEngine oralEngine, int i);

        void onError(OralEngine oralEngine, EngineError engineError, ErrorCode2 errorCode2);

        void onProgress(OralEngine oralEngine, int i);

        void onCancel();

        /**
         * @param isLast 是不是最终结果
         */
        void onResult(OralEngine oralEngine, String oralResultNbest, boolean isLast, String recordPath, StopReason stopReason);

        void onRecordData(OralEngine oralEngine, byte[] buffer, int startOff, int vadEnd);

        void onUploadData(OralEngine oralEngine, byte[] cbuffer, int startOff, int vadEnd);

        void onStart();

        /** The engine's internal reports, handed on to the callbacks above. */
        default void onAudioData(OralEngine oralEngine, byte[] buffer, int startOff, int length) {
            onRecordData(oralEngine, buffer, startOff, length);
        }

        default void handleOpusFrame(OralEngine oralEngine, byte[] frame, int startOff, int length) {
            onUploadData(oralEngine, frame, startOff, length);
        }

        default void onRecordStart(OralEngine oralEngine, Integer audioSessionId) {
            onStart();
        }

        default void onRecordEnd() {
        }
    }

    enum StopReason {
        UserAction, NoVoice, VoiceEnd, InputStreamEnd
    }

    /**
     * Each constant carries a numeric code; WRONG_STATE is what a new engine reports while a voice
     * source is still active.
     */
    enum ErrorCode2 {
        NOERROR(0),
        WRONG_MODEL(2),
        UNKNOWN(-1),
        WRONG_STATE(-2),
        WRONG_REFERENCE(-3),
        WRONG_DATA(-4),
        OUT_OF_MEMORY(-5),
        OUT_OF_VOC(-6),
        TEXT_TOO_LONG(-7),
        TEXT_EMPTY(-8),
        EXPIR(-9),
        CANNT_WRITE_DIR(1),
        TIMEOUT(-100);

        ErrorCode2(int i) {

        }
    }
}
