// Stand-in for GestureViews' CropAreaView: dims everything but a centred crop rectangle (or circle) of the given aspect,
// which becomes the image view's movement area.
package rise.common.gestures.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropAreaView extends View {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF areaRect = new RectF();
    private final Path path = new Path();
    private float aspect = 1f;
    private boolean rounded;
    private GestureImageView imageView;

    public CropAreaView(Context context) {
        this(context, null);
    }

    public CropAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setAspect(float aspect) {
        this.aspect = aspect > 0 ? aspect : 1f;
        update();
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
        invalidate();
    }

    public void setImageView(GestureImageView imageView) {
        this.imageView = imageView;
        update();
    }

    public RectF getAreaRect() {
        return areaRect;
    }

    private void update() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float areaW = w;
        float areaH = areaW / aspect;
        if (areaH > h) {
            areaH = h;
            areaW = areaH * aspect;
        }
        float left = getPaddingLeft() + (w - areaW) / 2;
        float top = getPaddingTop() + (h - areaH) / 2;
        areaRect.set(left, top, left + areaW, top + areaH);
        if (imageView != null) {
            imageView.setViewport(Math.round(areaW), Math.round(areaH));
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (rounded) {
            path.addOval(areaRect, Path.Direction.CW);
        } else {
            path.addRect(areaRect, Path.Direction.CW);
        }
        Paint dim = new Paint();
        dim.setColor(0xAA000000);
        canvas.drawPath(path, dim);
        if (rounded) {
            canvas.drawOval(areaRect, borderPaint);
        } else {
            canvas.drawRect(areaRect, borderPaint);
        }
    }
}
