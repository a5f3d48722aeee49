package app.time

// Receiver forms of the date helpers, as the learning-centre calendar calls them.
fun Long.formatWithPattern(pattern: String) = formatWithPattern(this, pattern)

fun Int.getFirstDayOfMonth(month: Int) = getFirstDayOfMonth(this, month)

fun Int.getLastDayOfMonth(month: Int) = getLastDayOfMonth(this, month)
