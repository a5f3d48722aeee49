// Stand-in for zhpan BannerViewPager: a looping, auto-playing ViewPager2 banner with an indicator (plus the shrunk member name the app calls).
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.banner.BannerAdapter;
import app.banner.util.PositionUtils;
import app.indicator.drawer.RoundRectDrawer;
import app.indicator.option.IndicatorOptions;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private BaseIndicatorView mIndicatorView;
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private BannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mCanLoop = true;
    private boolean mAutoPlay = true;
    private int mInterval = 3000;
    private boolean mLooping;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerPagerAdapter != null && mBannerPagerAdapter.getRealCount() > 1 && mAutoPlay) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1 < mBannerPagerAdapter.getItemCount()
                        ? mViewPager.getCurrentItem() + 1 : 0);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        int id = getResources().getIdentifier("vp_main", "id", context.getPackageName());
        mViewPager.setId(id != 0 ? id : View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(PositionUtils.getRealPosition(position, getRealCount()), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(PositionUtils.getRealPosition(position, getRealCount()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int getRealCount() {
        return mBannerPagerAdapter == null ? 0 : mBannerPagerAdapter.getRealCount();
    }

    public BannerViewPager<T> setAdapter(BannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay && mBannerPagerAdapter != null) {
            startLoop();
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        mViewPager.setPageTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mBannerPagerAdapter != null) {
            mBannerPagerAdapter.setOnItemClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView indicatorView) {
        if (mIndicatorView != null) {
            removeView(mIndicatorView);
        }
        mIndicatorView = indicatorView;
        addView(indicatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorOptions.indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorOptions.sliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorOptions.sliderGap = gap;
        return this;
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? new ArrayList<T>() : mBannerPagerAdapter.getData();
    }

    public int getCurrentItem() {
        return PositionUtils.getRealPosition(mViewPager.getCurrentItem(), getRealCount());
    }

    public void setCurrentItem(int item) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        int base = isLooping() ? PositionUtils.getOriginalPosition(getRealCount()) : 0;
        mViewPager.setCurrentItem(base + item, false);
    }

    private boolean isLooping() {
        return mCanLoop && getRealCount() > 1;
    }

    public void create() {
        create(new ArrayList<T>());
    }

    public void create(List<? extends T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        if (mIndicatorView == null) {
            setIndicatorView(new DefaultIndicator(getContext(), mIndicatorOptions));
        }
        mBannerPagerAdapter.setOnItemClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mBannerPagerAdapter);
        refreshData(data);
    }

    public void refreshData(List<? extends T> data) {
        if (mBannerPagerAdapter == null || data == null) {
            return;
        }
        stopLoop();
        mBannerPagerAdapter.setData(data);
        mBannerPagerAdapter.setLoop(isLooping());
        mBannerPagerAdapter.notifyDataSetChanged();
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(getRealCount());
            mIndicatorView.setCurrentPosition(0);
            mIndicatorView.notifyDataChanged();
        }
        mViewPager.setCurrentItem(isLooping() ? PositionUtils.getOriginalPosition(getRealCount()) : 0, false);
        startLoop();
    }

    public void startLoop() {
        if (!mLooping && mAutoPlay && getRealCount() > 1) {
            mLooping = true;
            mHandler.postDelayed(mRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    // ---- the shrunk member name the app calls ----

    public int Z() {
        return getRealCount();
    }

    /** The indicator drawn when the app sets none: one rounded slider per page, centred at the bottom. */
    static final class DefaultIndicator extends BaseIndicatorView {
        private final RoundRectDrawer drawer;
        private final IndicatorOptions options;

        DefaultIndicator(Context context, IndicatorOptions options) {
            super(context, null, 0);
            setIndicatorOptions(options);
            this.options = options;
            drawer = new RoundRectDrawer(options);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            int width = drawer.onMeasure(0, 0).getMeasureWidth();
            int save = canvas.save();
            canvas.translate((getWidth() - width) / 2f, getHeight() - 3 * options.sliderHeight);
            drawer.onDraw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
