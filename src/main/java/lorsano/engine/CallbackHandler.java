package lorsano.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import j.t.a.a.a.a.callback.MessageListener;

/**
 * Passes every message on the engine looper to the listener. The engine argument is not kept.
 */
public class CallbackHandler extends Handler {

    public final MessageListener listener;

    public CallbackHandler(DefaultEngine engine, Looper looper, MessageListener listener){
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
       listener.handle(msg);
    }
}
