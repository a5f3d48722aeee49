/*
 * Stateless helpers for indicator sizing: dp-to-pixel conversion, halving, and the offset of the
 * selected item.
 */
package app.indicator.util

import android.content.res.Resources
import app.indicator.option.IndicatorOptions

object IndicatorUtils {



    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 1.5dp at density 3 gives 4.5 +
        // 0.5 = 5.0, so 5 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun calculateOffset(
        indicatorOptions: IndicatorOptions,
        coordinate: Float,
        selectedPosition: Int
    ): Float {
        // Example: coordinate 10, itemWidth 8, itemGap 4 and position 2 give 5 + 12 * 2 = 29.
        return coordinate / 2 + (indicatorOptions.itemWidth + indicatorOptions.itemGap) * selectedPosition
    }

    fun half(value: Float): Float {
        return value / 2
    }


}
