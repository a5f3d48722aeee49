/*
 * Room row holding policy, about and course page URLs plus two flags, one row per version.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity

@Entity(tableName = "rise_url_config", primaryKeys = ["version"])
data class RiseURLConfig(
  val version: Int,
  val update: Boolean,
  val user_policy_url: String,
  val privacy_policy_url: String,
  val about_rise_url: String,
  val recommend_course_url: String,
  val is_index_black: Boolean = false
)
