package lorsano.engine;

public class WrongStateNotifier implements Runnable {
    public final DefaultEngine engine;
    public final OralEngine.EngineCallback callback;

    public WrongStateNotifier(DefaultEngine engine, OralEngine.EngineCallback ecb) {
        this.engine = engine;
        callback = ecb;
    }

    @Override
    public void run() {
        // Code -1002 with WRONG_STATE means a voice source was already active when the engine was
        // built.
        callback.onError(engine, new EngineError(EngineError.ErrorSource.Device, -1002, new Throwable()), OralEngine.ErrorCode2.WRONG_STATE);
    }
}
