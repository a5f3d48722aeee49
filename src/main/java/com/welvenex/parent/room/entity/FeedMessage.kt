/*
 * Room entity for a feed message that Gson can also parse, with SerializedName mapping short JSON
 * keys onto readable fields.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "rise_feed_message")
data class FeedMessage(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    @SerializedName("mid") val id: String,
    @SerializedName("a") val type: String,
    val role: String?,
    val content_type: String,
    @SerializedName("by_name") val name: String,
    val avatar: String?,
    val content: String?,
    val pic: String?,
    @SerializedName("smid") val contentId: String?,
    @SerializedName("t") val time: String,
)
