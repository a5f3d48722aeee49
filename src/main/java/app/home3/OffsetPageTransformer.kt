/*
 * Slides each ViewPager2 page sideways by offset times its position.
 */
package app.home3

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class OffsetPageTransformer(private val offset: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -offset * position
    }
}
