package com.welvenex.parent.room.entity

import androidx.room.Entity

/**
 * Desc    : 作业推送实体类
 */
@Entity(tableName = "rise_job_push", primaryKeys = ["childId", "itemId", "type"])
data class JobPushEntity (
  /** 孩子id */
  var childId: String = "0",
  /** 作业id */
  var itemId: String = "0",
  /** 默认类型 */
  var type: String = "[布置作业提醒]"
)
