package com.welvenex.parent.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import core.shared.base.order.refresh.SilkyRefreshHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Pull-to-refresh container: one content child, and a header (a SilkyRefreshHeader view, set with
 * setHeader or placed in the layout as a child) that shows above it while the content is pulled down. Releasing past the header's trigger height
 * starts a refresh and calls the refresh listener; finishRefresh puts the content back. With no refresh listener a release puts it back at once.
 */
public class SilkyRefreshLayout extends ViewGroup {
    private SilkyRefreshHeader header;
    private View content;
    private Function0<Unit> refreshListener;
    private Function4<Integer, Integer, Float, Float, Unit> scrollListener;
    private boolean refreshEnable = true;
    private boolean refreshing;
    private boolean dragging;
    private boolean finishing;
    private float downY;
    private float lastY;
    private int offset;
    private ValueAnimator animator;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SilkyRefreshLayout(Context context) {
        this(context, null);
    }

    public SilkyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(SilkyRefreshHeader header) {
        if (this.header instanceof View) {
            removeView((View) this.header);
        }
        this.header = header;
        if (header instanceof View) {
            addView((View) header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public SilkyRefreshHeader getHeader() {
        return header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SilkyRefreshHeader) {
                if (header == null) {
                    header = (SilkyRefreshHeader) child;
                }
            } else if (content == null) {
                content = child;
            }
        }
    }

    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) {
                    content = getChildAt(i);
                }
            }
        }
        return content;
    }

    public void setKRefreshListener(Function0<Unit> listener) {
        refreshListener = listener;
    }

    /** Reports each pull as (1 while refreshing else 0, the offset in px, offset / trigger height, the same ratio). */
    public void setKScrollListener(final Function4<Integer, Integer, Float, Float, Unit> listener) {
        scrollListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or ends the refreshing state without calling the refresh listener. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            startRefreshing(null, false);
        } else {
            finishRefresh(true);
        }
    }

    /** Tells the refreshing state that a load has ended (true, so it ends) or still runs (false, so it shows). */
    public void showRefreshing(boolean loaded) {
        setRefreshing(!loaded);
    }

    /** Starts a refresh as if pulled: shows the header and calls the refresh listener. */
    public void autoRefresh() {
        startRefreshing(refreshListener, true);
    }

    /** Starts a refresh that runs action instead of the refresh listener. */
    public void autoRefresh(Function0<Unit> action) {
        startRefreshing(action, true);
    }

    private void startRefreshing(Function0<Unit> action, boolean notify) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (header != null) {
            header.onPullStart(this);
            animateOffset(header.getTriggerHeight(), 200, null);
            header.onRefreshing(this);
        }
        if (notify && action != null) {
            action.invoke();
        }
    }

    public void finishRefresh(boolean success) {
        if (!refreshing || finishing) {
            return;
        }
        if (header == null) {
            refreshing = false;
            return;
        }
        finishing = true;
        header.onRefreshComplete(this, success);
        handler.postDelayed(() -> animateOffset(0, header.getResetDuration(), () -> {
            finishing = false;
            refreshing = false;
            header.onRefreshReset(this);
        }), header.getCompleteDuration());
    }

    public void scrollToTop() {
        View view = content();
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else if (view != null) {
            view.scrollTo(0, 0);
        }
    }

    private void animateOffset(int target, long duration, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setOffset((int) a.getAnimatedValue()));
        if (end != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }

    private void setOffset(int value) {
        offset = value;
        View view = content();
        if (view != null) {
            view.setTranslationY(value);
        }
        if (header instanceof View) {
            View headerView = (View) header;
            headerView.setTranslationY(value - headerView.getMeasuredHeight());
        }
        if (scrollListener != null) {
            float percent = header == null || header.getTriggerHeight() == 0 ? 0f : (float) value / header.getTriggerHeight();
            scrollListener.invoke(refreshing ? 1 : 0, value, percent, percent);
        }
        if (header != null) {
            header.onPullProgress(this, value, header.getTriggerHeight() == 0 ? 0 : (float) value / header.getTriggerHeight(), refreshing);
        }
    }

    public int getOffset() {
        return offset;
    }

    private boolean canPull() {
        View view = content();
        return refreshEnable && !refreshing && header != null && view != null && (atTop(view) || !view.canScrollVertically(-1));
    }

    /** A list showing its first row (its top margin too) at its top is at its top, though its scroll offset, which skips a row 0 px high (a hidden header), says not. */
    private static boolean atTop(View view) {
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : null;
        View first = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
        return first != null && list.getChildAdapterPosition(first) == 0 && list.getLayoutManager().getDecoratedTop(first) - ((RecyclerView.LayoutParams) first.getLayoutParams()).topMargin >= list.getPaddingTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    if (animator != null) {
                        animator.cancel();
                    }
                    header.onPullStart(this);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!canPull() || ev.getY() - downY <= touchSlop) {
                        return false;
                    }
                    dragging = true;
                    lastY = ev.getY();
                    if (animator != null) {
                        animator.cancel();
                    }
                    header.onPullStart(this);
                }
                int next = (int) (offset + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                setOffset(Math.max(0, Math.min(next, header.getMaxDragHeight())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (offset >= header.getTriggerHeight() && refreshListener != null) {
                    refreshing = true;
                    animateOffset(header.getTriggerHeight(), 150, null);
                    header.onRefreshing(this);
                    if (refreshListener != null) {
                        refreshListener.invoke();
                    }
                } else {
                    animateOffset(0, header.getResetDuration(), () -> header.onRefreshReset(this));
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    height = child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (getWidth() - child.getMeasuredWidth()) / 2;
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            if (child == header) {
                child.setTranslationY(offset - child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // the header shows only in the gap the pull opens above the content (it moves itself within it)
        if (child != header) return super.drawChild(canvas, child, drawingTime);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), offset);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return more;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        // the content keeps its own scrolling; a pull starts only while it is at the top
        super.requestDisallowInterceptTouchEvent(disallow && !canPull());
    }
}
