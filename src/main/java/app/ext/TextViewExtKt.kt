/*
 * Gives a TextView a bold sans-serif typeface and returns it for chaining.
 */
package app.ext

import android.graphics.Typeface
import android.widget.TextView

fun TextView.riseBold(): TextView {
    typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    return this
}
