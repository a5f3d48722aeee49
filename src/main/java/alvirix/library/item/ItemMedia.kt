package alvirix.library.item

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.common.ImageLoader
import app.media2.MediaInfo2
import app.time.dpToPxInt

/**
 * One square cell of the album grid: the thumbnail, a video mark, and the check box at the top
 * right that shows the order in which the item was picked. A disabled cell is dimmed.
 */
class ItemMedia(context: Context, private val itemWidth: Int) : FrameLayout(context) {

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val videoMark = TextView(context).apply {
        text = "视频"
        setTextColor(Color.WHITE)
        textSize = 10f
    }
    private val checkRoot = FrameLayout(context)
    private val checkText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 12f
        setBackgroundColor(Color.parseColor("#66000000"))
    }
    private var checkIndex = -1

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(videoMark, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START).apply { setMargins(dpToPxInt(4), 0, 0, dpToPxInt(4)) })
        checkRoot.addView(checkText, LayoutParams(dpToPxInt(20), dpToPxInt(20), Gravity.CENTER))
        addView(checkRoot, LayoutParams(dpToPxInt(36), dpToPxInt(36), Gravity.TOP or Gravity.END))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spec = MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }

    fun setData(media: MediaInfo2) {
        videoMark.visibility = if (media.isVideo()) View.VISIBLE else View.GONE
        ImageLoader.with(context).load(media.thumb ?: media.path).into(image)
    }

    /** -1 is not picked; otherwise the zero-based pick order, shown from 1. */
    fun setCheckIndex(index: Int) {
        checkIndex = index
        checkText.text = if (index >= 0) "${index + 1}" else ""
        checkText.setBackgroundColor(Color.parseColor(if (index >= 0) "#FFFFC629" else "#66000000"))
    }

    fun isChecked() = checkIndex >= 0

    fun setCheckable(checkable: Boolean) {
        checkRoot.visibility = if (checkable) View.VISIBLE else View.GONE
    }

    fun getCheckRoot(): View = checkRoot

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }
}
