// Stand-in for the zhpan indicator's BaseIndicatorView: keeps page count and current page for subclasses that draw them.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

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

    public void setIndicatorStyle(int style) {
        mIndicatorOptions.indicatorStyle = style;
    }

    public void setSliderWidth(int width) {
        mIndicatorOptions.setSliderWidth(width, width);
    }

    public void setSliderHeight(int height) {
        mIndicatorOptions.sliderHeight = height;
    }

    public void setSliderGap(int gap) {
        mIndicatorOptions.sliderGap = gap;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
    }

    /** Follows the pager: its page count, current page and scrolling. */
    public void setupWithViewPager(ViewPager pager) {
        if (pager.getAdapter() != null) setPageSize(pager.getAdapter().getCount());
        setCurrentPosition(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
                BaseIndicatorView.this.onPageScrolled(position, offset, offsetPixels);
            }
            @Override public void onPageSelected(int position) {
                BaseIndicatorView.this.onPageSelected(position);
            }
            @Override public void onPageScrollStateChanged(int state) {
                BaseIndicatorView.this.onPageScrollStateChanged(state);
            }
        });
        notifyDataChanged();
    }
}
