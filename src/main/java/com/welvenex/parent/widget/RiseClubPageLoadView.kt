/*
 * Switches a full-size overlay between two inflated child layouts: a skeleton loading layout whose
 * grid icons spin, and a result layout reused for the coming-soon, load-failed and network-error
 * states. showLoading and showFinishedView swap the two by checking indexOfChild, so they can be
 * called in any order and repeatedly. Each result method first calls showFinishedView, then
 * rewrites the shared icon, message and click listener, so the last call wins. clearAndHide
 * detaches everything and hides the view, and the next show call re-attaches the child it needs.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.gridlayout.widget.GridLayout
import app.time.dp2px
import app.navigation.NetworkUtils
import com.welvenex.parent.R
import com.netease.nim.uikit.R as UikitR

class RiseClubPageLoadView : FrameLayout {

    /**
     * One animation instance, created on first use, is shared by every spinning icon, so
     * cancelling it stops all of them at once. It turns a full circle around the view's own center
     * every 1500 ms, with no easing and no end.
     */
    private val rotateAnim by lazy {
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 1500
        }
    }

    /**
     * Inflated with attachToRoot false so the constructor decides when it is added; the result
     * layout below is not added until showFinishedView runs.
     */
    private val loadingView = LayoutInflater.from(context)
        .inflate(R.layout.layout_club_post_media_loading, this, false)

    private val finishedView = LayoutInflater.from(context).inflate(
        R.layout.login_layout_loading, this, false
    )

    /**
     * Being clickable and focusable lets the overlay take touches so they do not reach the views
     * underneath. The loading layout is attached at once, so the view starts in the loading
     * layout, but nothing spins until showLoading is called.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        isFocusable = true
        isClickable = true
        addView(loadingView)
        // 顶部留白 10dp，扣除卡片背景自带的内边距
        val rect = Rect()
        loadingView.findViewById<View>(R.id.view_card).background.getPadding(rect)
        // Example: if 10dp is 30px and the card background reports 8px of top padding, newTop is
        // 22px; it goes negative when the background padding exceeds 10dp. The result layout
        // reuses this same value taken from the loading card.
        val newTop = 10.dp2px() - rect.top
        loadingView.setPadding(
            loadingView.paddingLeft,
            newTop,
            loadingView.paddingRight,
            loadingView.paddingBottom
        )
        finishedView.setPadding(
            finishedView.paddingLeft,
            newTop,
            finishedView.paddingRight,
            finishedView.paddingBottom
        )
    }

    fun showComingSoon(onClick: (() -> Unit)? = null) {
        showFinishedView()
        finishedView.run {
            findViewById<ImageView>(R.id.img_type)
                .setImageResource(UikitR.drawable.ic_content_empty)
            val mediaMessage = findViewById<TextView>(R.id.text_message)
            mediaMessage.text = "~老师正努力筹备动态中，敬请期待哦~~"
            // This listener replaces the one set by any earlier result call, and the whole result
            // layout is the tap target; a null onClick leaves taps doing nothing.
            setOnClickListener(RetryClickListener(onClick))
        }
    }

    /**
     * 显示加载失败状态
     *
     * 点击页面时回调 onRetry，方便用户重新发起请求。
     */
    fun showLoadFailed(onRetry: (() -> Unit)?) {
        showFinishedView()
        finishedView.run {
            findViewById<ImageView>(R.id.img_type)
                .setImageResource(UikitR.drawable.ic_content_empty)
            val mediaMessage = findViewById<TextView>(R.id.text_message)
            mediaMessage.text = "~加载内容失败~~"
            setOnClickListener(ReloadClickListener(onRetry))

        }
    }


    fun showLoading(){
        // Removing and adding only when needed keeps each child attached at most once, including
        // after clearAndHide has removed both.
        if(indexOfChild(finishedView)!=-1) removeView(finishedView)
        if(indexOfChild(loadingView)==-1) addView(loadingView)
        // isShown is also false when an ancestor is hidden; in that case the view still changes
        // only its own visibility.
        if(!isShown) visibility = View.VISIBLE
        // Each grid cell is expected to be a ViewGroup whose first child is the icon to spin;
        // cells that are not ViewGroups, or are empty, are skipped.
        loadingView.findViewById<GridLayout>(R.id.grid_media).run {
            for(index in 0 until childCount) {
                val viewGroup = getChildAt(index) as? ViewGroup
                viewGroup?.getChildAt(0)?.startAnimation(rotateAnim)
            }
        }
    }

    /**
     * 显示网络异常状态
     *
     * 点击页面时，网络可用才回调 onRetry。
     */
    fun showNetworkError(onRetry: (() -> Unit)?) {
        showFinishedView()
        finishedView.run {
            findViewById<ImageView>(R.id.img_type)
                .setImageResource(UikitR.drawable.ic_content_network)
            val mediaMessage = findViewById<TextView>(R.id.text_message)
            mediaMessage.text = "~哎呀，您的网络不给力~~"
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The check runs at tap time, not when the error is shown; taps while offline
                    // do nothing and leave the error on screen.
                    if(NetworkUtils.isNetworkAvailable(this@RiseClubPageLoadView.context)){
                        // 网络可用进行下一步
                        onRetry?.invoke()
                    }
                }
            })
        }
    }

    /**
     * 页面 “不要加载状态”
     */
    fun showFinishedView(){
        // Cancelling first stops the spinners before the loading layout is detached.
        rotateAnim.cancel()
        if(indexOfChild(loadingView)!=-1) removeView(loadingView)
        if(indexOfChild(finishedView)==-1) addView(finishedView)
        if(!isShown) visibility = View.VISIBLE
    }

    fun clearAndHide() {
        // Detaches both layouts and any other child; the show methods re-add what they need, so
        // the view can be reused after this.
        removeAllViews()
        rotateAnim.cancel()
        visibility = View.GONE
    }


    /**
     * RetryClickListener and ReloadClickListener below behave the same: each runs the stored
     * action when it is not null.
     */
    class RetryClickListener(private val action: (() -> Unit)?) : View.OnClickListener{

        override fun onClick(v: View?) {
            action?.invoke()
        }

    }

    class ReloadClickListener(private val action: (() -> Unit)?) : View.OnClickListener{
        override fun onClick(v: View?) {
            action?.invoke()
        }

    }

}
