package com.welvenex.parent.data.local.entity

import androidx.room.Entity

/**
 * Keyed by crc and shortPath, so many rows may share a bookName or fileName, but two rows with one
 * crc and shortPath cannot coexist.
 */
@Entity(tableName = "rise_library_info", primaryKeys = ["crc", "shortPath"])
data class LibraryXmlEntity(
    /**
     * 图书名
     */
    var bookName: String = "",

    /**
     * 图书页数名
     */
    var pageName: String = "",

    /**
     * 文件的crc
     */
    var crc: String = "",

    /**
     * 短地址
     */
    var shortPath: String = "",

    /**
     * 文件夹名称
     */
    var childDir: String = "",

    /**
     * 文件名
     */
    var fileName: String = "",

    /**
     * 全路径名
     */
    var fullPath: String = "",

    /**
     * URL
     */
    var url: String = "",

    /**
     * 文件大小
     */
    var fileSize: Long = 0,

    var srcNumber: Int = 0,
)
