// Stand-in for GestureViews' ViewsTransitionAnimator, in the package of the app's copy of its helpers:
// shows the item id in the pager and runs the enter (0 to 1) or exit (1 to 0) position for listeners.
package app.view.transition;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.view.animation.PositionAnimator;
import app.view.callback.HasPositionAnimator;
import app.view.identity.AbstractViewIdResolver;
import app.view.identity.ViewIdResolverBase;

public class TransitionController<ID> {
    private final View fromView;
    private final ViewIdResolverBase<ID> fromProvider;
    private final ViewPager pager;
    private final AbstractViewIdResolver toProvider;
    private final List<PositionAnimator.Listener> listeners = new ArrayList<>();
    private ValueAnimator animator;
    private float position;
    private ID requestedId;

    TransitionController(View fromView, ViewIdResolverBase<ID> fromProvider, ViewPager pager, AbstractViewIdResolver toProvider) {
        this.fromView = fromView;
        this.fromProvider = fromProvider;
        this.pager = pager;
        this.toProvider = toProvider;
    }

    public void addListener(PositionAnimator.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(PositionAnimator.Listener listener) {
        listeners.remove(listener);
    }

    public ID getRequestedId() {
        return requestedId;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /** Shows the item: the pager moves to its page and the position runs from 0 to 1. */
    public void select(ID id, boolean withAnimation) {
        requestedId = id;
        if (id instanceof Integer && pager.getAdapter() != null && (Integer) id < pager.getAdapter().getCount()) {
            pager.setCurrentItem((Integer) id, false);
        }
        animateTo(1f, withAnimation);
    }

    /** Runs the position back to 0; listeners see (0, true) at the end. */
    public void dismiss(boolean withAnimation) {
        animateTo(0f, withAnimation);
    }

    private void animateTo(float target, boolean withAnimation) {
        if (animator != null) {
            animator.cancel();
        }
        if (!withAnimation) {
            dispatch(target, true);
            return;
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> dispatch((float) a.getAnimatedValue(), a.getAnimatedFraction() >= 1f));
        animator.start();
    }

    private void dispatch(float value, boolean finished) {
        position = value;
        View current = toProvider.viewFor(pager.getCurrentItem());
        if (finished && current instanceof HasPositionAnimator) {
            PositionAnimator pageAnimator = ((HasPositionAnimator) current).getPositionAnimator();
            if (value >= 1f) {
                pageAnimator.enter(false);
            } else {
                pageAnimator.exit(false);
            }
        }
        for (PositionAnimator.Listener listener : new ArrayList<>(listeners)) {
            listener.onPositionChanged(value, finished);
        }
    }
}
