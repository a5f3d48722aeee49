/*
 * Room table row mapping a book name to its page XML content.
 */
package com.welvenex.parent.data.local.entity

import androidx.room.Entity

@Entity(tableName = "rise_library_entrance_book", primaryKeys = ["bookName"])
data class LibraryEntranceBookEntity(
    var bookName: String = "",
    var pageXmlContent: String = "",
)
