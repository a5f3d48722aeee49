/*
 * Mutable, nullable teacher profile; defaults are zero, empty strings, and isMasterTeacher true.
 */
package com.welvenex.parent.data

data class TeacherInfo(
    var id: Int? = 0,
    var avatar: String? = "",
    var name_en: String? = "",
    var name: String? = "",
    var accid: String? = "",
    var isMasterTeacher: Boolean? = true
)
