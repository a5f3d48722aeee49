/*
 * Room entity holding one child record of a parent user in table rise_user_child. It is keyed by
 * the pair of child id and parentId, so the same child id can be stored once under each parent.
 */
package com.welvenex.parent.room.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import com.welvenex.parent.data.ClassInfo
import com.welvenex.parent.data.ReadClass
import com.welvenex.parent.data.RiseStudyInfo

/**
 * Deleting a ParentUser row also deletes its children through the cascading foreign key on
 * parentId.
 */
@Entity(
    tableName = "rise_user_child", primaryKeys = ["id", "parentId"],
    foreignKeys = [ForeignKey(entity = ParentUser::class, parentColumns = ["id"], childColumns = ["parentId"], onDelete = ForeignKey.CASCADE)]
)
data class ChildInfo(
    val id: String,
    val parentId: String,
    val riseId: String,
    val riseIds: List<String>?,
    var name: String?,
    var name_en: String?,
    var avatar: String?,
    var avatarOriginal: String?,
    var gender: String?,
    var school: String?,
    var birthday: String?,
    var phase: String?, // 学段
    var org_name: String?,
    var product_list: List<String>?,
    var class_title: List<ClassInfo>?,
    var readClasses: List<ReadClass>?,
    var riseStudyInfo: RiseStudyInfo?,
    var isNoClass: Boolean= false
)
