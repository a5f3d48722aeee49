package com.welvenex.parent.data

/**
 * id is a String here, unlike the Int ids of the other models.
 */
data class ReadClass(
    val id: String,
    val title: String?,
    val orgName: String?
)
