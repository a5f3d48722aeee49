// Stand-in for the calendar library's WeekViewPager: one week row per page between the range ends (f0 shows a month's first week).
package alvirix.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import calendar.core.CalendarDelegate;
import calendar.model.CalendarDate;

public class WeekViewPager extends ViewPager {
    private final CalendarView mCalendarView;

    WeekViewPager(Context context, CalendarView calendarView) {
        super(context);
        mCalendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mCalendarView.getDelegate().getWeekCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                CalendarDelegate delegate = mCalendarView.getDelegate();
                WeekView view = mCalendarView.newWeekView();
                view.setup(delegate);
                view.initWeek(weekStart(position));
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
                Calendar start = weekStart(position);
                if (delegate.weekChangeListener != null) {
                    delegate.weekChangeListener.onWeekChange(delegate.weekDays(start, 0, 0));
                }
                if (delegate.monthChangeListener != null) {
                    delegate.monthChangeListener.onMonthChange(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1);
                }
            }
        });
    }

    Calendar weekStart(int position) {
        Calendar start = mCalendarView.getDelegate().weekStartOf(mCalendarView.getDelegate().getMinDate());
        start.add(Calendar.DAY_OF_MONTH, 7 * position);
        return start;
    }

    /** Shows the week that holds the first day of the given month. */
    public void f0(int year, int month) {
        int index = mCalendarView.getDelegate().weekIndex(new CalendarDate(year, month, 1));
        if (index >= 0 && index < getAdapter().getCount()) {
            setCurrentItem(index, false);
        }
    }

    void redraw() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }
}
