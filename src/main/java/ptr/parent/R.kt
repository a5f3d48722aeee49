package ptr.parent

// The app's drawables under the shrunk package name the study feed view writes.
object R {
    object drawable {
        val bg_common_white_19_with_shadow get() = com.welvenex.parent.R.drawable.bg_common_white_19_with_shadow
        val bg_common_c_9_48000000 get() = com.welvenex.parent.R.drawable.bg_common_c_9_48000000
        val avatar1 get() = com.welvenex.parent.R.drawable.avatar1
        val cover4 get() = com.welvenex.parent.R.drawable.cover4
        val play get() = com.welvenex.parent.R.drawable.play
    }
}
