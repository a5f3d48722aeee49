/*
 * Room entity storing one parent account per row in rise_user_parent, with nullable profile fields
 * and login tokens.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity

/**
 * Keyed on id alone, so two rows cannot share an id.
 */
@Entity(tableName = "rise_user_parent", primaryKeys = ["id"])
data class ParentUser(
    val id: String,
    var mobile: String?,            //手机号
    var name: String?,                //姓名
    var nickname: String?,            //昵称
    var avatar: String?,             //头像
    var avatarOriginal: String?,     //原始头像
    var gender: String?,            //性别
    var created_at: String?,        //注册时间
    var nimAccid:String?,            //网易的账号
    var nimToken:String?,            //网易账号token
    var loginToken:String?,
)
