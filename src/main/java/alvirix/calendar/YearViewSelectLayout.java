/*
 * Shows one year per page in a horizontal pager, spanning the delegate's min to max year
 * inclusive, and sizes itself to fill the screen below its own top edge. setup must run before
 * anything else, because page counts, touch handling and selectYear all read the delegate it
 * stores. Each page is a YearRecyclerView that the adapter builds on demand and hands the
 * delegate, the month listener and its year. refreshPageCount and the two child refresh methods
 * push delegate changes into the pager and into the pages already attached.
 */
package alvirix.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calendar.core.CalendarDelegate;

/**
         * 年份选择器
         */
        public final class YearViewSelectLayout extends ViewPager {

            /**
             * 月份选择事件
             */
            private YearRecyclerView.OnMonthSelectedListener monthSelectedListener;
            /**
             * 总页数
             */
            private int pageCount;
            /**
             * 是否正在刷新
             */
            private boolean refreshing;
            /**
             * 控制类
             */
            private CalendarDelegate controller;

            /**
             * 构造函数
             *
             * @param context 上下文
             * @param attrs   属性配置
             */
            public YearViewSelectLayout(Context context, AttributeSet attrs) {
                super(context, attrs);
            }

            /**
             * 设置月份选择事件
             *
             * @param listener 事件
             */
            public final void setOnMonthSelectedListener(YearRecyclerView.OnMonthSelectedListener listener) {
                // Only pages instantiated after this call receive the listener; pages already
                // attached keep the one they were given.
                this.monthSelectedListener = listener;
            }

            /**
             * 更新页数
             */
            public void updatePageCount() {
                // Inclusive year range, e.g. minYear 1900 and maxYear 2099 give 200 pages.
                // Attached pages are kept unless refreshing is set, see getItemPosition.
                pageCount = controller.getMaxYear() - controller.getMinYear() + 1;
                getAdapter().notifyDataSetChanged();
            }

            /**
             * 刷新页数
             */
            public final void refreshPageCount() {
                // While the flag is true, getItemPosition answers POSITION_NONE, so
                // notifyDataSetChanged drops and rebuilds every attached page. Clearing it
                // afterwards lets later plain updates keep existing pages.
                refreshing = true;
                updatePageCount();
                refreshing = false;
            }

            /**
             * 刷新子视图
             */
            public final void refreshChildViews() {
                // Walks only the pages currently attached to the pager and casts each one, which
                // holds because the adapter adds nothing but YearRecyclerView children.
                for (int i = 0; i < getChildCount(); i++) {
                    final YearRecyclerView view = (YearRecyclerView) getChildAt(i);
                    view.update();
                    view.getAdapter().notifyDataSetChanged();
                }
            }

            /**
             * 通知子适配器更新数据
             */
            public final void notifyChildAdapters() {
                // Unlike refreshChildViews, this skips each page's update() and only rebinds its
                // adapter data.
                for (int i = 0; i < getChildCount(); i++) {
                    ((YearRecyclerView) getChildAt(i)).getAdapter().notifyDataSetChanged();
                }
            }

            /**
             * 选择一个年份
             *
             * @param year   指定的年份
             * @param smooth 是否平滑滚动
             */
            public void selectYear(final int year, final boolean smooth) {
                // Page index is year minus minYear, e.g. 2024 with minYear
                // 1900 gives page 124.
                setCurrentItem(year - controller.getMinYear(), smooth);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // When the delegate disallows year scrolling, the pager neither intercepts nor
                // consumes touches, so swipes never change the page while children still receive
                // events.
                return controller.isYearViewScrollable() && super.onInterceptTouchEvent(ev);
            }

            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Height is forced to an exact value from getAvailableHeight, ignoring the
                // parent's spec. For example, a 1920-pixel display with this view's top at 400
                // gives 1520.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(getAvailableHeight(getContext(), this), MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return controller.isYearViewScrollable() && super.onTouchEvent(ev);
            }

            /**
             * 获得可用高度（从触发控件到屏幕底部）
             *
             * @param context 上下文
             * @param anchor  锚点
             * @return 底部高度
             */
            public static int getAvailableHeight(Context context, View anchor) {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int screenH = wm.getDefaultDisplay().getHeight();
                int[] loc = new int[2];
                anchor.getLocationInWindow(loc);
                anchor.getLocationOnScreen(loc);
                // Display height minus the anchor's on-screen top; this is negative when the
                // anchor lies below the display's bottom edge.
                return screenH - loc[1];
            }

            /**
             * 日历初始化
             *
             * @param delegate 日历构建实类
             */
            public void setup(CalendarDelegate delegate) {
                this.controller = delegate;
                // Set before the adapter so getCount already answers correctly when the new
                // adapter is first queried.
                pageCount = controller.getMaxYear() - controller.getMinYear() + 1;
                setAdapter(new PagerAdapter() {

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // Each page maps position to a year, e.g. position 5 with minYear 1900 is
                        // 1905. The view is added to the container before setup and init run on
                        // it.
                        YearRecyclerView year = new YearRecyclerView(getContext());
                        container.addView(year);
                        year.setup(controller);
                        year.setOnMonthSelectedListener(monthSelectedListener);
                        year.init(position + controller.getMinYear());
                        return year;
                    }

                    @Override
                    public int getCount() {
                        return pageCount;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        // Pages are removed only when they are YearRecyclerView instances, which
                        // every page from instantiateItem is.
                        if (object instanceof YearRecyclerView)
                            container.removeView((YearRecyclerView) object);
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }

                    @Override
                    public int getItemPosition(Object object) {
                        // POSITION_NONE is returned only during refreshPageCount, which forces
                        // recreation; otherwise the default result keeps pages in place.
                        return refreshing ? PagerAdapter.POSITION_NONE : super.getItemPosition(object);
                    }
                });
                // Starts on the page of the current day's year, using the same year-minus-minYear
                // mapping as selectYear.
                setCurrentItem(this.controller.getCurrentDay().getYear() - this.controller.getMinYear());
            }
        }
