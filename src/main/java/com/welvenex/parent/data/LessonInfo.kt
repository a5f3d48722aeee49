/*
 * Immutable lesson record with an integer id, a title and two flags.
 */
package com.welvenex.parent.data

data class LessonInfo(
    val id: Int,
    val title: String,
    val isGet: Boolean,
    val isBuy: Boolean
)
