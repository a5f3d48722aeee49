// Stand-in for GestureViews' State, in the package of the app's copy of its render helpers: position, zoom and rotation as a matrix.
package app.view;

import android.graphics.Matrix;

public class ViewState {
    public static final float EPSILON = 0.001f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float x;
    private float y;
    private float zoom = 1f;
    private float rotation;

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float zoom() {
        return zoom;
    }

    public float rotation() {
        return rotation;
    }

    public void get(Matrix out) {
        out.set(matrix);
    }

    public void set(ViewState other) {
        x = other.x;
        y = other.y;
        zoom = other.zoom;
        rotation = other.rotation;
        matrix.set(other.matrix);
    }

    public void set(float x, float y, float zoom, float rotation) {
        matrix.reset();
        if (rotation != 0f) {
            matrix.postRotate(rotation);
        }
        matrix.postScale(zoom, zoom);
        matrix.postTranslate(x, y);
        update();
    }

    public void translateBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        update();
    }

    public void translateTo(float x, float y) {
        matrix.postTranslate(-this.x + x, -this.y + y);
        update();
    }

    public void zoomBy(float factor, float pivotX, float pivotY) {
        matrix.postScale(factor, factor, pivotX, pivotY);
        update();
    }

    public void zoomTo(float zoom, float pivotX, float pivotY) {
        zoomBy(zoom / this.zoom, pivotX, pivotY);
    }

    public void rotateBy(float angle, float pivotX, float pivotY) {
        matrix.postRotate(angle, pivotX, pivotY);
        update();
    }

    public void rotateTo(float angle, float pivotX, float pivotY) {
        rotateBy(-rotation + angle, pivotX, pivotY);
    }

    private void update() {
        matrix.getValues(values);
        x = values[Matrix.MTRANS_X];
        y = values[Matrix.MTRANS_Y];
        zoom = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public ViewState copy() {
        ViewState copy = new ViewState();
        copy.set(this);
        return copy;
    }

    public static boolean isEqual(float a, float b) {
        return a >= b - EPSILON && a <= b + EPSILON;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ViewState)) {
            return false;
        }
        ViewState s = (ViewState) o;
        return isEqual(s.x, x) && isEqual(s.y, y) && isEqual(s.zoom, zoom) && isEqual(s.rotation, rotation);
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y) * 17 + Float.floatToIntBits(zoom);
    }
}
