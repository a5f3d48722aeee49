/*
 * Resizes the cards of a horizontal list while it scrolls, so the first card shrinks as it moves
 * out and the next card grows into its place. The first card's visible share sets both of their
 * sizes, and the third and fourth cards are put back to the base size.
 */
package app.home3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.time.dpToPxInt
import com.welvenex.parent.R

class CardScaleScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Requires a LinearLayoutManager; the cast fails for any other layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleChild = layoutManager.findViewByPosition(firstVisibleItemPosition)
        val secondVisibleChild =
            layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
        val thirdVisibleChild =
            layoutManager.findViewByPosition(firstVisibleItemPosition + 2)
        val fourthVisibleChild =
            layoutManager.findViewByPosition(firstVisibleItemPosition + 3)
        // visible fraction of the first item
        val scale = if (firstVisibleChild != null) {
            val itemPosition =
                layoutManager.getDecoratedLeft(
                    firstVisibleChild
                )
            val width = layoutManager.getDecoratedMeasuredWidth(
                firstVisibleChild
            )
            // Left edge over width, plus one: a 300 px card whose left edge sits at -90 px gives
            // 0.7.
            itemPosition / width.toFloat() + 1
        } else {
            0f
        }

        // 检查看是否找到了View
        firstVisibleChild?.findViewById<View>(R.id.frg_container)?.let {
            val lp = it.layoutParams
            // Base size of 130 by 200 dp, plus up to 15 by 24 dp in proportion to scale.
            lp.width = dpToPxInt(130) + (dpToPxInt(15) * scale).toInt()
            lp.height = dpToPxInt(200) + (dpToPxInt(24) * scale).toInt()
            it.layoutParams = lp
        }

        secondVisibleChild?.findViewById<View>(R.id.frg_container)?.let {
            val lp = it.layoutParams
            // Takes the complement, so at scale 0.7 this card gets 0.3 of the extra size.
            lp.width = dpToPxInt(130) + (dpToPxInt(15) * (1 - scale)).toInt()
            lp.height = dpToPxInt(200) + (dpToPxInt(24) * (1 - scale)).toInt()
            it.layoutParams = lp
        }

        thirdVisibleChild?.findViewById<View>(R.id.frg_container)?.let {
            val lp = it.layoutParams
            // Resetting matters because these views may have been enlarged while they sat in the
            // first two positions.
            lp.width = dpToPxInt(130)
            lp.height = dpToPxInt(200)
            it.layoutParams = lp
        }

        fourthVisibleChild?.findViewById<View>(R.id.frg_container)?.let {
            val lp = it.layoutParams
            lp.width = dpToPxInt(130)
            lp.height = dpToPxInt(200)
            it.layoutParams = lp
        }
    }
}
