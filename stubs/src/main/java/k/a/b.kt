// Stand-in: the shrunk name of the calendar library's day model some callers use.
package k.a

typealias b = calendar.model.CalendarDate
