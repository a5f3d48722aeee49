package app.generated.callback;

import android.view.View;

/**
 * Click callback of a data-binding layout: passes its source id on to the binding's handler.
 */
public final class OnClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public OnClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
