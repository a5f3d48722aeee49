/*
 * Room row counting one user's clicks, browses and shares of one feed, keyed on feedId plus
 * userId.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity

@Entity(tableName = "rise_club_view_record", primaryKeys = ["feedId", "userId"])
data class RiseClubViewRecord(
  val feedId: String,
  val userId: String,
  var clickCount: Int = 0,
  var browseCount: Int = 0,
  var shareCount: Int = 0
)
