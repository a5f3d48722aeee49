// Stand-in for the calendar library's MonthView: lays out a month grid and calls the subclass to draw each day
// (s scheme, t selected, u text; z rows, A height).
package alvirix.calendar;

import android.content.Context;
import android.graphics.Canvas;

import java.util.Calendar;

import calendar.model.CalendarDate;

public abstract class MonthView extends BaseView {
    /** Number of week rows. */
    protected int z;
    /** Height of all rows. */
    protected int A;
    int mYear;
    int mMonth;

    public MonthView(Context context) {
        super(context);
    }

    final void initMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems.clear();
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        CalendarDate firstDay = new CalendarDate(year, month, 1);
        Calendar start = mDelegate.weekStartOf(firstDay);
        int lead = (int) Math.round((first.getTimeInMillis() - start.getTimeInMillis()) / (24 * 3600 * 1000.0));
        z = (lead + calendar.core.CalendarDelegate.daysInMonth(year, month) + 6) / 7;
        for (int row = 0; row < z; row++) {
            mItems.addAll(mDelegate.weekDays(start, year, month));
            start.add(Calendar.DAY_OF_MONTH, 7);
        }
        A = z * p;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), A);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < mItems.size(); index++) {
            CalendarDate day = mItems.get(index);
            float x = (index % 7) * q;
            float y = (index / 7) * p;
            boolean scheme = hasScheme(day);
            boolean selected = d(day);
            boolean drawScheme = !selected || t(canvas, day, x, y, scheme);
            if (scheme && drawScheme) {
                s(canvas, day, x, y);
            }
            u(canvas, day, x, y, scheme, selected);
        }
    }

    @Override
    protected CalendarDate dayAt(float x, float y) {
        if (q == 0 || p == 0) {
            return null;
        }
        int index = (int) (y / p) * 7 + (int) (x / q);
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    /** Draws the scheme mark of a day. */
    protected abstract void s(Canvas canvas, CalendarDate calendar, float x, float y);

    /** Draws the selected background; false skips the scheme mark. */
    protected abstract boolean t(Canvas canvas, CalendarDate calendar, float x, float y, boolean hasScheme);

    /** Draws the day's text (the library hands the scheme flag first). */
    protected abstract void u(Canvas canvas, CalendarDate calendar, float x, float y, boolean hasScheme, boolean isSelected);
}
