package app.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvenex.parent.data.local.entity.LibraryXmlEntity

/**
 * Rows are grouped by name and library_id but addressed by id.
 */
@Dao
interface LibraryXmlDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLibraryXml(items: MutableList<LibraryXmlEntity>)

    /**
     * Rows matching this name come back in id order. The result may be empty.
     */
    @Query("SELECT * FROM rise_library_xml_data WHERE name = :name ORDER BY id ASC")
    fun loadLibraryXmlByName(name: String): MutableList<LibraryXmlEntity?>?

    @Query("SELECT * FROM rise_library_xml_data ORDER BY id ASC")
    fun loadAllLibraryXml(): MutableList<LibraryXmlEntity?>?

    @Query("SELECT DISTINCT name FROM rise_library_xml_data WHERE name IS NOT NULL AND trim(name) != '' ORDER BY name ASC")
    fun loadLibraryNames(): MutableList<String?>?

    @Query("SELECT * FROM rise_library_xml_data WHERE library_id = :key ORDER BY id ASC")
    fun loadLibraryXml(key: String?): MutableList<LibraryXmlEntity?>?

    @Query("UPDATE rise_library_xml_data SET xml_text = :xml WHERE id = :name")
    fun updateLibraryXml(name: String, xml: String?, updateTime: Long)

    /**
     * The name parameter binds to the id column, so callers pass a row id, not a library name.
     */
    @Query("delete FROM rise_library_xml_data WHERE id = :name")
    fun deleteLibraryXml(name: String)
}
