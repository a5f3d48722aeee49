// Stand-in for the zhpan indicator's BaseIndicatorView: keeps page count and current page for subclasses that draw them.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.indicator.option.IndicatorOptions;

public class BaseIndicatorView extends View {
    protected IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getCurrentPosition() {
        return mIndicatorOptions.currentPosition;
    }

    public void setCurrentPosition(int position) {
        mIndicatorOptions.currentPosition = position;
    }

    public int getPageSize() {
        return mIndicatorOptions.pageSize;
    }

    public void setPageSize(int pageSize) {
        mIndicatorOptions.pageSize = pageSize;
    }

    public float getSlideProgress() {
        return mIndicatorOptions.slideProgress;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mIndicatorOptions = options;
    }

    public IndicatorOptions getIndicatorOptions() {
        return mIndicatorOptions;
    }

    /** Re-reads the options and redraws. */
    public void notifyDataChanged() {
        setVisibility(getPageSize() > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mIndicatorOptions.slideProgress = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        setCurrentPosition(position);
        invalidate();
    }

    public void onPageScrollStateChanged(int state) {
    }
}
