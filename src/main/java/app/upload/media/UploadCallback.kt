/*
 * Receives an upload's progress, its failure code and message, or its stored key.
 */
package app.upload.media

interface UploadCallback {
    fun onProgress(current: Long, total: Long)
    fun onFailure(code:Int, msg:String)
    fun onSuccess(keyName:String)
}
