/*
 * Shifts each ViewPager page sideways by offset per unit of position and shrinks it linearly as it
 * moves away from the centre.
 */
package app.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer(private val offset: Int, private val minScale: Float) : ViewPager.PageTransformer {

    // 按位置平移页面，距离为 1 时缩放到 minScale
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offset * position
        // With minScale 0.8, position 0.5 gives 1 - 0.2 × 0.5 = 0.9, and position 2 gives 0.6,
        // below minScale.
        val scaleFactor = 1F - (1 - minScale) * abs(position)
        page.scaleX = scaleFactor
        page.scaleY = scaleFactor
    }
}
