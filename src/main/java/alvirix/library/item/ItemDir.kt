package alvirix.library.item

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.ImageLoader
import app.media2.MediaDirectory
import app.time.dpToPxInt

/** One row of the album's folder list: the cover, the folder name and how many items it has. */
class ItemDir(context: Context) : LinearLayout(context) {

    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val name = TextView(context).apply { setTextColor(Color.parseColor("#333333")) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dpToPxInt(12), 0, dpToPxInt(12), 0)
        addView(cover, LayoutParams(dpToPxInt(36), dpToPxInt(36)))
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { leftMargin = dpToPxInt(12) })
    }

    fun setData(directory: MediaDirectory) {
        name.text = "${directory.dirName}(${directory.medias.size})"
        ImageLoader.with(context).load(directory.coverMedia.thumb ?: directory.coverMedia.path).into(cover)
    }
}
