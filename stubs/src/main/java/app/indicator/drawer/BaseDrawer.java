// Stand-in for the zhpan indicator's drawer base, in the package of the app's copy of RoundRectDrawer: lays out one slider per page.
package app.indicator.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.option.IndicatorOptions;

public abstract class BaseDrawer {
    protected IndicatorOptions mIndicatorOptions;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF rect = new RectF();

    public BaseDrawer(IndicatorOptions indicatorOptions) {
        this.mIndicatorOptions = indicatorOptions;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.mIndicatorOptions = options;
    }

    public MeasureResult onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        IndicatorOptions o = mIndicatorOptions;
        int n = o.pageSize;
        float width = n <= 0 ? 0 : (n - 1) * (o.normalWidth + o.sliderGap) + o.checkedWidth;
        return new MeasureResult((int) width, (int) o.sliderHeight);
    }

    /** Draws a slider per page; the current page is wider and in the checked colour. */
    public void onDraw(Canvas canvas) {
        IndicatorOptions o = mIndicatorOptions;
        float radius = o.sliderRadius >= 0 ? o.sliderRadius : o.sliderHeight / 2;
        float left = 0;
        for (int i = 0; i < o.pageSize; i++) {
            boolean checked = i == o.currentPosition;
            float width = checked ? o.checkedWidth : o.normalWidth;
            paint.setColor(checked ? o.checkedColor : o.normalColor);
            rect.set(left, 0, left + width, o.sliderHeight);
            draw(canvas, radius, radius);
            left += width + o.sliderGap;
        }
    }

    public abstract void draw(Canvas canvas, float rx, float ry);

    public static class MeasureResult {
        private final int measureWidth;
        private final int measureHeight;

        public MeasureResult(int measureWidth, int measureHeight) {
            this.measureWidth = measureWidth;
            this.measureHeight = measureHeight;
        }

        public int getMeasureWidth() {
            return measureWidth;
        }

        public int getMeasureHeight() {
            return measureHeight;
        }
    }
}
