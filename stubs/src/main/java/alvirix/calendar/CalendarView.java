// Stand-in for the calendar library's CalendarView: a month pager or a week pager of the app's month/week views
// (attrs month_view, week_view, calendar_show_mode, selected_theme_color, calendar_height), selection, range and schemes (plus the shrunk member names the app calls).
package alvirix.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import calendar.core.CalendarDelegate;
import calendar.model.CalendarDate;

public class CalendarView extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public interface OnCalendarSelectListener {
        default void onCalendarOutOfRange(CalendarDate calendar) {
        }

        default void onCalendarSelect(CalendarDate calendar, boolean isClick) {
            onDateSelected(calendar, isClick);
        }

        default void onDateSelected(CalendarDate calendar, boolean isClick) {
        }

        default void onDateUnselected(CalendarDate calendar) {
        }
    }

    /** The shrunk form of OnCalendarSelectListener some callers implement (d out of range, c select). */
    public interface k_2 extends OnCalendarSelectListener {
        void d(CalendarDate calendar);

        void c(CalendarDate calendar, boolean isClick);

        @Override
        default void onCalendarOutOfRange(CalendarDate calendar) {
            d(calendar);
        }

        @Override
        default void onCalendarSelect(CalendarDate calendar, boolean isClick) {
            c(calendar, isClick);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<CalendarDate> weekCalendars);
    }

    private final CalendarDelegate mDelegate = new CalendarDelegate();
    private final MonthViewPager mMonthPager;
    private final WeekViewPager mWeekPager;
    private final boolean mWeekMode;
    private final String mMonthViewClass;
    private final String mWeekViewClass;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMonthViewClass = attrs == null ? null : attrs.getAttributeValue(NS, "month_view");
        mWeekViewClass = attrs == null ? null : attrs.getAttributeValue(NS, "week_view");
        mWeekMode = attrs != null && attrs.getAttributeIntValue(NS, "calendar_show_mode", 0) == 1;
        if (attrs != null) mDelegate.selectedThemeColor = attrs.getAttributeIntValue(NS, "selected_theme_color", mDelegate.selectedThemeColor);
        TypedArray height = context.obtainStyledAttributes(attrs, new int[] {getResources().getIdentifier("calendar_height", "attr", context.getPackageName())});
        mDelegate.calendarHeight = height.getDimensionPixelSize(0, (int) (56 * getResources().getDisplayMetrics().density));
        height.recycle();
        mMonthPager = new MonthViewPager(context, this);
        mWeekPager = new WeekViewPager(context, this);
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        (mWeekMode ? mMonthPager : mWeekPager).setVisibility(GONE);
        showDay(mDelegate.currentDay);
    }

    CalendarDelegate getDelegate() {
        return mDelegate;
    }

    static CalendarView find(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof CalendarView)) {
            parent = parent.getParent();
        }
        return (CalendarView) parent;
    }

    MonthView newMonthView() {
        MonthView view = instantiate(mMonthViewClass);
        return view != null ? view : new DefaultMonthView(getContext());
    }

    WeekView newWeekView() {
        WeekView view = instantiate(mWeekViewClass);
        return view != null ? view : new DefaultWeekView(getContext());
    }

    @SuppressWarnings("unchecked")
    private <V> V instantiate(String className) {
        if (className == null) {
            return null;
        }
        try {
            return (V) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create calendar view " + className, e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = mDelegate.calendarHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mWeekMode ? cell : 6 * cell, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // ---- listeners ----

    /** The new listener hears of the day selected now (today at the start), as a selection not clicked. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
        if (listener != null && mDelegate.selectedCalendar != null && mDelegate.isInRange(mDelegate.selectedCalendar)) {
            listener.onCalendarSelect(mDelegate.selectedCalendar, false);
        }
    }

    /** The new listener hears of the month shown now, then of each month the pager turns to. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
        int month = mDelegate.minMonth - 1 + mMonthPager.getCurrentItem();
        if (listener != null) {
            listener.onMonthChange(mDelegate.minYear + month / 12, month % 12 + 1);
        }
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mDelegate.weekChangeListener = listener;
    }

    // ---- state ----

    public CalendarDate getCurrentDay() {
        return mDelegate.currentDay;
    }

    public int getCurYear() {
        return mDelegate.currentDay.getYear();
    }

    public int getCurMonth() {
        return mDelegate.currentDay.getMonth();
    }

    public CalendarDate getSelectedCalendar() {
        return mDelegate.selectedCalendar;
    }

    public List<CalendarDate> getCurrentWeekCalendars() {
        return new ArrayList<>(mDelegate.weekDays(mWeekPager.weekStart(mWeekPager.getCurrentItem()), 0, 0));
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public WeekViewPager getWeekViewPager() {
        return mWeekPager;
    }

    public void setSchemeDate(Map<String, CalendarDate> schemes) {
        mDelegate.schemes = schemes;
        update();
    }

    public void setPointWeekNum(List<String> points) {
        mDelegate.pointWeekNum = points;
        update();
    }

    /** Sets the first and last selectable day (months are 1-based). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mDelegate.minYear = minYear;
        mDelegate.minMonth = minMonth;
        mDelegate.minDay = minDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxMonth = maxMonth;
        mDelegate.maxDay = maxDay;
        mMonthPager.getAdapter().notifyDataSetChanged();
        mWeekPager.getAdapter().notifyDataSetChanged();
        CalendarDate target = mDelegate.selectedCalendar != null ? mDelegate.selectedCalendar : mDelegate.currentDay;
        if (target.compareTo(mDelegate.getMinDate()) < 0) {
            target = mDelegate.getMinDate();
        } else if (target.compareTo(mDelegate.getMaxDate()) > 0) {
            target = mDelegate.getMaxDate();
        }
        showDay(target);
        if (mDelegate.monthChangeListener != null) {
            mDelegate.monthChangeListener.onMonthChange(target.getYear(), target.getMonth());
        }
    }

    private void showDay(CalendarDate day) {
        mMonthPager.j0(day.getYear(), day.getMonth());
        int week = mDelegate.weekIndex(day);
        if (week >= 0 && week < mWeekPager.getAdapter().getCount()) {
            mWeekPager.setCurrentItem(week, false);
        }
    }

    void select(CalendarDate day, boolean isClick) {
        if (!mDelegate.isInRange(day)) {
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        CalendarDate selected = mDelegate.make(day.getYear(), day.getMonth(), day.getDay(), day.getYear(), day.getMonth());
        mDelegate.selectedCalendar = selected;
        if (mWeekMode || !isClick) {
            showDay(selected);
        }
        update();
        if (mDelegate.selectListener != null) {
            mDelegate.selectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** Selects a day and shows its page. */
    public void scrollToCalendar(int year, int month, int day) {
        select(new CalendarDate(year, month, day), false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), mDelegate.currentDay.getDay());
    }

    public void scrollToNext() {
        ViewPagerOf().setCurrentItem(ViewPagerOf().getCurrentItem() + 1);
    }

    public void scrollToPre() {
        ViewPagerOf().setCurrentItem(ViewPagerOf().getCurrentItem() - 1);
    }

    private androidx.viewpager.widget.ViewPager ViewPagerOf() {
        return mWeekMode ? mWeekPager : mMonthPager;
    }

    public void setWeekStarWithSun() {
        mDelegate.weekStart = Calendar.SUNDAY;
        mMonthPager.getAdapter().notifyDataSetChanged();
        mWeekPager.getAdapter().notifyDataSetChanged();
    }

    /** Redraws the pages. */
    public void update() {
        mMonthPager.n0();
        mWeekPager.redraw();
    }

    // ---- the shrunk member names the app calls ----

    public void j(int year, int month, int day) {
        scrollToCalendar(year, month, day);
    }

    public void l() {
        scrollToCurrent();
    }

    public void m(boolean smooth) {
        scrollToCurrent();
    }

    public void n() {
        scrollToNext();
    }

    public void p() {
        scrollToPre();
    }

    public void r() {
        update();
    }

    public void s(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        setRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay);
    }

    public void t() {
        setWeekStarWithSun();
    }

    /** Month view used when the layout names none: day numbers, selected day on a grey disc. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void s(Canvas canvas, CalendarDate calendar, float x, float y) {
            canvas.drawCircle(x + q / 2f, y + p - p / 6f, p / 20f, h);
        }

        @Override
        protected boolean t(Canvas canvas, CalendarDate calendar, float x, float y, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, y + p / 2f, Math.min(q, p) / 2.5f, i);
            return true;
        }

        @Override
        protected void u(Canvas canvas, CalendarDate calendar, float x, float y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, y + r,
                    isSelected ? k : calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b : c);
        }
    }

    /** Week view used when the layout names none. */
    static final class DefaultWeekView extends WeekView {
        DefaultWeekView(Context context) {
            super(context);
        }

        @Override
        protected void s(Canvas canvas, CalendarDate calendar, float x) {
            canvas.drawCircle(x + q / 2f, p - p / 6f, p / 20f, h);
        }

        @Override
        protected boolean t(Canvas canvas, CalendarDate calendar, float x, boolean hasScheme) {
            canvas.drawCircle(x + q / 2f, p / 2f, Math.min(q, p) / 2.5f, i);
            return true;
        }

        @Override
        protected void u(Canvas canvas, CalendarDate calendar, float x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + q / 2f, r,
                    isSelected ? k : calendar.isCurrentDay() ? l : b);
        }
    }
}
