package app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvenex.parent.data.local.entity.LibraryXmlEntity

/**
 * Rows are grouped by bookName and pageName but keyed by crc and shortPath.
 */
@Dao
interface LibraryXmlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLibraryXml(items: List<LibraryXmlEntity>)

    /**
     * Rows of this book come back in stored order. The result may be empty.
     */
    @Query("SELECT * FROM rise_library_info where bookName =:name")
    fun loadLibraryXmlByName(name: String): MutableList<LibraryXmlEntity>?

    @Query("SELECT * FROM rise_library_info")
    fun loadAllLibraryXml(): MutableList<LibraryXmlEntity>?

    @Query("SELECT DISTINCT  bookName FROM rise_library_info")
    fun loadLibraryNames(): MutableList<String>?

    @Query("SELECT * FROM rise_library_info where pageName =:key")
    fun loadLibraryXml(key: String?): MutableList<LibraryXmlEntity>?

    @Query("UPDATE rise_library_info SET fileSize =:fileSize WHERE  crc =:crc and shortPath = :shortPath")
    fun updateLibraryXml(crc: String, shortPath: String, fileSize: Long)

    /**
     * Removes every page row of the named book.
     */
    @Query("DELETE FROM rise_library_info where bookName =:name")
    fun deleteLibraryXml(name: String)
}
