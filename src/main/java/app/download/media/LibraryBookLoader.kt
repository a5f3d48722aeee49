/*
 * Builds a JSON object that maps a book's page names to their XML text and delivers it, with the
 * book name, through LoadCallback. loadBook reads the book name from the request JSON and first
 * looks for stored content in the entrance-book table. If nothing usable is stored, queryFiles
 * picks the book's page XML rows, and savePages reads each file, writes the combined JSON back to
 * that table and reports it. Everything runs synchronously on the caller's thread, and loadBook
 * sets the callback before savePages uses it.
 */
package app.download.media

import app.room.dao.LibraryXmlDao
import app.time.AppContext
import com.alibaba.fastjson.JSONObject
import com.welvenex.parent.data.local.dao.LibraryEntranceBookDao
import com.welvenex.parent.data.local.entity.LibraryEntranceBookEntity
import com.welvenex.parent.data.local.entity.LibraryXmlEntity
import com.welvenex.parent.room.RiseDatabase
import java.io.File
import java.io.FileInputStream

class LibraryBookLoader {
    private lateinit var libraryInfoDao:LibraryXmlDao
    /**
     * Holds the text of the last file read; savePages overwrites it for each page before adding it
     * to the JSON.
     */
    private var pageContent:String = ""
    /**
     * Assigned only in loadBook, and savePages writes through it, so calling savePages without
     * loadBook first throws.
     */
    private lateinit var libraryEntranceBookDao:LibraryEntranceBookDao
    private var callback:LoadCallback? = null
    /**
     * Result shape: {"name": name, "pages": pages}, where pages is a string holding the page JSON.
     */
    private fun sendResult(name:String, pages:String) {
        val json = JSONObject()
        json.put("name", name)
        json.put("pages", pages)
        callback?.onResult(json.toString())
    }

    /**
     * Keeps only rows whose shortPath contains pageName + ".xml"; for example, page "p1" matches
     * ".../p1.xml". Returns null only when the DAO does; no matching rows gives an empty list.
     */
    fun queryFiles(bookName:String):List<LibraryXmlEntity>? {
        libraryInfoDao = RiseDatabase.getInstance(AppContext.getApplication()).libraryXmlDao
        val libraries = libraryInfoDao.loadLibraryXmlByName(bookName) ?: return null
        val xmls:MutableList<LibraryXmlEntity> = ArrayList()
        for (info in libraries) {
            if (info.shortPath!!.contains(info.pageName + ".xml")) {
                xmls.add(info)
            }
        }
        return xmls
    }

    fun loadBook(content: String?, callBack:LoadCallback) {
        this.callback = callBack
            // Null content does nothing, and the callback is never called.
            if (content != null) {
                val jObj = org.json.JSONObject(content)
                val bookName = jObj["name"].toString()
                libraryEntranceBookDao = RiseDatabase.getInstance(AppContext.getApplication()).libraryEntranceBookDao
                val book = libraryEntranceBookDao.getXMlContentByBookName(bookName)
                if (book != null) {
                    // Null or empty stored content is treated like a missing row, and the pages
                    // are rebuilt from files.
                    if (book.pageXmlContent == null || book.pageXmlContent!!.isEmpty()) {
                        val libraries = queryFiles(bookName)
                        savePages(libraries, bookName)
                    } else {
                        sendResult(bookName, book.pageXmlContent!!)
                    }
                } else {
                    val libraries = queryFiles(bookName)
                    savePages(libraries, bookName)
                }
            }
    }

    fun savePages(libraries: List<LibraryXmlEntity>?, bookName:String) {
        // A null or empty list saves nothing and calls no callback.
        if (libraries != null && libraries.isNotEmpty()) {
            val pages = JSONObject()
            for (info in libraries) {
                try {
                    val file = File(info.fullPath)
                    FileInputStream(file).use { fis ->
                        val len = fis.available()
                        val bs = ByteArray(len)
                        fis.read(bs)
                        pageContent = String(bs, Charsets.UTF_8)
                    }
                } catch (e:java.lang.Exception) {
                    // Any failure to read one page ends the whole load with onError, and nothing
                    // is saved.
                    callback?.onError()
                    return
                }
                pages.put(info.pageName.toString(), pageContent)
            }
            val book = LibraryEntranceBookEntity()
            book.bookName = bookName
            book.pageXmlContent = pages.toString()
            // Stores the rebuilt JSON, so the next loadBook for this book takes the stored path.
            libraryEntranceBookDao.saveXmlContent(book)
            sendResult(bookName, pages.toString())
        }
    }

    interface LoadCallback {
        fun onResult(json:String)
        fun onError()
    }
}
