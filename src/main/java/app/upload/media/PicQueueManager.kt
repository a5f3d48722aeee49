/*
 * Compresses a list of PicBean images with Luban and reports once whether every one has a
 * compressed copy. start resets the counters and stores the list and callback, compressPending
 * launches one asynchronous compression per item, and each ItemCallback records its result on the
 * bean and counts it before calling checkAllDone. The counters, list and callback live in the
 * companion object, so every instance shares them and a new start replaces the state of any run
 * still pending.
 */
package app.upload.media

import app.common.StoragePaths
import com.welvenex.parent.app.RiseApp
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class PicQueueManager {


    companion object {
        val instance = PicQueueManager()

        fun start(picList: List<PicBean>, callback: (success: Boolean) -> Unit) = instance.start(picList, callback)

        private var callback: ((success: Boolean) -> Unit)? = null

        private var picList: List<PicBean>? = null

        private var successCount = 0

        private var failCount = 0

    }

    /**
     * Luban listener for one bean; success and failure both count toward the total, and an error
     * clears pathCompress so the final check fails.
     */
    class ItemCallback(private val pic: PicBean) : OnCompressListener {
        override fun onStart() {
        }

        override fun onError(e: Throwable?) {
            pic.pathCompress = null
            failCount++

            instance.checkAllDone()
        }


        override fun onSuccess(file: File?) {
            pic.pathCompress = file?.absolutePath
            successCount++
            instance.checkAllDone()
        }
    }


    fun checkAllDone() {

        picList?.let {

            // Reports only when every item has been counted: with three pictures, two compressed
            // and one failed, the third result makes 2 + 1 = 3 and the null pathCompress yields
            // false.
            if (it.size == successCount + failCount){
                for (item in it){
                    if (item.pathCompress == null) {
                        callback?.invoke(false)
                        return
                    }
                }

                callback?.invoke(true)
            }

        }

    }


    /**
     * Items that already have pathCompress count as successes at once and are not handed to Luban,
     * so a rerun only repeats the failed ones.
     */
    fun compressPending(){
        picList?.forEach { item ->
            if (item.pathCompress != null){
                successCount++
                instance.checkAllDone()
                return@forEach
            }

            Luban.with(RiseApp.instance)
                    .ignoreBy(150)
                    .load(item.path)
                    .setTargetDir(StoragePaths.getTempPath())
                    .setCompressListener(ItemCallback(item))
                    .launch()
        }
    }


    fun start(picList: List<PicBean>, callback: (success: Boolean) -> Unit){

        successCount = 0
        failCount = 0

        PicQueueManager.callback = callback
        PicQueueManager.picList = picList

        // 如果队列为空，回调success
        if (picList.isEmpty()){
            callback(true)
            return
        }

        // 临时文件没有的话准备就绪
        compressPending()

    }

}
