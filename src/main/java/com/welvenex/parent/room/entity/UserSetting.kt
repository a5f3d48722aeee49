/*
 * Holds per-user flags in table rise_setting, keyed by a ParentUser id; the row is deleted
 * automatically when that user row is deleted.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "rise_setting",
    foreignKeys = [ForeignKey(entity = ParentUser::class, parentColumns = ["id"], childColumns = ["id"], onDelete = ForeignKey.CASCADE)]
)
data class UserSetting (
    @PrimaryKey
    val id:String,
    var privacy: Boolean,
    var lesson15min: Boolean,
    var lesson60min: Boolean,
    var openNotify:Boolean = true
)
