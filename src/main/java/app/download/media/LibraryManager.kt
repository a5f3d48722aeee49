/*
 * Keeps a list of downloaded book names, read from the library table after deleting rows whose
 * file is missing or whose size has changed. A companion flag, cacheReady, decides whether
 * loadBookList rereads the database or returns the list kept from an earlier load. BookDownloader
 * clears this flag when storage permission is refused. joinBookList turns the list into a single
 * comma-separated string for the caller.
 */
package app.download.media

import app.room.dao.LibraryXmlDao
import app.time.AppContext
import app.time.LogUtils
import com.welvenex.parent.data.local.entity.LibraryXmlEntity
import com.welvenex.parent.room.RiseDatabase
import java.io.File

class LibraryManager {

    private lateinit var libraryInfoDao: LibraryXmlDao
    private lateinit var oldData: List<String>

    companion object {
        private var cacheReady = false

        private var instance: LibraryManager? = null
        @Synchronized
        fun getInstance(): LibraryManager = ensureInstance()
        fun ensureInstance(): LibraryManager {
            if (instance == null) instance = LibraryManager()
            return instance!!
        }

        fun isReady(): Boolean = cacheReady
        fun setReady(ready: Boolean) { cacheReady = ready }
        fun setCacheReady(ready: Boolean) = setReady(ready)
    }

    fun processEntities(entities: List<LibraryXmlEntity>): List<String> {
        for (entity in entities) {
            removeStaleEntry(entity)
        }
        // Names are read after the deletions, so stale books are left out, and a null result
        // becomes an empty list. libraryInfoDao must already be set, which loadBookList does
        // before calling this.
        return libraryInfoDao.loadLibraryNames() ?: emptyList()
    }

    // Drops the book's records when its file is missing or its size no longer matches.
    private fun removeStaleEntry(entity: LibraryXmlEntity) {
        val file = File(entity.fullPath)
        if (file.exists()) {
            if (entity.fileSize != file.length()) {
                libraryInfoDao.deleteLibraryXml(entity.bookName)
            }
        } else {
            libraryInfoDao.deleteLibraryXml(entity.bookName)
        }
    }

    fun joinBookList(): String {
        var result = ""
        val bookList = loadBookList()
        if (bookList.isNotEmpty()) {
            for (book in bookList) {
                // Each name is prepended, so the order is reversed and a comma trails: [a, b]
                // gives "b,a,". An empty list yields an empty string.
                result = "$book,$result"
            }
        }
        LogUtils.log("图书馆返回给前端的完整书籍列表为： " + " " + result)
        return result
    }

    private fun loadBookList(): List<String> {
        // While the flag is false, every call rereads and cleans the table. When it is true, the
        // list from an earlier load is returned.
        if (!cacheReady) {
            val dao = RiseDatabase.getInstance(AppContext.getApplication()).libraryXmlDao()
            libraryInfoDao = dao
            dao.loadAllLibraryXml()?.let {
                oldData = processEntities(it)
                return oldData
            }
            return emptyList()
        }

        return oldData
    }
}
