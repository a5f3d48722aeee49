package core.shared.base.order.refresh;

import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;

/**
 * The header of a SilkyRefreshLayout: its sizes and the pull, refresh and reset callbacks.
 * The header is also the View shown above the content.
 */
public interface SilkyRefreshHeader {
    /** Pull distance in px that starts a refresh on release. */
    int getTriggerHeight();

    /** Largest pull distance in px. */
    int getMaxDragHeight();

    void onPullStart(SilkyRefreshLayout refreshLayout);

    void onPullProgress(SilkyRefreshLayout refreshLayout, int offset, float percent, boolean isRefreshing);

    void onRefreshing(SilkyRefreshLayout refreshLayout);

    void onRefreshComplete(SilkyRefreshLayout refreshLayout, boolean isSuccess);

    void onRefreshReset(SilkyRefreshLayout refreshLayout);

    /** How long the completed state stays before the header goes back, in ms. */
    long getCompleteDuration();

    /** How long the header takes to go back, in ms. */
    long getResetDuration();
}
