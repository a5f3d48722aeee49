// Stand-in for the zhpan indicator's DrawerProxy: hands measure and draw to the drawer of the options' style.
package app.indicator.drawer;

import android.graphics.Canvas;

import app.indicator.option.IndicatorOptions;

public class DrawerProxy {
    private BaseDrawer mDrawer;

    public DrawerProxy(IndicatorOptions indicatorOptions) {
        setIndicatorOptions(indicatorOptions);
    }

    public void setIndicatorOptions(IndicatorOptions indicatorOptions) {
        mDrawer = new RoundRectDrawer(indicatorOptions);
    }

    public BaseDrawer.MeasureResult onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        return mDrawer.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public void onDraw(Canvas canvas) {
        mDrawer.onDraw(canvas);
    }
}
