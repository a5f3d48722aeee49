// Stand-in for GestureViews' Settings, in the package of the app's copy of its render helpers: view, viewport and image sizes, zoom limits (b = disableGestures).
package app.view;

import android.view.Gravity;

public class ViewSettings {
    private int viewW;
    private int viewH;
    private int viewportW;
    private int viewportH;
    private boolean viewportSet;
    private int imageW;
    private int imageH;
    private float minZoom;
    private float maxZoom = 2f;
    private int gravity = Gravity.CENTER;
    private boolean gesturesEnabled = true;
    private boolean strictParent;
    private int gestureRegionW;
    private int gestureRegionH;

    public ViewSettings setViewSize(int width, int height) {
        viewW = width;
        viewH = height;
        return this;
    }

    /** The movement area; by default the whole view. */
    public ViewSettings setViewport(int width, int height) {
        viewportW = width;
        viewportH = height;
        viewportSet = true;
        return this;
    }

    public ViewSettings setImage(int width, int height) {
        imageW = width;
        imageH = height;
        return this;
    }

    public int viewWidth() {
        return viewW;
    }

    public int viewHeight() {
        return viewH;
    }

    public int viewportWidth() {
        return viewportSet ? viewportW : viewW;
    }

    public int viewportHeight() {
        return viewportSet ? viewportH : viewH;
    }

    public int imageWidth() {
        return imageW;
    }

    public int imageHeight() {
        return imageH;
    }

    public boolean hasImageSize() {
        return imageW > 0 && imageH > 0;
    }

    public boolean hasViewportSize() {
        return viewportWidth() > 0 && viewportHeight() > 0;
    }

    public int gravity() {
        return gravity;
    }

    public ViewSettings setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public boolean isStrictParent() {
        return strictParent;
    }

    public void setStrictParent(boolean strictParent) {
        this.strictParent = strictParent;
    }

    /** Touches closer than this to the view's edges are left to the parent. */
    public ViewSettings setGestureRegion(int width, int height) {
        gestureRegionW = width;
        gestureRegionH = height;
        return this;
    }

    public int gestureRegionWidth() {
        return gestureRegionW;
    }

    public int gestureRegionHeight() {
        return gestureRegionH;
    }

    public boolean isGesturesEnabled() {
        return gesturesEnabled;
    }

    public ViewSettings enableGestures() {
        gesturesEnabled = true;
        return this;
    }

    public ViewSettings disableGestures() {
        gesturesEnabled = false;
        return this;
    }

    public ViewSettings b() {
        return disableGestures();
    }
}
