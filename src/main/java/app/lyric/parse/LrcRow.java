/*
 * Turns one LRC lyric line into timed rows, one for each leading time tag. Each row carries the
 * line's text and its tag, which parseTime converts to milliseconds. Rows sort by that time
 * through compareTo.
 */
package app.lyric.parse;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LrcRow implements Comparable<LrcRow>{

    public long timeMs;
    public String timeTag;
    public String text;

    public LrcRow(){

    }

    public LrcRow(final String timeTag, final long timeInMillis, final String text) {
        this.timeTag = timeTag;
        this.timeMs = timeInMillis;
        this.text = text;
    }

    // 创建歌词行
    public static List<LrcRow> parse(final String line) {
        try {
            // Only lines whose first "]" sits at index 9, such as "[01:23.45]...", are parsed.
            // Anything else, and any exception along the way (for example a tag with no fraction
            // part), yields null.
            if (line.indexOf("[") == 0 && line.indexOf("]") == 9) {
                final List<LrcRow> pairs = new ArrayList<LrcRow>();

                final int lastIndexOfRightBracket = line.lastIndexOf("]");

                final String content = line.substring(lastIndexOfRightBracket + 1, line.length());
                final String times = line.substring(0, lastIndexOfRightBracket + 1)
                        .replace("[", "-")
                        .replace("]", "-");

                // Brackets become dashes, so "[01:23.45][01:50.00]Hi" gives
                // "-01:23.45--01:50.00-". That splits into empty pieces and two tags; the empty
                // pieces are skipped, which leaves two rows that both have the text "Hi".
                final String[] arrTimes = times.split("-");
                for (final String time : arrTimes) {
                    if (time.trim().length() == 0) {
                        continue;
                    }

                    pairs.add(new LrcRow(time, LrcRow.parseTime(time), content));
                }
                return pairs;
            }
        } catch (final Exception e) {
           Log.e("LrcRow", "createRows exception:" + e.getMessage());
        }
        return null;
    }

    // 将时间转换成毫秒
    public static long parseTime(String timeString) {
        // "01:23.45" splits into 1, 23, 45. A two-digit third field is hundredths: 60000 + 23000 + 450 =
        // 83450.
        timeString = timeString.replace('.', ':');
        final String timeData[] = timeString.split(":");

        final int minute = Integer.valueOf(timeData[0]);
        final int second = Integer.valueOf(timeData[1]);
        // A third field of any other length is taken as milliseconds unchanged, so "01:23.456"
        // gives 83456.
        final int millisecond = timeData[2].length() == 2
                ? Integer.valueOf(timeData[2]) * 10 : Integer.valueOf(timeData[2]);

        return (minute * 60 * 1000) + (second * 1000) + millisecond;
    }


    @Override
    public int compareTo(final LrcRow another) {
        // Orders rows by ascending timeMs, so sorting a list puts earlier tags first.
        return (int) (this.timeMs - another.timeMs);
    }

    @Override
    public String toString() {
        return "[" + timeTag + " ]" + text;
    }
}
