/*
 * Wraps a value with a load status and an optional message; the factories set the status, and only
 * error carries a message.
 */
package app.graphql

data class Resource<T> (val status: ResourceStatus, val data:T?, val message:String?){
    companion object {
        fun <T>success(o:T?):Resource<T> =  Resource(ResourceStatus.SUCCESS, o, null)
        fun <T>error(msg:String?, o:T?):Resource<T> = Resource(ResourceStatus.ERROR, o, msg)
        fun <T>loading(o:T?):Resource<T> = Resource(ResourceStatus.LOADING, o, null)
    }
}
