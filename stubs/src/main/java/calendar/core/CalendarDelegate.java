// Stand-in for the calendar library's CalendarDelegate: range, today, selection, schemes and listeners shared by the views.
package calendar.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alvirix.calendar.CalendarView;
import calendar.model.CalendarDate;

public class CalendarDelegate {
    public int minYear = 1971;
    public int minMonth = 1;
    public int minDay = 1;
    public int maxYear = 2055;
    public int maxMonth = 12;
    public int maxDay = 31;
    /** 1 = weeks start on Sunday, 2 = on Monday. */
    public int weekStart = 1;
    public int selectedThemeColor = 0x50CFCFCF;
    /** Height of a week row (the layout's calendar_height). */
    public int calendarHeight;
    public boolean yearViewScrollable = true;
    public final CalendarDate currentDay;
    public CalendarDate selectedCalendar;
    public Map<String, CalendarDate> schemes = new HashMap<>();
    public List<String> pointWeekNum;
    public CalendarView.OnCalendarSelectListener selectListener;
    public CalendarView.OnMonthChangeListener monthChangeListener;
    public CalendarView.OnWeekChangeListener weekChangeListener;

    public CalendarDelegate() {
        Calendar c = Calendar.getInstance();
        currentDay = new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        currentDay.setCurrentDay(true);
        currentDay.setCurrentMonth(true);
        selectedCalendar = currentDay; // the library starts with today selected
    }

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public boolean isYearViewScrollable() {
        return yearViewScrollable;
    }

    public CalendarDate getCurrentDay() {
        return currentDay;
    }

    public CalendarDate getMinDate() {
        return new CalendarDate(minYear, minMonth, minDay);
    }

    public CalendarDate getMaxDate() {
        return new CalendarDate(maxYear, maxMonth, Math.min(maxDay, daysInMonth(maxYear, maxMonth)));
    }

    public boolean isInRange(CalendarDate date) {
        return date.compareTo(getMinDate()) >= 0 && date.compareTo(getMaxDate()) <= 0;
    }

    public int getMonthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    public int monthIndex(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    /** The first day of the week row that holds the given day. */
    public Calendar weekStartOf(CalendarDate date) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(date.getYear(), date.getMonth() - 1, date.getDay());
        int shift = (c.get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(Calendar.DAY_OF_MONTH, -shift);
        return c;
    }

    public int getWeekCount() {
        return weekIndex(getMaxDate()) + 1;
    }

    public int weekIndex(CalendarDate date) {
        long first = weekStartOf(getMinDate()).getTimeInMillis();
        long start = weekStartOf(date).getTimeInMillis();
        return (int) Math.round((start - first) / (7 * 24 * 3600 * 1000.0));
    }

    /** The seven days of a week row; month marks which days are "current month" (0 for none). */
    public List<CalendarDate> weekDays(Calendar start, int year, int month) {
        List<CalendarDate> days = new ArrayList<>();
        Calendar c = (Calendar) start.clone();
        for (int i = 0; i < 7; i++) {
            days.add(make(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), year, month));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public CalendarDate make(int y, int m, int d, int year, int month) {
        CalendarDate date = new CalendarDate(y, m, d);
        date.setCurrentMonth(month == 0 ? y == currentDay.getYear() && m == currentDay.getMonth() : y == year && m == month);
        date.setCurrentDay(date.equals(currentDay));
        CalendarDate scheme = schemes == null ? null : schemes.get(date.toString());
        if (scheme != null) {
            date.setScheme(scheme.getScheme() == null ? "" : scheme.getScheme());
            date.setSchemeColor(scheme.getSchemeColor());
        }
        return date;
    }

    public static int daysInMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
