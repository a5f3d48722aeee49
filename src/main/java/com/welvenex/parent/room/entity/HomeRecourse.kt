/*
 * Room entity recording a home resource by id, with an optional local path and a list of view ids.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity

@Entity(tableName = "rise_home_recourse", primaryKeys = ["id"])
data class HomeRecourse(
    val id: String,
    var localPath: String?,
    var viewIds: List<String>?,
) {
    // Equality and hash depend on the id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HomeRecourse
        return id == other.id
    }

    override fun hashCode(): Int {
        // Matches equals, so hash-based sets keep one entry per id even when localPath or viewIds
        // differ.
        return id.hashCode()
    }
}
