/*
 * Frame container that layers a swappable content view beneath inflated loading, error and
 * click-catching overlays. setContent keeps at most one content child, found by its "content" tag.
 * showLoading, showError and hideLoading toggle the overlays, and clicks on the event overlay go
 * to the listener given to setClickListener.
 */
package com.welvenex.parent.ui.public_class

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.welvenex.parent.R
import com.welvenex.parent.widget.MaterialButton
import app.ext.setIntervalClickListener

class MainScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setClickListener is called, so earlier taps on the event view do nothing.
     */
    private var clickListener: ((View) -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_main_screen, this)
        findViewById<View>(R.id.view_event).setOnClickListener {
            clickListener?.invoke(it)
        }
    }

    fun setClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }

    fun setContent(view: View?) {
        // Removing the tagged child first means repeated calls swap the content instead of
        // stacking views; passing null just clears it.
        findViewWithTag<View>("content")?.let {
            removeView(it)
        }
        if (view == null) {
            return
        }
        view.tag = "content"
        // Index 0 puts the content under the inflated overlays, which FrameLayout draws on top of
        // it.
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun showLoading() {
        findViewById<LinearLayout>(R.id.view_error).visibility = View.GONE
        findViewById<FrameLayout>(R.id.view_loading).visibility = View.VISIBLE
    }

    fun showError(listener: (View) -> Unit) {
        findViewById<LinearLayout>(R.id.view_error).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.view_loading).visibility = View.GONE
        findViewById<MaterialButton>(R.id.btn_refresh).setIntervalClickListener(listener = listener)
    }

    /**
     * Hides only the loading view; an error view shown earlier stays visible.
     */
    fun hideLoading() {
        findViewById<FrameLayout>(R.id.view_loading).visibility = View.GONE
    }
}
