/*
 * Character style that draws the text it covers in fake bold.
 */
package app.verifycode

import android.text.TextPaint
import android.text.style.CharacterStyle

class BoldSpan : CharacterStyle() {

    override fun updateDrawState(tp: TextPaint?) {
        tp?.isFakeBoldText = true
    }
}
