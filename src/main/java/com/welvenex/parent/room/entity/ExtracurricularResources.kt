/*
 * Room entity caching an extracurricular resource per child; the composite key stores each
 * resource id once per childId.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity
import noauth.type.ExtracurricularCategoryEnum

@Entity(tableName = "rise_extracurricular_resources", primaryKeys = ["id", "childId"])
data class ExtracurricularResources(
    val id: Int,
    val childId: String,
    val url: String?,
    val icon: String?,
    val title: String?,
    val other: String?,
    val category: ExtracurricularCategoryEnum?,
)
