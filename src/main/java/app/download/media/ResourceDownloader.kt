/*
 * Downloads one page of a book: first its info.xml, then each resource that file lists, one after
 * another, reporting to a single ResourceCallback. start stores the names and callback, and
 * prepare resets state and fetches info.xml. parseInfoXml writes the parsed entries to the library
 * table, and loadResources reads the page's rows back to drive downloadResource. All state lives
 * in the shared instance, so a second start before the first finishes overwrites the callback and
 * counters. downloadedBytes sums the finished files, so progress and the final size cover the
 * whole page, including info.xml.
 */
package app.download.media

import android.app.Activity
import app.common.StoragePaths
import app.config.ApiUrls
import app.room.dao.LibraryXmlDao
import app.time.AppContext
import app.time.LogUtils
import com.welvenex.parent.data.local.entity.LibraryXmlEntity
import com.welvenex.parent.room.RiseDatabase
import java.io.File

class ResourceDownloader {

    private lateinit var remoteInfoPath: String
    /**
     * This is a snapshot of all library rows, taken in prepare. It is null when the DAO result is
     * not an ArrayList.
     */
    private  var resourceList: ArrayList<LibraryXmlEntity>? =null
    private  var resourceIndex: Int = 0
    /**
     * Byte total for the current page, kept as an Int and converted to Long only when handed to
     * the callback.
     */
    private var downloadedBytes: Int = 0
    private lateinit var localInfoPath: String
    private var callback: ResourceCallback? = null
    private lateinit var xmlParser: BookXmlParser
    private lateinit var libraryInfoDao: LibraryXmlDao
    private var bookName = ""
    private var pageName = ""

    companion object{

        private var instance: ResourceDownloader? = null
        @Synchronized
        fun getInstance(): ResourceDownloader = ensureInstance()
        fun ensureInstance(): ResourceDownloader {
            if (instance == null) instance = ResourceDownloader()
            return instance!!
        }

    }

    fun cancel(){
       BookDownloader2.getInstance().cancel()
    }

    private fun downloadInfoXml(){
        val downloader = BookDownloader2.getInstance()
        downloader.download(remoteInfoPath,pageName,"info.xml",object :BookDownloader2.Callback{
            override fun onLength(length: Long) {
                LogUtils.log("--------------------开始下载资源配置文件 $bookName   $pageName  info.xml  $length --------------------------")
            }

            override fun onProgress(byteRead: Int, totalBytesRead: Int, totalBytes: Int) {
                notifyProgress(totalBytesRead)
            }

            // info.xml is parsed before its byte count is added to downloadedBytes.
            override fun onFileComplete(count: Int) {
                parseInfoXml()
                downloadedBytes+=count
                LogUtils.log("--------------------资源配置文件下载结束 $bookName   $pageName  info.xml  $count  --------------------------")
            }

            override fun onError(code: Int?, message: String) {
                LogUtils.log("))))))))))))))))) 下载失败：$code $message (((((((((((((((((((((")
                callback?.onError(message)
            }
        })

    }

    private fun loadResources(){

        // A null query result stops here with no callback at all. An empty list completes the page
        // at once with the bytes counted so far.
        val entities =    libraryInfoDao.loadLibraryXml(pageName) ?: return
        resourceIndex = 0
        if (entities.isEmpty()) {
            callback?.onComplete(downloadedBytes.toLong())
            return
        }
        downloadResource(entities)

    }

    private fun downloadResource(data: List<LibraryXmlEntity>) {
        // resourceIndex must be within data. It starts at 0 from loadResources and advances only
        // after a file completes.
        val xmlEntity = data[resourceIndex]
        BookDownloader2.getInstance().startDownload(xmlEntity.url,xmlEntity.pageName,xmlEntity.childDir,xmlEntity.fileName,object :BookDownloader2.Callback{
            override fun onLength(length: Long) {
                LogUtils.log(">>>>>>>>>>>开始下载第 "+resourceIndex + " 个资源 : 共"+data.size + "个资源，当前是 "  +bookName + "   " + pageName +"  " + xmlEntity.shortPath  + "  " + length + "<<<<<<<<<<<<<<<")
                // The reported length is stored on the row matched by crc and shortPath.
                libraryInfoDao.updateLibraryXml(xmlEntity.crc,xmlEntity.shortPath,length)
            }

            override fun onProgress(byteRead: Int, totalBytesRead: Int, totalBytes: Int) {
                // This is a page-wide offset. With a 2000-byte info.xml and a finished 10000-byte
                // resource, 500 bytes into the next resource reports 12500.
                notifyProgress(downloadedBytes + totalBytesRead )
            }

            override fun onFileComplete(count: Int) {
                LogUtils.log(">>>>>>>>>>>下载结束第 "+resourceIndex + " 个资源：共"+data.size + "个资源，当前是 "  +bookName + "   " + pageName +"  " + xmlEntity.shortPath  + "  " + count )
                downloadedBytes+=count
                resourceIndex++
                if (resourceIndex == data.size) {
                    resourceIndex = 0
                    //单页资源全部下载完成回调
                    callback?.onComplete(downloadedBytes.toLong())
                }else {
                    downloadResource(data)
                }
            }

            override fun onError(code: Int?, message: String) {
                LogUtils.log("))))))))))))))))) 下载失败：$code $message (((((((((((((((((((((")
                callback?.onError(message)
            }
        })
    }

    fun start(activity: Activity, bookNameIn: String, pageNameIn :String, callbackIn: ResourceCallback){
        bookName = bookNameIn
        pageName = pageNameIn
        callback = callbackIn
        prepare()
    }

    private fun prepare()
    {
        downloadedBytes = 0
        xmlParser = BookXmlParser()
        libraryInfoDao = RiseDatabase.getInstance(AppContext.getApplication()).libraryXmlDao()
        // The snapshot is taken before info.xml is parsed, so the new entries can be appended to
        // the existing rows.
        resourceList = libraryInfoDao.loadAllLibraryXml() as? ArrayList<LibraryXmlEntity>
        // parseInfoXml reads info.xml from this local path, while the remote copy is fetched from
        // the resource URL plus pageName.
        localInfoPath = StoragePaths.getLibrarySubPath(pageName) + "/info.xml"
        remoteInfoPath = ApiUrls.getInstance().libraryResourceUrl + "/$pageName/info.xml"
        downloadInfoXml()
    }

    private fun notifyProgress(progress: Int) { callback?.onProgress(progress.toLong() ) }


    private fun parseInfoXml(){
        xmlParser.parse(File(localInfoPath), bookName, pageName, object :
            BookXmlParser.ParseCallback {
            override fun onLoaded(result: List<LibraryXmlEntity>) {
                LogUtils.log(
                    "@#%^&* @#%^&* @#%^&* 解析XML完毕，返回数据： " + bookName + "   " + pageName + " 共 " + result.size + " 个资源，内容如下： "
                )
                val entList = resourceList
                // With no snapshot, only the parsed entries are inserted. Otherwise all earlier
                // rows plus the new ones are inserted together.
                if (entList == null) {
                    libraryInfoDao.insertLibraryXml(result)
                } else {
                    entList.addAll(result)
                    libraryInfoDao.insertLibraryXml(entList)
                }
                loadResources()
            }

            override fun onError(msg: String) {
                callback?.onError(msg)
            }
        })

    }


    /**
     * onError can come from the info.xml download, the parse, or any resource download, and in
     * each case no further file is started.
     */
    interface ResourceCallback {
        fun onComplete(size: Long)
        fun onProgress(size: Long)
        fun onError(message: String)
    }
}
