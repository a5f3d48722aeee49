package app.switchmap.order

/** Tabs that each show a title and a count; CourseOrderViewModel keeps their items. */
class CountTabLayout {
    data class Item(val title: String, val count: Int)
}
