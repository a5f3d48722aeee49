/*
 * Handler bound to the given thread's looper, so its messages run on that thread; the thread is
 * kept so subclasses can quit or join it.
 */
package j.t.a.a.a.a.thread;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerHandler extends Handler {
    public HandlerThread thread;

    public WorkerHandler(HandlerThread handlerThread) {
        super(handlerThread.getLooper());
        this.thread = handlerThread;
    }

    public HandlerThread getThread() {
        return this.thread;
    }
}
