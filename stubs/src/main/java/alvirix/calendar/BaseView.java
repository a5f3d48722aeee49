// Stand-in for the calendar library's BaseView: the paints (the selected one from the layout's selected_theme_color), cell sizes and click selection shared by month and week views (shrunk field names kept).
package alvirix.calendar;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import calendar.core.CalendarDelegate;
import calendar.model.CalendarDate;

public abstract class BaseView extends View {
    /** Text of days of the shown month. */
    protected Paint b = newTextPaint(0xFF111111);
    /** Text of days of other months. */
    protected Paint c = newTextPaint(0xFF666666);
    /** Scheme mark. */
    protected Paint h = newPaint(0xFFFF7A7A);
    /** Selected background. */
    protected Paint i = newPaint(0x50CFCFCF);
    /** Text of the selected day. */
    protected Paint k = newTextPaint(0xFF111111);
    /** Text of today. */
    protected Paint l = newTextPaint(0xFFFF0000);
    /** Cell height. */
    protected int p;
    /** Cell width. */
    protected int q;
    /** Text baseline inside a cell. */
    protected float r;

    protected CalendarDelegate mDelegate;
    protected List<CalendarDate> mItems = new ArrayList<>();
    private float touchX;
    private float touchY;

    public BaseView(Context context) {
        super(context);
    }

    private Paint newPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    private Paint newTextPaint(int color) {
        Paint paint = newPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    final void setup(CalendarDelegate delegate) {
        mDelegate = delegate;
        i.setColor(delegate.selectedThemeColor);
        p = delegate.calendarHeight;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    public List<String> getPointWeekNum() {
        return mDelegate == null ? null : mDelegate.pointWeekNum;
    }

    /** Whether the day is the selected one. */
    protected boolean d(CalendarDate calendar) {
        return calendar != null && mDelegate != null && calendar.equals(mDelegate.selectedCalendar);
    }

    protected boolean hasScheme(CalendarDate calendar) {
        return mDelegate != null && mDelegate.schemes != null && mDelegate.schemes.containsKey(calendar.toString());
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        super.onSizeChanged(w, hh, oldw, oldh);
        q = w / 7;
    }

    /** The day under the touch point, or null. */
    protected abstract CalendarDate dayAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - touchX) < p / 2f && Math.abs(event.getY() - touchY) < p / 2f) {
                    CalendarDate day = dayAt(event.getX(), event.getY());
                    if (day != null && getParent() != null) {
                        CalendarView view = CalendarView.find(this);
                        if (view != null) {
                            view.select(day, true);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
