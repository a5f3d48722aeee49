package app.lyric

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.lyric.parse.LrcRow

/** Lyric view of the lesson audio page: shows the row being sung, in the highlight colour. */
class LrcView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    private var rows: List<LrcRow> = emptyList()

    fun setLrcRows(rows: List<LrcRow>, highlightColor: String, normalColor: String) {
        this.rows = rows
        setTextColor(Color.parseColor(highlightColor))
        setHintTextColor(Color.parseColor(normalColor))
        updateTime(0)
    }

    /** Shows the last row whose time has been reached. */
    fun updateTime(timeMs: Long) {
        text = rows.lastOrNull { it.timeMs <= timeMs }?.text ?: rows.firstOrNull()?.text ?: ""
    }
}
