// Stand-in for the calendar library's MonthViewPager: one month view per page between the range ends (j0 shows a month, n0 redraws).
package alvirix.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calendar.core.CalendarDelegate;

public class MonthViewPager extends ViewPager {
    private final CalendarView mCalendarView;

    MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        mCalendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCalendarView.getDelegate().getMonthCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                CalendarDelegate delegate = mCalendarView.getDelegate();
                MonthView view = mCalendarView.newMonthView();
                view.setup(delegate);
                int month = delegate.minMonth - 1 + position;
                view.initMonth(delegate.minYear + month / 12, month % 12 + 1);
                view.setTag(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CalendarDelegate delegate = mCalendarView.getDelegate();
                int month = delegate.minMonth - 1 + position;
                if (delegate.monthChangeListener != null) {
                    delegate.monthChangeListener.onMonthChange(delegate.minYear + month / 12, month % 12 + 1);
                }
            }
        });
    }

    /** Shows the page of the given month. */
    public void j0(int year, int month) {
        int index = mCalendarView.getDelegate().monthIndex(year, month);
        if (index >= 0 && index < getAdapter().getCount()) {
            setCurrentItem(index, false);
        }
    }

    /** Redraws every month page (selection, schemes, points). */
    public void n0() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }
}
