/*
 * Shows the current child's honor medals: totals for trophies, diamonds and stars, then a section
 * per kind listing each medal. initBundle observes the child's row in the database. Every emission
 * recomputes the totals, writes them to the three counters and rebuilds the sections inside
 * lin_complex with HonorTitleView and HonorDetailView rows. baseChildCount remembers how many
 * children the layout itself put in that container, so each rebuild removes only views added
 * earlier.
 */
package com.welvenex.parent.ui.learning_center

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.common.UserPrefs
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.data.HonorMedal
import com.welvenex.parent.room.RiseDatabase
import app.keyboard.KeyboardHelper
import app.time.getStatusBarHeight
import app.time.pxInt
import app.ext.bold

class HonorActivity : RiseActivity() {

    private val viewCache = HashMap<Int, View?>()

    /**
     * Totals are kept as text, and they keep their last values when an emission carries no medals.
     */
    private var trophyCount = "0"
    private var diamondCount = "0"
    private var starCount = "0"

    // Number of children lin_complex holds before any section is added
    private var baseChildCount = -1

    // Looks a view up once by id and keeps it for later calls
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getCachedView(id: Int): T {
        var result = viewCache[id]
        if (result == null) {
            result = findViewById(id)
            viewCache[id] = result
        }
        return result as T
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTransparent(this, getCachedView<RelativeLayout>(R.id.rel_title))

        // Offsets the back button by the status bar height so it clears the status bar area.
        getCachedView<ImageView>(R.id.btn_back).updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = getStatusBarHeight()
        }
        getCachedView<TextView>(R.id.text_title).bold()
        RiseDatabase.getInstance(RiseApp.getContext()).childData().getById(
            UserPrefs.getChildId().toInt()
        ).observe(
            this
        ) {
            val list = it?.honorList
            if (!list.isNullOrEmpty()) {
                // Medal type 1 sums into stars, 3 into trophies and 2 into diamonds. For example,
                // two type 3 medals with counts 2 and 5 show a trophy total of 7.
                starCount = list.filter { it.type == 1 }.sumOf { it.count }.toString()
                trophyCount = list.filter { it.type == 3 }.sumOf { it.count }.toString()
                diamondCount = list.filter { it.type == 2 }.sumOf { it.count }.toString()
            }
            getCachedView<TextView>(R.id.text_trophy).text = trophyCount
            getCachedView<TextView>(R.id.text_diamond).text = diamondCount
            getCachedView<TextView>(R.id.text_star).text = starCount
            val container = getCachedView<LinearLayout>(R.id.lin_complex)
            // Captured on the first emission only. If lin_complex holds 2 layout children, later
            // emissions remove from index 2 onward, so sections are replaced rather than appended
            // twice.
            if (baseChildCount < 0) baseChildCount = container.childCount
            container.removeViews(baseChildCount, container.childCount - baseChildCount)
            // Sections go in trophy, diamond, star order, which is why addSection skips the
            // divider for type 1, the last one.
            addSection(3, R.drawable.icon_honor_t, trophyCount, list)
            addSection(2, R.drawable.icon_honor_d, diamondCount, list)
            addSection(1, R.drawable.icon_honor_s, starCount, list)
        }
    }

    override fun initLayout() {
        setContentView(R.layout.activity_honor)
    }

    override fun afterCreate() {
        getCachedView<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }
    }

    /**
     * Appends a title row with the total, one detail row per medal of the given type, and a
     * divider unless the type is 1. A null list still yields the title and divider. LayoutParams
     * of -1 and -2 mean match-parent width and wrap-content height.
     */
    private fun addSection(type: Int, @DrawableRes icon: Int, title: String, list: List<HonorMedal>?) {
        getCachedView<LinearLayout>(R.id.lin_complex).addView(
            HonorTitleView(this).apply {
                bind(icon, title)
            }, LinearLayout.LayoutParams(-1, -2).apply {
                setMargins(0, 0, 0, 20.pxInt)
            })

        list?.filter {
            it.type == type
        }?.forEach {
            getCachedView<LinearLayout>(R.id.lin_complex).addView(
                HonorDetailView(this).apply {
                    bind(it.title, it.count.toString())
                }, LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(0, 0, 0, 12.pxInt)
                })
        }

        if (type != 1) {
            getCachedView<LinearLayout>(R.id.lin_complex).addView(
                View(this).apply { setBackgroundResource(R.color.line) },
                LinearLayout.LayoutParams(-1, 1.pxInt / 2).apply {
                setMargins(35.pxInt, 11.pxInt, 34.pxInt, 16.pxInt)
            })
        }
    }

}
