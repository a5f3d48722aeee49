// Stand-in for GestureViews' ViewPositionAnimator, in the package of the app's copy of its helpers:
// runs the enter (0 to 1) and exit (1 to 0) position and reports it to listeners, with finished set on the last step (u = enter).
package app.view.animation;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PositionAnimator {
    public interface Listener {
        void onPositionChanged(float position, boolean isFinished);
    }

    private final View view;
    private final List<Listener> listeners = new ArrayList<>();
    private ValueAnimator animator;
    private float position;
    private boolean leaving;

    public PositionAnimator(View view) {
        this.view = view;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public float getPosition() {
        return position;
    }

    public boolean isLeaving() {
        return leaving;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void enter(boolean withAnimation) {
        leaving = false;
        animateTo(1f, withAnimation);
    }

    public void exit(boolean withAnimation) {
        leaving = true;
        animateTo(0f, withAnimation);
    }

    public void u(boolean withAnimation) {
        enter(withAnimation);
    }

    private void animateTo(float target, boolean withAnimation) {
        if (animator != null) {
            animator.cancel();
        }
        if (!withAnimation) {
            setPosition(target, true);
            return;
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(300);
        animator.addUpdateListener(a -> setPosition((float) a.getAnimatedValue(), a.getAnimatedFraction() >= 1f));
        animator.start();
    }

    private void setPosition(float value, boolean finished) {
        position = value;
        view.setAlpha(Math.max(0f, Math.min(1f, value)));
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPositionChanged(value, finished);
        }
    }
}
