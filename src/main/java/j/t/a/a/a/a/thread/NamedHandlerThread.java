/*
 * Starts a named handler thread at audio priority when constructed; getLooper blocks until the
 * looper exists, so a Handler can bind to it straight away.
 */
package j.t.a.a.a.a.thread;

import android.os.HandlerThread;
import android.os.Process;

public class NamedHandlerThread extends HandlerThread {
    public NamedHandlerThread(String name) {
        super(name, Process.THREAD_PRIORITY_AUDIO);
        start();
        getLooper();
    }
}
