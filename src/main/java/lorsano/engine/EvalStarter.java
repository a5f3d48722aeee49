package lorsano.engine;

import app.arbitrator.Arbitrator;

public class EvalStarter implements Runnable {
    public final DefaultEngine engine;

    public EvalStarter(DefaultEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        // Posted from the DefaultEngine constructor, so the Arbitrator is created on the engine's
        // background thread.
        new Arbitrator(engine);
    }
}
