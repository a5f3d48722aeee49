package com.welvenex.parent.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_user_setting")
data class UserSetting (
    @PrimaryKey
    val id:String,
    var privacy: Boolean,
    var lesson15min: Boolean,
    var lesson60min: Boolean,
    var openNotify:Boolean = true
)
