package com.welvenex.parent.data

/**
 * A class of a child (stored as JSON in rise_user_child.class_title).
 */
data class ClassInfo(
    val id: String?,
    val title: String?,
    val childId: String?
)
