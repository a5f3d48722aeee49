/*
 * Shows the available video quality tracks as a rounded, translucent horizontal row of labels
 * separated by thin dividers. init fills it with two placeholder labels, and showQualities
 * replaces them with the tracks in a fixed order, colours the current definition and keeps a map
 * from definition to label. highlightQuality later uses that map to recolour the labels and show
 * the row again. Tapping a label hides the row and passes that track to the listener set by
 * setOnQualityClickListener.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.UserPrefs
import app.media.QualityLabels
import app.time.dpToPxInt
import com.aliyun.player.nativeclass.TrackInfo
import com.welvenex.parent.R
import java.util.LinkedList

/**
 * 清晰度选择控件
 */
class QualityView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Filled by showQualities and read by highlightQuality; cleared whenever the row is rebuilt.
     */
    private val buttonsByDefinition = HashMap<String, TextView>()

    private var qualityClickListener: ((TrackInfo) -> Unit)? = null
    /**
     * The sorted list from the last showQualities call; highlightQuality does nothing while it is
     * null or empty.
     */
    private var tracks: List<TrackInfo>? = null

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        background = GradientDrawable().apply {
            cornerRadius = 6.dpToPxInt().toFloat()
            setColor(Color.parseColor("#7FFFFFFF"))
        }

        // Placeholder content until showQualities removes every child; these labels have no click
        // handlers.
        TextView(context).apply {
            text = "标"
            setTextColor(Color.BLACK)
            setPadding(12.dpToPxInt(), paddingTop, 12.dpToPxInt(), paddingBottom)
            gravity = Gravity.CENTER
            minWidth = 56.dpToPxInt()
            addView(this)
        }
        View(context).apply {
            setBackgroundColor(UserPrefs.getColor(R.color.color_line_sb2929))
            addView(this, 2.dpToPxInt(), 24.dpToPxInt())
        }
        TextView(context).apply {
            text = "超清"
            setTextColor(Color.BLACK)
            setPadding(12.dpToPxInt(), paddingTop, 12.dpToPxInt(), paddingBottom)
            gravity = Gravity.CENTER
            minWidth = 56.dpToPxInt()
            addView(this)
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    /**
     * Rebuilds the whole row, discarding earlier labels, dividers and the placeholders; it does
     * not change visibility.
     */
    fun showQualities(qualities: List<TrackInfo>, currentQuality: String) {
        // Tracks whose definition is not one of the nine recognised codes are dropped here.
        tracks = sortTracks(qualities)

        removeAllViews()
        buttonsByDefinition.clear()

        tracks?.let { tracks ->

            for ((index, track) in tracks.withIndex()) {
                val textView = TextView(context).apply {
                    val label = QualityLabels.getQualityLabel(context, track.vodDefinition)
                    text = label
                    // The current quality is matched by exact string, whereas sorting ignores
                    // case.
                    if (track.vodDefinition == currentQuality) {
                        setTextColor(Color.parseColor("#FFC11D"))
                    } else {
                        setTextColor(Color.BLACK)
                    }
                    buttonsByDefinition[track.vodDefinition] = this
                    setPadding(12.dpToPxInt(), paddingTop, 12.dpToPxInt(), paddingBottom)
                    gravity = Gravity.CENTER
                    minWidth = 56.dpToPxInt()
                }

                addView(textView)

                // A divider follows every label but the last, so three tracks give three labels
                // and two dividers.
                if (index < tracks.size - 1) {
                    val divider = View(context).apply {
                        setBackgroundColor(UserPrefs.getColor(R.color.color_line_sb2929))
                    }
                    addView(divider, 2.dpToPxInt(), 24.dpToPxInt())
                }

                // The row hides itself before the callback runs.
                textView.setOnClickListener {
                    visibility = View.GONE
                    qualityClickListener?.invoke(track)
                }
            }
        }
    }

    /**
     * Recolours without rebuilding, then makes the row visible; before any showQualities call it
     * returns early and leaves visibility unchanged.
     */
    fun highlightQuality(currentQuality: String) {
        if (tracks.isNullOrEmpty()) return
        for ((definition, textView) in buttonsByDefinition) {
            textView.setTextColor(
                if (definition == currentQuality) Color.parseColor("#FFC11D") else Color.BLACK
            )
        }
        visibility = View.VISIBLE
    }

    /**
     * Keeps at most one track per definition, matched case-insensitively, with a later duplicate
     * overwriting an earlier one, and orders them OD, 4K, 2K, HD, SD, LD, FD, HQ, SQ. For example,
     * input SD, hd, OD returns OD, hd, SD; a track with any other definition is left out.
     */
    private fun sortTracks(tracks: List<TrackInfo>): LinkedList<TrackInfo> {
        var od: TrackInfo? = null
        var qu4K: TrackInfo? = null
        var qu2K: TrackInfo? = null
        var quHD: TrackInfo? = null
        var quSD: TrackInfo? = null
        var quLD: TrackInfo? = null
        var quFD: TrackInfo? = null
        var quSQ: TrackInfo? = null
        var quHQ: TrackInfo? = null
        for (track in tracks) {
            when {
                "FD".equals(track.vodDefinition, true) -> quFD = track
                "LD".equals(track.vodDefinition, true) -> quLD = track
                "SD".equals(track.vodDefinition, true) -> quSD = track
                "HD".equals(track.vodDefinition, true) -> quHD = track
                "2K".equals(track.vodDefinition, true) -> qu2K = track
                "4K".equals(track.vodDefinition, true) -> qu4K = track
                "OD".equals(track.vodDefinition, true) -> od = track
                "SQ".equals(track.vodDefinition, true) -> quSQ = track
                "HQ".equals(track.vodDefinition, true) -> quHQ = track
            }
        }
        return LinkedList<TrackInfo>().apply {
            od?.let { add(it) }
            qu4K?.let { add(it) }
            qu2K?.let { add(it) }
            quHD?.let { add(it) }
            quSD?.let { add(it) }
            quLD?.let { add(it) }
            quFD?.let { add(it) }
            quHQ?.let { add(it) }
            quSQ?.let { add(it) }
        }
    }

    fun setOnQualityClickListener(listener: (TrackInfo) -> Unit) {
        qualityClickListener = listener
    }
}
