package lorsano.engine;

public class MissingTextNotifier implements Runnable {
    public final DefaultEngine engine;
    public final OralEngine.EngineCallback callback;

    public MissingTextNotifier(DefaultEngine engine, OralEngine.EngineCallback ecb) {
        this.engine = engine;
        callback = ecb;
    }

    @Override
    public void run() {
        // Reported when a JSON config has no text. It shares code 65527 with the empty and
        // invalid-JSON cases.
        callback.onError(engine, new EngineError(EngineError.ErrorSource.Device, 65527, new Throwable()), OralEngine.ErrorCode2.NOERROR);
    }
}
