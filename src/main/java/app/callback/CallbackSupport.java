package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function callback of a data-binding layout: passes its source id on to the binding's handler.
 */
public final class CallbackSupport implements Function0<Unit> {
    final CallbackHandler mListener;
    final int mSourceId;

    public CallbackSupport(CallbackHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener.handleCallback(mSourceId);
    }

    public interface CallbackHandler {
        Unit handleCallback(int sourceId);
    }
}
