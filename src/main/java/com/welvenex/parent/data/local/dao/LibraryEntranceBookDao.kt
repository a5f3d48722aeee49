/*
 * Room access to cached page XML, saved and fetched per book name.
 */
package com.welvenex.parent.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvenex.parent.data.local.entity.LibraryEntranceBookEntity

/**
 * Saving a known bookName replaces that row, since bookName is the key; lookups of unknown names
 * return null.
 */
@Dao
interface LibraryEntranceBookDao {

    /**
     * 保存数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveXmlContent(entity: LibraryEntranceBookEntity)


    /**
     * 通过图书名查询当前图书的内容
     */
    @Query("SELECT * FROM rise_library_entrance_book WHERE bookName = :bookName")
    fun getXMlContentByBookName(bookName: String): LibraryEntranceBookEntity?
}
