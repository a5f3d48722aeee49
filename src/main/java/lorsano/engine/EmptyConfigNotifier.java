package lorsano.engine;

public class EmptyConfigNotifier implements Runnable {
    public final DefaultEngine engine;
    public final OralEngine.EngineCallback callback;

    public EmptyConfigNotifier(DefaultEngine engine, OralEngine.EngineCallback ecb) {
        this.engine = engine;
        callback = ecb;
    }

    @Override
    public void run() {
        // Reported when the config text is empty. It shares code 65527 with the missing-text and
        // invalid-JSON cases.
        callback.onError(engine, new EngineError(EngineError.ErrorSource.Device, 65527, new Throwable()), OralEngine.ErrorCode2.NOERROR);
    }
}
