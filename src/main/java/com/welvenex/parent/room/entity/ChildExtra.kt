/*
 * Room entity keyed by id that holds a child's unfinished-course count, medals and courses.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.data.LessonInfo

@Entity(tableName = "rise_child_extra", primaryKeys = ["id"])
data class ChildExtra(
    val id: Int,

    /**未完成课程数*/
    val unfinishedTotal: Int,

    /**获得勋章列表*/
    var honorList: List<HonorMedal>?,

    /**课程列表*/
    val lessonList: List<LessonInfo>?,

    ) {
    /**
     * True only when a bought course has id 1 or 6, and a null or empty lessonList gives false.
     */
    fun isBuyMain(): Boolean {
        return lessonList.isNullOrEmpty()
                .not() && (lessonList?.any { it.isBuy && (it.id == 1 || it.id == 6) } ?: false)
    }
}
