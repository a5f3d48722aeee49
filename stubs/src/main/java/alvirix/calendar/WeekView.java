// Stand-in for the calendar library's WeekView: one row of seven days; the subclass draws each day (s scheme, t selected, u text).
package alvirix.calendar;

import android.content.Context;
import android.graphics.Canvas;

import java.util.Calendar;

import calendar.model.CalendarDate;

public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    final void initWeek(Calendar start) {
        mItems.clear();
        mItems.addAll(mDelegate.weekDays(start, 0, 0));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int index = 0; index < mItems.size(); index++) {
            CalendarDate day = mItems.get(index);
            float x = index * q;
            boolean scheme = hasScheme(day);
            boolean selected = d(day);
            boolean drawScheme = !selected || t(canvas, day, x, scheme);
            if (scheme && drawScheme) {
                s(canvas, day, x);
            }
            u(canvas, day, x, scheme, selected);
        }
    }

    @Override
    protected CalendarDate dayAt(float x, float y) {
        if (q == 0) {
            return null;
        }
        int index = (int) (x / q);
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    protected abstract void s(Canvas canvas, CalendarDate calendar, float x);

    protected abstract boolean t(Canvas canvas, CalendarDate calendar, float x, boolean hasScheme);

    protected abstract void u(Canvas canvas, CalendarDate calendar, float x, boolean hasScheme, boolean isSelected);
}
