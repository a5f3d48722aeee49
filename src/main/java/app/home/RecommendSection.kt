/*
 * Models the recommend screen's entries as section entities. An entry is either a header with a
 * title and an index, or a content entry whose RecommendSectionData payload carries an item type
 * code. getItemType reads that code. Each typed getter returns the payload only when the code
 * matches its kind.
 */
package app.home

import auth.RecommendDataQuery
import com.chad.library.adapter.base.entity.SectionMultiEntity
import open_lesson.PublicLessonsQuery

class RecommendSection : SectionMultiEntity<RecommendSection.RecommendSectionData> {
    /**
     * Only the header constructor sets this value, so content entries keep -1.
     */
    var index = -1
        private set

    constructor(data: RecommendSectionData) : super(data)
    constructor(isHeader: Boolean, header: String, index: Int) : super(isHeader, header) {
        this.index = index
    }

    /** The form the lesson list builds its content entries with: LessonItem(LessonItem.LessonItemSource(x)). */
    companion object {
        /**
         * Each overload picks the RecommendSectionData constructor that matches its argument type,
         * and so also picks the type code.
         */
        fun LessonItemSource(data: List<RecommendDataQuery.Recommend_order>) = RecommendSectionData(data)
        fun LessonItemSource(data: PublicLessonsQuery.Item) = RecommendSectionData(data)
        fun LessonItemSource(data: RecommendDataQuery.Trial_list) = RecommendSectionData(data)
        fun LessonItemSource(data: RecommendDataQuery.Recommend_list) = RecommendSectionData(data)
    }

    /**
     * The type comes from the payload t, and for content entries it is 3, 4, 5 or 6, as set by the
     * secondary constructors.
     */
    override fun getItemType(): Int {
        return t.type
    }

    // type: 3 order list, 4 public lesson item, 5 trial list, 6 recommend list
    class RecommendSectionData(val data: Any, val type: Int) {
        /**
         * The secondary constructors bind each payload kind to a fixed type code. The primary
         * constructor is public, so it can pair any data with any code.
         */
        constructor(data: List<RecommendDataQuery.Recommend_order>) : this(data, 3)

        val orderList: List<RecommendDataQuery.Recommend_order>? get() {
            // The type check guards the cast. Because of erasure, as? only checks that data is a
            // List, not the type of its elements.
            return if (type == 3) data as? List<RecommendDataQuery.Recommend_order>
            else null
        }

        constructor(data: PublicLessonsQuery.Item) : this(data, 4)

        val lessonItem: PublicLessonsQuery.Item? get() {
            return if (type == 4) data as? PublicLessonsQuery.Item
            else null
        }

        constructor(data: RecommendDataQuery.Trial_list) : this(data, 5)

        val trialList: RecommendDataQuery.Trial_list? get() {
            return if (type == 5) data as? RecommendDataQuery.Trial_list
            else null
        }

        constructor(data: RecommendDataQuery.Recommend_list) : this(data, 6)

        val recommendList: RecommendDataQuery.Recommend_list? get() {
            return if (type == 6) data as? RecommendDataQuery.Recommend_list
            else null
        }
    }
}
