/*
 * This is a status view that stays hidden until showSaveState shows a success or failure icon and
 * text, then fades out. The fade is set up once in the constructor. View.animate() returns the
 * same animator on each call, so the 500 ms duration and the end listener also apply to the fade
 * started later.
 */
package alvirix.library.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvenex.parent.R

/**
 * 保存图片toast
 */
class MediaSaveStateView : LinearLayout {

  private var viewCache: HashMap<Int, View?>? = null

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  ) {
    inflate(context, R.layout.toast_save_state, this)
    visibility = View.GONE
    animate()
        .setDuration(500)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}
          // This restores full opacity and hides the view, so the next showSaveState starts
          // opaque.
          override fun onAnimationEnd(animation: Animator) {
            alpha = 1f
            visibility = View.GONE
          }

          override fun onAnimationCancel(animation: Animator) {}
          override fun onAnimationRepeat(animation: Animator) {}
        })
  }

  fun showSaveState(result: Boolean) {
    findCachedView<ImageView>(R.id.image_toast).setImageResource(
        if (result) R.drawable.media_ic_toast else R.drawable.media_ic_toast_fail
    )
    findCachedView<TextView>(R.id.text_toast).setText(
        if (result) R.string.media_str_save_success else R.string.media_str_save_fail
    )
    visibility = View.VISIBLE
    animate()
        .alpha(0f)
        .setStartDelay(1500)
        .start()
  }

  private fun <T : View?> findCachedView(id: Int): T {
    if (viewCache == null) viewCache = HashMap()
    var cacheView = viewCache!![id]
    // A missing view is stored as null, and null counts as a miss, so it is looked up again on the
    // next call.
    if (cacheView == null) {
      cacheView = this@MediaSaveStateView.findViewById(id)
      viewCache!![id] = cacheView
    }
    return cacheView as T
  }
}
