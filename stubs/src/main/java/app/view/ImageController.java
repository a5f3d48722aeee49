// Stand-in for GestureViews' GestureController, in the package of the app's copy of its render helpers:
// pinch zoom, drag and double tap on a ViewState kept inside the viewport (n = getSettings).
package app.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.view.render.GravityLayout;

public class ImageController implements View.OnTouchListener {
    public interface OnStateChangeListener {
        void onStateChanged(ViewState state);
    }

    private final View view;
    private final ViewSettings settings = new ViewSettings();
    private final ViewState state = new ViewState();
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Rect tmpArea = new Rect();
    private final Rect tmpOut = new Rect();
    private boolean fitted;
    private ViewPager viewPager;

    public ImageController(View view) {
        this.view = view;
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = clampZoom(state.zoom() * detector.getScaleFactor());
                state.zoomTo(target, detector.getFocusX(), detector.getFocusY());
                notifyChanged();
                return true;
            }
        });
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!isZoomed()) {
                    return false;
                }
                state.translateBy(-dx, -dy);
                clampPosition();
                notifyChanged();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return ImageController.this.view.performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                ImageController.this.view.performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (isZoomed()) {
                    resetState();
                } else {
                    state.zoomTo(maxZoom(), e.getX(), e.getY());
                    clampPosition();
                    notifyChanged();
                }
                return true;
            }
        });
    }

    public ViewSettings getSettings() {
        return settings;
    }

    public ViewSettings settings() {
        return settings;
    }

    public ViewSettings n() {
        return settings;
    }

    public ViewState getState() {
        return state;
    }

    public ViewState state() {
        return state;
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnStateChangeListener(OnStateChangeListener listener) {
        listeners.remove(listener);
    }

    /** Lets the pager page while the image is not zoomed in. */
    public void enableScrollInViewPager(ViewPager pager) {
        viewPager = pager;
    }

    /** Zoom and drag are applied at once here, so no animation is ever left running. */
    public void stopAllAnimations() {
    }

    /** Fits the image the first time both sizes are known, later keeps the state inside the limits. */
    public void updateState() {
        if (!settings.hasImageSize() || !settings.hasViewportSize()) {
            return;
        }
        if (!fitted) {
            resetState();
        } else {
            state.zoomTo(clampZoom(state.zoom()), settings.viewWidth() / 2f, settings.viewHeight() / 2f);
            clampPosition();
            notifyChanged();
        }
    }

    public void resetState() {
        if (!settings.hasImageSize() || !settings.hasViewportSize()) {
            return;
        }
        float fit = fitZoom();
        GravityLayout.INSTANCE.computeLayout(settings, tmpArea);
        Gravity.apply(settings.gravity(), Math.round(settings.imageWidth() * fit), Math.round(settings.imageHeight() * fit), tmpArea, tmpOut);
        state.set(tmpOut.left, tmpOut.top, fit, 0f);
        fitted = true;
        notifyChanged();
    }

    float fitZoom() {
        return Math.min((float) settings.viewportWidth() / settings.imageWidth(),
                (float) settings.viewportHeight() / settings.imageHeight());
    }

    private float minZoom() {
        float fit = fitZoom();
        return settings.getMinZoom() > 0 ? Math.min(fit, settings.getMinZoom()) : fit;
    }

    private float maxZoom() {
        return Math.max(fitZoom(), settings.getMaxZoom());
    }

    private float clampZoom(float zoom) {
        return Math.max(minZoom(), Math.min(zoom, maxZoom()));
    }

    public boolean isZoomed() {
        return settings.hasImageSize() && settings.hasViewportSize() && state.zoom() > fitZoom() + ViewState.EPSILON;
    }

    /** Keeps the image over the viewport: centred on an axis where it is smaller, no gaps where it is larger. */
    private void clampPosition() {
        GravityLayout.INSTANCE.computeLayout(settings, tmpArea);
        float w = settings.imageWidth() * state.zoom();
        float h = settings.imageHeight() * state.zoom();
        float x = w <= tmpArea.width() ? tmpArea.left + (tmpArea.width() - w) / 2
                : Math.max(tmpArea.right - w, Math.min(state.x(), tmpArea.left));
        float y = h <= tmpArea.height() ? tmpArea.top + (tmpArea.height() - h) / 2
                : Math.max(tmpArea.bottom - h, Math.min(state.y(), tmpArea.top));
        state.translateTo(x, y);
    }

    private void notifyChanged() {
        for (OnStateChangeListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!settings.isGesturesEnabled()) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        boolean holdParent = isZoomed() || (settings.isStrictParent() && event.getPointerCount() > 1);
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(holdParent);
        }
        return true;
    }
}
