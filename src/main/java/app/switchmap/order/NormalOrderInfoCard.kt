package app.switchmap.order

import auth.NormalCourseListQuery

/** The card of one course order; CourseOrderViewModel keeps the rows of the first page. */
class NormalOrderInfoCard {
    data class ItemData(val item: NormalCourseListQuery.Item)
}
