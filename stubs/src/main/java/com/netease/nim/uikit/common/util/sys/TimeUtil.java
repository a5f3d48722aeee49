// Stand-in for the NetEase NIM UIKit TimeUtil: the time of a message as shown in lists.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today: "HH:mm"; yesterday: "昨天" (with the time unless abbreviated); this year: "M月d日"; else "yyyy/M/d". */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String time = format("HH:mm", milliseconds);
        if (sameDay(now, then)) return time;
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) return abbreviate ? "昨天" : "昨天 " + time;
        String date = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                ? format("M月d日", milliseconds) : format("yyyy/M/d", milliseconds);
        return abbreviate ? date : date + " " + time;
    }

    /** Like getTimeShowString, always with the hour. */
    public static String getTimeShowStringNoToday(long milliseconds, boolean abbreviate) {
        return getTimeShowString(milliseconds, false);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static String format(String pattern, long milliseconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}
