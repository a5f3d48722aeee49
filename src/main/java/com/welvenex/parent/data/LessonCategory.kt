/*
 * Immutable lesson category holding its title, link, two flags, optional trial name and optional
 * class list.
 */
package com.welvenex.parent.data

data class LessonCategory(
    val title: String?,
    val jumpUrl: String?,
    val isGet: Boolean = false,
    val isBuy: Boolean = false,
    val haveTrial: Boolean? = null,
    val trialName: String? = null,
    val classes: List<ClassInfo>? = null,
)
