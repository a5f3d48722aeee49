package lorsano.engine;

public class InvalidJsonNotifier implements Runnable {
    public final DefaultEngine engine;
    public final OralEngine.EngineCallback callback;

    public InvalidJsonNotifier(DefaultEngine engine, OralEngine.EngineCallback ecb) {
        this.engine = engine;
        callback = ecb;
    }

    @Override
    public void run() {
        // Reported when org.json cannot parse the config. It uses the same code 65527 as the other
        // config errors.
        callback.onError(engine, new EngineError(EngineError.ErrorSource.Device, 65527, new Throwable()), OralEngine.ErrorCode2.NOERROR);
    }
}
