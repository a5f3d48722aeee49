/*
 * Turns timestamp strings and epoch milliseconds into display text: month-day labels, weekday
 * names from 周日 to 周六, 上午/下午/晚上 labels, relative day words and minute-second durations. Most
 * string inputs go through parseTimeMillis. It tries an offset pattern, then a plain date-time
 * pattern, and otherwise returns the current time. formatTime adds a pattern on top of that parse
 * and returns an empty string for null or empty input. Hour and weekday values are read from
 * Calendar in the device's default time zone. The receiver functions at the end only forward to
 * the top-level ones.
 */
package app.time

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Indexed by Calendar.MONTH, which runs from 0 for January to 11, so formatDayHeader needs exactly
 * twelve entries in calendar order.
 */
val months = arrayListOf("Jan", "Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec")

fun formatChineseDateTime(time: String?): String {
    // let on a nullable receiver passes null straight through, and formatTime then returns an
    // empty string instead of throwing.
    return time.let { formatTime(it, "MM月dd日 HH:mm") }
}
fun formatDateRange(startTime: String?, endTime: String?, isRange: Boolean): String {
    val date = startTime.let { formatTime(it, "MM月dd日") }
    // Drops one leading zero, so "05月07日" becomes "5月07日"; only the month loses its padding, and
    // the day keeps it.
    val day = if (date.startsWith("0")) {
        date.substring(1, date.length)
    } else {
        date
    }
    // The weekday and hour need Calendar fields, so the input is parsed again here; for null input
    // day is empty but week and the period still describe the current moment.
    val timeMillis = parseTimeMillis(startTime)
    val cal = Calendar.getInstance()
    cal.setTimeInMillis(timeMillis)
    @SuppressLint("SimpleDateFormat")
    val week = when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> {
            "周日"
        }
        Calendar.MONDAY -> {
            "周一"
        }
        Calendar.TUESDAY -> {
            "周二"
        }
        Calendar.WEDNESDAY -> {
            "周三"
        }
        Calendar.THURSDAY -> {
            "周四"
        }
        Calendar.FRIDAY -> {
            "周五"
        }
        Calendar.SATURDAY -> {
            "周六"
        }
        else -> {
            ""
        }
    }
    // With isRange both ends become HH:mm joined by a tilde, e.g. 09:00~10:30; otherwise only the
    // start hour is bucketed (0–11 上午, 12–17 下午, 18–23 晚上), so 14:30 gives 下午.
    val time: String = if (isRange) {
        val start = startTime.let { formatTime(it, "HH:mm") }
        val end = endTime.let { formatTime(it, "HH:mm") }
        "$start~$end"
    } else {
        when (cal.get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> "上午"
            in 12..17 -> "下午"
            else -> "晚上"
        }
    }
    return "$day $week $time"
}

fun formatChineseDate(time: String?): String {
    return time.let { formatTime(it, "yyyy年MM月dd日") }
}

fun formatSlashDateTime(time: String?): String {
    return time.let { formatTime(it, "yyyy/MM/dd/ HH:mm") }
}

@SuppressLint("SimpleDateFormat")
fun formatDateWeekTime(time: Long?): String {
    // Null means no timestamp; the date and clock use default-locale formatters in the device time
    // zone, the same zone the Calendar uses for the weekday.
    if (time == null) return ""
    val date = SimpleDateFormat("yyyy-MM-dd").format(Date(time))
    val cal = Calendar.getInstance()
    cal.timeInMillis = (time)
    val weekDay = when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "周日"
        Calendar.MONDAY -> "周一"
        Calendar.TUESDAY -> "周二"
        Calendar.WEDNESDAY -> "周三"
        Calendar.THURSDAY -> "周四"
        Calendar.FRIDAY -> "周五"
        Calendar.SATURDAY -> "周六"
        else -> ""
    }

    val times = SimpleDateFormat("HH:mm").format(Date(time))
    return "$date $weekDay $times"
}

@SuppressLint("SimpleDateFormat")
fun formatShortDateWeekTime(time: Long?): String {
    if (time == null) return ""
    val date = SimpleDateFormat("MM/dd").format(Date(time))
    val cal = Calendar.getInstance()
    cal.timeInMillis = (time)
    val weekDay = when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "周日"
        Calendar.MONDAY -> "周一"
        Calendar.TUESDAY -> "周二"
        Calendar.WEDNESDAY -> "周三"
        Calendar.THURSDAY -> "周四"
        Calendar.FRIDAY -> "周五"
        Calendar.SATURDAY -> "周六"
        else -> ""
    }

    val times = SimpleDateFormat("HH:mm").format(Date(time))
    return "$date $weekDay $times"
}

fun formatMonthDayWeek(time: Long): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = (time)
    // Calendar.MONTH is zero-based, hence the +1; month and day are not padded, so month index 4
    // and day 7 give "5-7" before the weekday.
    return "${cal.get(Calendar.MONTH)+1}-${cal.get(Calendar.DAY_OF_MONTH)} ${when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "周日"
        Calendar.MONDAY -> "周一"
        Calendar.TUESDAY -> "周二"
        Calendar.WEDNESDAY -> "周三"
        Calendar.THURSDAY -> "周四"
        Calendar.FRIDAY -> "周五"
        Calendar.SATURDAY -> "周六"
        else -> ""
    }}"
}

fun formatDateWeekPeriod(time: String?): String {
    val date = time.let { formatTime(it, "MM/dd") }
    val timeMillis = parseTimeMillis(time)
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    val week = when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "周日"
        Calendar.MONDAY -> "周一"
        Calendar.TUESDAY -> "周二"
        Calendar.WEDNESDAY -> "周三"
        Calendar.THURSDAY -> "周四"
        Calendar.FRIDAY -> "周五"
        Calendar.SATURDAY -> "周六"
        else -> ""
    }

    // This val shadows the parameter only after its own initializer, so the input string is still
    // usable above; the hour buckets match formatDateRange.
    val time = when (cal.get(Calendar.HOUR_OF_DAY)) {
        in 0..11 -> "上午"
        in 12..17 -> "下午"
        else -> "晚上"
    }
    return "$date | $week $time"
}

fun formatDateWeekClock(time: String?): String {
    val date = time.let { formatTime(it, "MM/dd") }
    val timeMillis = parseTimeMillis(time)
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    val week = when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "周日"
        Calendar.MONDAY -> "周一"
        Calendar.TUESDAY -> "周二"
        Calendar.WEDNESDAY -> "周三"
        Calendar.THURSDAY -> "周四"
        Calendar.FRIDAY -> "周五"
        Calendar.SATURDAY -> "周六"
        else -> ""
    }

    // On the right-hand side, time still refers to the input string, because the new val is not in
    // scope inside its own initializer.
    val time = time.let { formatTime(it, "HH:mm") }
    return "$date | $week $time"
}

// timeformat 时间格式转换
private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
/**
 * Shared by parseTimeMillis: timeZoneFormat expects an RFC 822 offset such as +0800 after the
 * seconds, and timeFormat expects a plain local date-time; getNowTimeString writes with
 * timeZoneFormat, so its output parses on the first try.
 */
private val timeZoneFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.CHINA)

fun parseTimeMillis(time: String?): Long {
    // Each failed pattern is logged. When both patterns fail, or a null input makes parse throw
    // NullPointerException, the current time is returned, so callers cannot tell bad input from
    // now: "12:30" matches neither pattern and yields System.currentTimeMillis().
    return try {
        timeZoneFormat.parse(time).time
    } catch (pe: ParseException) {
        log("timeZoneFormat UnParseAble date: $time")
        try {
            timeFormat.parse(time).time
        } catch (pe2: ParseException) {
            log("timeFormat UnParseAble date: $time")
            System.currentTimeMillis()
        }
    } catch (ne:NullPointerException) {
        log("time Can not be empty")
        System.currentTimeMillis()
    }
}

fun formatTime(time: String?, pattern: String): String{
    // Null and empty are handled before parsing, so only non-empty strings can reach the
    // fall-back-to-now path.
    if (time == null || time.isEmpty()) return ""
    return formatWithDateFormat(createDateFormat(pattern), time)
}

private fun formatWithDateFormat(dateFormat: DateFormat, time: String?): String {
    // DateFormat.format(Object) accepts the Long as a Number of milliseconds, so no Date is built.
    return dateFormat.format(parseTimeMillis(time))
}

// 时段序号：0 上午，1 下午，2 晚上
fun getTimePeriodIndex(time: String?): Int {
    // 08:00 gives 0, 12:00 gives 1 and 18:00 gives 2, the same boundaries as the text labels.
    val cal = Calendar.getInstance()
    cal.timeInMillis = parseTimeMillis(time)
    return when (cal.get(Calendar.HOUR_OF_DAY)) {
        in 0..11 -> 0
        in 12..17 -> 1
        else -> 2
    }
}

@SuppressLint("SimpleDateFormat")
fun getFirstDayOfMonth(year: Int, month: Int): String {
    val cal = Calendar.getInstance()
    cal.set(Calendar.YEAR, year)
    // month is 1 to 12 here, while Calendar months start at 0; the day is set before any field is
    // read, so today's day of month has no effect.
    cal.set(Calendar.MONTH, month - 1)
    //获取当月最小值
    val minDate = cal.getMinimum(Calendar.DAY_OF_MONTH)
    //设置当月的最小天数
    cal.set(Calendar.DAY_OF_MONTH, minDate)
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(cal.time)
}

// 获取当月最后的一天
@SuppressLint("SimpleDateFormat")
fun getLastDayOfMonth(year: Int, month: Int): String {
    val cal = Calendar.getInstance()
    cal.set(Calendar.YEAR, year)
    // The day is forced to 1 before the month changes, because getActualMaximum makes the calendar
    // resolve its fields; with day 31 and a 30-day month, the date would otherwise roll into the
    // next month and report that month's length.
    cal.set(Calendar.DAY_OF_MONTH, 1)
    cal.set(Calendar.MONTH, month - 1)
    //获取当月最大的日期
    val maxDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    //设置当月的最大天数
    cal.set(Calendar.DAY_OF_MONTH, maxDate)
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(cal.time)
}

/**
 * Builds a new Locale.CHINA formatter on each call instead of reusing a shared one.
 */
private fun createDateFormat(pattern: String): DateFormat =
    SimpleDateFormat(pattern, Locale.CHINA)

fun getTodayStartMillis(): Long {
    val calendar = Calendar.getInstance()
    // Zeroing the clock fields of the current local time gives the start of today in the device
    // time zone.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.timeInMillis
}

fun getNowTimeString(): String {
    return timeZoneFormat.format(System.currentTimeMillis())
}

@SuppressLint("SimpleDateFormat")
fun formatMinuteSecond(duration: Int): String {
    // duration is treated as milliseconds since the epoch and only minutes and seconds are
    // printed, so hours wrap: 125000 and 3725000 both give 02:05.
    val time = Date(duration.toLong())
    return SimpleDateFormat("mm:ss").format(time)
}

@SuppressLint("SimpleDateFormat")
fun formatMinuteSecondMillis(duration: Int): String {
    val time = Date(duration.toLong())
    // The curly quotes are not ASCII letters, so they print as literal text; SS is milliseconds
    // padded to at least two digits, so 61500 gives 01’01’500.
    return SimpleDateFormat("mm’ss’SS").format(time)
}

@SuppressLint("SimpleDateFormat")
fun formatDotDateTime(time: Long): String {
    val dateTime = Date(time)
    return SimpleDateFormat("yyyy.MM.dd  HH:mm:ss").format(dateTime)
}

@SuppressLint("SimpleDateFormat")
fun formatTimeWithPattern(time:String?,pattern: String):String{
    if (time.isNullOrEmpty())
    {
        return ""
    }
    // Only the offset form is accepted, and a non-matching string throws ParseException to the
    // caller instead of falling back to now; the output uses the default locale.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",Locale.CHINA).parse(time).time
    val dateTime = Date(date)
    return SimpleDateFormat(pattern).format(dateTime)
}

@SuppressLint("SimpleDateFormat")
fun formatMinuteTimeWithPattern(time:String?,pattern: String):String{
    if (time.isNullOrEmpty())
    {
        return ""
    }
    // Expects minute precision; parse reads from the start, so any trailing seconds are ignored,
    // and other shapes throw ParseException.
    val date = SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA).parse(time).time
    val dateTime = Date(date)
    return SimpleDateFormat(pattern).format(dateTime)
}

// 是否是今年的日期 今年：8月9日 21:01  其他年：2020年8月9日 21:01
@JvmName("formatSmartDateTimeOf") fun String?.formatSmartDateTime(): String = formatSmartDateTime(this)

fun formatSmartDateTime(time: String?):String{
    val calendar = Calendar.getInstance()
    val currentYear = calendar.get(Calendar.YEAR)
    val timeMillis = parseTimeMillis(time)
    calendar.timeInMillis = timeMillis
    // Because parseTimeMillis falls back to now, unreadable input always takes the same-year
    // branch.
    val sameYear = currentYear == calendar.get(Calendar.YEAR)
    return if (sameYear) {
        createDateFormat("M月d日 HH:mm").format(calendar.time)
    } else {
        createDateFormat("yyyy年M月d日 HH:mm").format(calendar.time)
    }
}

//判断是否是今天 明天 或者昨天
fun formatRelativeDay(time: String?): String {
    val calendar = Calendar.getInstance()
    // Today's local midnight is the reference point; a time of 21:01 yesterday lies 2h59m before
    // it, so diff falls in [-ONE_DAY, 0) and the result is 昨天 21:01.
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    val milli = parseTimeMillis(time)
    val diff = milli - calendar.timeInMillis
    val ONE_DAY = 24 * 3600000L
    return when {
        diff in 0L until ONE_DAY -> {
            "今天 ${ createDateFormat("HH:mm").format(milli) }"
        }
        diff in ONE_DAY until ONE_DAY * 2 -> {
            "明天 ${ createDateFormat("HH:mm").format(milli) }"
        }
        diff in -ONE_DAY until 0L -> {
            "昨天 ${ createDateFormat("HH:mm").format(milli) }"
        }
        else -> { //	M月d日 HH:mm
            // Covers two or more days ahead and more than one day back, with unpadded month and
            // day.
            createDateFormat("M月d日 HH:mm").format(milli)
        }
    }
}
fun formatDuration(lengthSeconds: Float?): String {
    return if (lengthSeconds != null) {
        // Seconds become whole milliseconds, so 2.5 gives 2500 and then 00:02; null gives 00:00
        // directly.
        val ms = lengthSeconds.times(1000).toInt()
        formatMinuteSecond(ms)
    } else "00:00"
}

fun formatHourMinute(time: String?): String{
    return time.let { formatTime(it, "HH:mm") }
}

fun formatDayHeader(time: String?): String{
    val day = time.let { formatTime(it, "dd") }
    val timeMillis = parseTimeMillis(time)
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    val monthHeader = months[cal.get(Calendar.MONTH)]
    // Today and tomorrow begin with a two-character word; yesterday, and the M月 start of other
    // dates, never match, so those days show the weekday.
    val header = formatRelativeDay(time).substring(0,2)
    val todayHeader = if (header == "今天" || header == "明天")
        formatRelativeDay(time).substring(0,2)
    else when (cal.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> "周日"
        Calendar.MONDAY -> "周一"
        Calendar.TUESDAY -> "周二"
        Calendar.WEDNESDAY -> "周三"
        Calendar.THURSDAY -> "周四"
        Calendar.FRIDAY -> "周五"
        Calendar.SATURDAY -> "周六"
        else -> ""
    }
    // Three lines: the padded day, the English month abbreviation, then 今天/明天 or the weekday.
    return "$day\n$monthHeader\n$todayHeader"
}

fun formatTimePeriod(startTime: String?, endTime: String?, isRange: Boolean): String {
    val timeMillis = parseTimeMillis(startTime)
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMillis
    // Same buckets as formatDateRange, but with a hyphen between the ends and no date or weekday.
    return if (isRange) {
        val start = startTime.let { formatTime(it, "HH:mm") }
        val end = endTime.let { formatTime(it, "HH:mm") }
        "$start-$end"
    } else {
        when (cal.get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> "上午"
            in 12..17 -> "下午"
            else -> "晚上"
        }
    }
}

fun formatSeconds(duration:Float):String{
    // Float.toString is kept as is, so 1500 gives "1.5" and 2000 gives "2.0".
    return (duration/1000).toString()
}
fun formatMillisAsSeconds(millis:Long):String{
    return formatSeconds(millis.toFloat())
}

fun formatWithPattern(millis: Long,pattern: String):String{
    val time = Date(millis)
    // Uses the default locale and time zone, unlike createDateFormat, which fixes Locale.CHINA.
    return SimpleDateFormat(pattern).format(time)
}

fun formatDashDateTime(time: String?): String{
    return time.let { formatTime(it, "MM-dd HH:mm") }
}
fun parseDurationMillis(duration: String):Int{
    // "2.5" gives 2500; non-numeric text makes toFloat throw NumberFormatException.
    return duration.toFloat().times(1000).toInt()
}

fun formatRelativeTime(cur: String?,end:String?): String {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    val milli = parseTimeMillis(cur)
    // Same midnight reference as formatRelativeDay, but a time from today is shown as time elapsed
    // until end, and two days back gets 前天.
    val diff = milli - calendar.timeInMillis
    log("${diff}  ${milli}  ${calendar.timeInMillis}")
    val ONE_DAY = 24 * 3600000L
    return when {
        diff in 0L until ONE_DAY -> {
            val elapsed = parseTimeMillis(end) - milli
            when{
                // Under one hour shows minutes, with zero raised to 1, so 30 seconds gives 1分钟前;
                // any other elapsed value becomes whole hours, truncated, so 150 minutes gives
                // 2小时前.
                elapsed in 0L until 3600000L -> {
                    val minutes = elapsed / (1000 * 60)
                    "${if (minutes == 0L) 1L else minutes}分钟前"
                }
                else -> {
                    val hours = elapsed / 3600000L
                    "${hours}小时前"
                }
            }
        }
        diff in ONE_DAY until ONE_DAY * 2 -> {
            "明天 ${createDateFormat("HH:mm").format(milli)}"
        }
        diff in -ONE_DAY until 0L -> {
            "昨天 ${createDateFormat("HH:mm").format(milli)}"
        }
        diff in -ONE_DAY * 2 until -ONE_DAY -> {
            "前天 ${createDateFormat("HH:mm").format(milli)}"
        }
        else -> { //	M月d日 HH:mm
            createDateFormat("M月d日 HH:mm").format(milli)
        }
    }
}

/**
 * A String? receiver compiles to the same JVM signature as the top-level String? parameter, so
 * JvmName gives each forwarder its own method name.
 */
@JvmName("parseTimeMillisOf")
fun String?.parseTimeMillis(): Long = parseTimeMillis(this)

fun getDayPeriodIndex(time: String?): Int = getTimePeriodIndex(time)

@JvmName("formatTimeOf")
fun String?.formatTime(pattern: String): String = formatTime(this, pattern)

@JvmName("formatDotDateTimeOf")
fun Long.formatDotDateTime(): String = formatDotDateTime(this)

// Receiver forms of the formatters above, as the job screens call them.
@JvmName("formatDurationOf")
fun Float?.formatDuration(): String = formatDuration(this)

/**
 * Takes milliseconds, whereas formatDuration takes seconds.
 */
@JvmName("formatMinuteSecondOf")
fun Int.formatMinuteSecond(): String = formatMinuteSecond(this)

/**
 * Takes milliseconds, so 1500L gives "1.5".
 */
@JvmName("formatMillisAsSecondsOf")
fun Long.formatMillisAsSeconds(): String = formatMillisAsSeconds(this)

@JvmName("formatChineseDateTimeOf")
fun String?.formatChineseDateTime(): String = formatChineseDateTime(this)

/** Receiver forms the home cards call: millis.formatShortDateWeekTime(), time.formatChineseDate(), time.formatHourMinute(). */
@JvmName("formatShortDateWeekTimeOf")
fun Long?.formatShortDateWeekTime(): String = formatShortDateWeekTime(this)

@JvmName("formatChineseDateOf")
fun String?.formatChineseDate(): String = formatChineseDate(this)

@JvmName("formatHourMinuteOf")
fun String?.formatHourMinute(): String = formatHourMinute(this)
