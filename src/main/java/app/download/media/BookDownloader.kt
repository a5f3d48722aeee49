/*
 * Downloads a book page by page after storage write permission is granted, and reports progress to
 * a DownloadCallback as JSON strings. Once permission arrives, startDownload reads the book name,
 * total size and page names from the content JSON. downloadPage then hands one page at a time to
 * the shared ResourceDownloader and moves to the next page only from that page's onComplete. Sizes
 * of finished pages build up in bytesDownloaded, so each progress message carries a book-wide
 * offset against the declared total size.
 */
package app.download.media

import android.Manifest
import android.app.Activity
import app.dialog2.PermissionDialog
import app.navigation.ActivityStack
import app.permission.PermissionManager
import app.time.AppContext
import app.time.LogUtils
import com.alibaba.fastjson.JSONObject
import com.welvenex.parent.room.RiseDatabase

class BookDownloader {

    private val permissionHelper by lazy { PermissionDialog() }
    private var contentJson =""
    /**
     * bookName and totalSize hold their initial values until parseContent runs. Both go into every
     * progress message, and bookName also picks the rows deleted when a page fails.
     */
    private var bookName =""
    private lateinit var activity: Activity
    private var totalSize : Long = 0
    private var callback: DownloadCallback? = null

    /**
     * Cancelling reaches the shared BookDownloader2 transfer through ResourceDownloader, and
     * nothing is sent to the callback from here.
     */
    fun stopDownload(){
        ResourceDownloader.getInstance().cancel()
    }

    /**
     * pageIndex points at the page in flight, and bytesDownloaded sums the sizes reported by pages
     * that have finished.
     */
    private var pageList: List<String>? = null
    private var pageIndex = 0
    private var bytesDownloaded: Long = 0


    fun start(activity: Activity, content: String, callbackIn: DownloadCallback){
        callback = callbackIn
        this.activity = activity
        contentJson = content
        // Empty content returns at once, without asking for permission and without any callback.
        if(contentJson.isEmpty())return
        activity.runOnUiThread {
            PermissionManager.of(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request{
                    if (it.granted) {
                        startDownload()
                    } else if (it.rationale){
                        // On refusal the LibraryManager flag is cleared, so its next list request
                        // rereads the database. If a rationale applies, the current activity is
                        // closed; otherwise a dialog explains that storage access is needed.
                        LibraryManager.setReady(false)
                        ActivityStack.finishCurrent()
                    }else{
                        LibraryManager.setReady(false)
                        permissionHelper.showFromActivity(activity,"存储权限已禁止，需打开存储权限完成图书下载")
                    }
                }

        }

    }

    private fun startDownload()
    {
        // Counters are reset so that a repeated start begins at the first page and zero bytes.
        pageIndex = 0
        bytesDownloaded = 0
        pageList = parseContent(contentJson)
        pageList?.let { downloadPage(it) }
    }

    private fun downloadPage(pageList: List<String>) {

        // Once the index passes the last page, the book is done: the index is reset and onComplete
        // fires. With pages "a,b" this happens on the third call, when pageIndex is 2.
        if (pageIndex > pageList.size - 1) {
            pageIndex = 0
            //整本书下载完成回调
            callback?.onComplete()
            return
        }

        LogUtils.log("本书共 " + pageList.size  +  " 页，开始下载第 "+( pageIndex+1) + " 页 : "  + pageList[pageIndex])

        ResourceDownloader.getInstance().start(activity,bookName,pageList[pageIndex],object :ResourceDownloader.ResourceCallback{
            override fun onError(msg: String) {
                // A failed page deletes the book's library rows and is reported through onPageDone
                // with current 0 and the error text as the page argument. No further page is
                // requested.
                RiseDatabase.getInstance(AppContext.getApplication()).libraryXmlDao().deleteLibraryXml(bookName)
                //单页下载失败回调（强制终止）
                sendProgress(0,true,msg)
            }

            override fun onProgress(size: Long) {
                // size counts bytes within the current page, so adding the finished pages gives
                // the book offset. After pages of 100 and 50 bytes, 20 bytes into the third page
                // reports 170.
                startFrom(bytesDownloaded + size)
                LogUtils.log("下载进度 " + size  + " "+ bytesDownloaded+ "  " + bookName + "   " + pageList[pageIndex])
            }

            override fun onComplete(size: Long) {
                LogUtils.log("\$\$\$ \$\$\$ \$\$\$ \$\$\$ \$\$\$ 本页结束  " + pageList[pageIndex] + "  " + size + "  \$\$\$ \$\$\$ \$\$\$ \$\$\$ \$\$\$")
                // The index and byte total are advanced before recursing, so the next call gets
                // the right page and base offset.
                pageIndex++
                bytesDownloaded += size
                if (pageIndex > pageList.size - 1) {
                    LogUtils.log("\$\$\$ \$\$\$ \$\$\$ \$\$\$ \$\$\$ 本书下载完毕，传输进度结束，共  " + bytesDownloaded+ "  \$\$\$ \$\$\$ \$\$\$ \$\$\$ \$\$\$")
                }
                downloadPage(pageList)
            }
        })

    }

    private fun startFrom(offset: Long):Unit = sendProgress(offset,false,"")

    private fun sendProgress(offset: Long,state: Boolean,page: String)
    {
            activity.runOnUiThread {
                val progress = JSONObject()
                progress["id"] = bookName
                progress["current"] = offset
                progress["size"] = totalSize
                if(state) {
                    callback?.onPageDone(progress.toString(),page)
                }else{
                    callback?.onProgress(progress.toString())
                }
            }
    }

    /**
     * Expects the keys book, size (text readable as a Long) and pages (a comma-separated string),
     * so "p1,p2" becomes [p1, p2]. A missing key or a non-numeric size throws.
     */
    private fun parseContent(json: String): List<String>?
    {
        val `object` = org.json.JSONObject(json)
        bookName = `object`.get("book").toString()
        totalSize = `object`.get("size").toString().toLong()
        val body = `object`.get("pages").toString()
        LogUtils.log("前端传过来的要下载的书籍列表： " + body)
        return body.split(",")
    }

    /**
     * Within this class, onPageDone is called only for a failed page.
     */
    interface DownloadCallback {
        fun onComplete() // 所有下载任务完成
        fun onProgress(message: String)
        fun onPageDone(message: String,page: String?)
    }

}
