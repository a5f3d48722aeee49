/*
 * Uploads the compressed copies of a PicBean list and reports once whether every picture has an
 * uploaded key. It counts the same way as PicQueueManager, with state in the companion object,
 * each QueueCallback storing the returned key in urlOriginal, and checkAllDone firing when
 * successes plus failures reach the list size.
 */
package app.upload.media

class PicUploadQueue {

    companion object {
        val instance = PicUploadQueue()

        fun start(picList: List<PicBean>, callback: (success: Boolean) -> Unit) = instance.start(picList, callback)

        private var callback: ((success: Boolean) -> Unit)? = null

        private var picList: List<PicBean>? = null

        private var successCount = 0

        private var failCount = 0

    }

    class QueueCallback(private val pic: PicBean):UploadCallback{
        override fun onProgress(current: Long, total: Long) {
        }

        override fun onFailure(code: Int, msg: String) {
            failCount++
            instance.checkAllDone()
        }

        /**
         * The key is stored before checkAllDone so its final scan sees this item as uploaded.
         */
        override fun onSuccess(keyName: String) {
            successCount++
            pic.urlOriginal = keyName

            instance.checkAllDone()
        }
    }


    fun checkAllDone() {

        picList?.let {

            if (it.size == successCount + failCount){
                for (item in it){
                    if (item.urlOriginal == null) {
                        callback?.invoke(false)
                        return
                    }
                }

                callback?.invoke(true)
            }

        }

    }


    fun uploadPending(){
        picList?.forEach { item ->
            if (item.urlOriginal != null){
                successCount++
                instance.checkAllDone()
                return@forEach
            }

            // Uploads pathCompress without compressing again; an item that reaches here without
            // pathCompress throws on the null assertion, so compression must run first.
            ImageUploadTask.Factory.startNoCompress(item.pathCompress!!, QueueCallback(item))
        }
    }


    fun start(picList: List<PicBean>, callback: (success: Boolean) -> Unit){

        successCount = 0
        failCount = 0

        PicUploadQueue.callback = callback
        PicUploadQueue.picList = picList

        // 如果队列为空，回调success
        if (picList.isEmpty()){
            callback(true)
            return
        }

        uploadPending()

    }

}
