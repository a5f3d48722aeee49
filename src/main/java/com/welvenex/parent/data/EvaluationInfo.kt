/*
 * Groups nullable class, course, lesson and status strings, each defaulting to empty.
 */
package com.welvenex.parent.data

data class EvaluationInfo(
    var classId: String? = "",
    var courseId: String? = "",
    var lessonId: String? = "",
    var status: String? = ""
)
