/*
 * Room entity that keeps one exam report record per id, with the latest exam, a list of exams and
 * each exam's share details nested as plain data classes.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity

@Entity(tableName = "rise_child_report", primaryKeys = ["id"])
data class ChildExamReport(
    val id: String,

    val updateTime: Long,

    val lastExam: ExamReport?,

    val listExam: List<ExamReport>?,
) {
    data class ExamReport(
        val url: String,
        val examDate: String,
        var examName: String,
        val share: ShareInfo
    )

    data class ShareInfo(
        val title: String,
        val shareUrl: String,
        val imageUrl: String,
        val description: String
    )
}
