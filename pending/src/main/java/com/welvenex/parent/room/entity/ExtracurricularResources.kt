package com.welvenex.parent.room.entity

import noauth.type.ExtracurricularCategoryEnum

/**
 * Only id and childId are required; every other field may be null.
 */
data class ExtracurricularResources(
    val id: Int,
    val childId: String,
    val url: String?,
    val icon: String?,
    val title: String?,
    val other: String?,
    val category: ExtracurricularCategoryEnum?,
)
