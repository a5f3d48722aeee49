// Stand-in for GestureViews' GestureImageView: an ImageView that zooms and pans its drawable (e = crop to the viewport).
package rise.common.gestures.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.view.ImageController;
import app.view.animation.PositionAnimator;
import app.view.callback.HasController;
import app.view.callback.HasPositionAnimator;
import app.view.render.DrawableSnapshotter;

public class GestureImageView extends ImageView implements HasController, HasPositionAnimator {
    private final ImageController controller = new ImageController(this);
    private final PositionAnimator positionAnimator = new PositionAnimator(this);
    private final Matrix imageMatrix = new Matrix();
    private boolean viewportFromCrop;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        controller.addOnStateChangeListener(state -> {
            state.get(imageMatrix);
            setImageMatrix(imageMatrix);
        });
    }

    @Override
    public ImageController getController() {
        return controller;
    }

    @Override
    public PositionAnimator getPositionAnimator() {
        return positionAnimator;
    }

    /** Used by CropAreaView: the crop rectangle becomes the movement area. */
    void setViewport(int width, int height) {
        viewportFromCrop = true;
        controller.getSettings().setViewport(width, height);
        controller.updateState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        controller.getSettings().setViewSize(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        if (!viewportFromCrop) {
            controller.getSettings().setViewport(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        }
        controller.updateState();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (controller == null) {
            return; // called by ImageView's constructor, before this view is set up
        }
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            controller.getSettings().setImage(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            controller.resetState();
        } else {
            controller.getSettings().setImage(0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return controller.onTouch(this, event) || super.onTouchEvent(event);
    }

    /** The part of the image inside the viewport (the crop area), at the image's own scale. */
    public Bitmap crop() {
        Drawable drawable = getDrawable();
        return drawable == null ? null : DrawableSnapshotter.INSTANCE.snapshot(drawable, controller);
    }

    public Bitmap e() {
        return crop();
    }
}
