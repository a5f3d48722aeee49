/*
 * Runs each task synchronously on the calling thread. The constructor argument is ignored.
 */
package app.voice.util;

import j.t.a.a.a.a.callback.SpeechEngine;

import java.util.concurrent.Executor;

public class ImmediateExecutor implements Executor {

    public ImmediateExecutor(SpeechEngine callback) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
