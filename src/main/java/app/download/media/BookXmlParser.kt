/*
 * Reads a library XML listing with SAX and turns each file element into a LibraryXmlEntity whose
 * local path, remote URL, child directory and file name are built from the element's text and the
 * page name. parse stores the book name, page name and callback on the outer instance, then hands
 * a new inner handler to the parser, which reads those fields while it builds its list. Results
 * come back only through the callback: onLoaded with the collected list at document end, or
 * onError when parsing throws or no file element was seen. The whole parse runs on the calling
 * thread.
 */
package app.download.media

import android.annotation.SuppressLint
import app.common.StoragePaths
import app.config.ApiUrls
import app.time.LogUtils
import com.welvenex.parent.data.local.entity.LibraryXmlEntity
import java.io.File
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler

class BookXmlParser {
    /**
     * Set by parse and read by the inner handler, so the handler only works when it runs through
     * parse.
     */
    private lateinit var callback: ParseCallback
    private lateinit var bookName: String
    private lateinit var pageName: String
    interface ParseCallback {
        fun onLoaded(dataList: List<LibraryXmlEntity>)
        fun onError(message: String)
    }

    fun parse(
        path: File,
        bookName: String,
        pageName: String,
        callback: ParseCallback
    ) {
        this.bookName = bookName
        this.pageName = pageName
        this.callback = callback
        val factory = SAXParserFactory.newInstance()
        val parser = factory.newSAXParser()
        try {
            // Exceptions from reading the file or from the handler's callbacks are reported once
            // through onError, and entries gathered so far are never passed to onLoaded.
            parser.parse(path, LibraryXmlHandler())
        } catch (e: Exception) {
            callback.onError("解析文件失败")
        }
    }

    @SuppressLint("StaticFieldLeak")
    inner class LibraryXmlHandler : DefaultHandler() {
        private val entries = ArrayList<LibraryXmlEntity>()
        private var currentEntry: LibraryXmlEntity? = null
        /**
         * Each text chunk overwrites this, so at a closing tag it holds the trimmed text of the
         * last chunk read, and whitespace between tags leaves it empty.
         */
        private var currentPath: String = ""
        private var fileCount = 0

        // External entities are never loaded
        override fun resolveEntity(publicId: String?, systemId: String?): InputSource? {
            return InputSource(StringReader(""))
        }

        override fun characters(ch: CharArray?, start: Int, length: Int) {
            super.characters(ch, start, length)
            currentPath = String(ch!!, start, length).trim()
            if (currentPath != "") println(currentPath)
        }

        override fun startElement(
            uri: String?,
            localName: String?,
            qName: String?,
            attributes: Attributes?
        ) {
            super.startElement(uri, localName, qName, attributes)
            when (qName!!) {
                "file" -> {
                    currentEntry = LibraryXmlEntity()
                    fileCount++
                    LogUtils.log("开始遍历第$fileCount 本书")
                    // Each attribute is written to crc in turn, so only the last attribute's value
                    // remains.
                    for (i in 0 until attributes!!.length) {
                        LogUtils.log("属性名为：" + attributes.getQName(i))
                        LogUtils.log("属性值为：" + attributes.getValue(i))
                        currentEntry?.crc = attributes.getValue(i)
                    }
                }

                "file" -> {
                }

                "properties" -> {
                }
            }
        }

        override fun endElement(uri: String?, localName: String?, qName: String?) {
            super.endElement(uri, localName, qName)
            // Example: with pageName "p1" and text "audio/a.mp3", childDir is "audio", fileName is
            // "a.mp3", and url ends in "/p1/audio/a.mp3". Only the first slash splits, so
            // "a/b/c.mp3" gives childDir "a" and fileName "b/c.mp3".
            if (qName == "file") {
                currentEntry?.shortPath = currentPath
                currentEntry?.pageName = pageName
                currentEntry?.fullPath =
                    StoragePaths.StorageUtils.getLibrarySubPath(pageName)+ "/" + currentPath
                currentEntry?.url = ApiUrls.instance.libraryResourceUrl+"/"+pageName+"/"+ currentPath
                if (currentPath.contains("/")) {
                    val index = currentPath.indexOf("/")
                    currentEntry?.childDir = currentPath.substring(0, index)
                    currentEntry?.fileName = currentPath.substring(index + 1)
                } else {
                    currentEntry?.fileName = currentPath
                }
                currentEntry?.bookName = bookName
                // Entries whose path contains ".zip" are built but left out of the list, though
                // currentEntry still refers to them.
                if (!currentPath.contains(".zip")) {
                    if (currentEntry != null) {
                        entries.add(currentEntry!!)
                        LogUtils.log("文件路径: $currentPath")
                        LogUtils.log("上级路径: $pageName")
                        LogUtils.log("下级路径: " + currentEntry?.childDir)
                        LogUtils.log("文件名: " + currentEntry?.fileName)
                        LogUtils.log("远程地址: " + currentEntry?.url)
                        LogUtils.log("本地路径: " + currentEntry?.fullPath)
                        LogUtils.log("========================" + "第" + fileCount + " 本书遍历完成")
                    }
                }
            }
        }

        override fun startDocument() {
            super.startDocument()
            LogUtils.log("SAX解析开始...")
        }

        override fun endDocument() {
            super.endDocument()
            // This is null only when no file element was opened; a listing of only zip paths still
            // reaches onLoaded with an empty list.
            if(currentEntry ==null){
                callback.onError("解析文件失败")
                return
            }
            // Set on the last file entry read, to the list size plus one: three kept entries give
            // 4.
            currentEntry!!.srcNumber = entries.size+1
            LogUtils.log("SAX解析结束..." + bookName + " " + pageName + " 共" + entries.size + "个资源")
            callback.onLoaded(entries)
        }
    }
}
