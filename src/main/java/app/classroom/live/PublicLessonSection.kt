/*
 * Wraps either a header title or one lesson item as a single section-list entry.
 */
package app.classroom.live

import com.chad.library.adapter.base.entity.SectionEntity
import open_lesson.PublicLessonsQuery

class PublicLessonSection : SectionEntity<PublicLessonsQuery.Item> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(t: PublicLessonsQuery.Item) : super(t)
}
