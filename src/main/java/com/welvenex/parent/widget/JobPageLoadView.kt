/*
 * Overlays a page with either a loading animation or an error panel, swapping between a lazily
 * inflated loadingView and a reusable finishedView. showLoading or showLoadingBackground must run
 * first, because they set loadingView, and startLoading and showFinishedView read it without
 * checking. Each of the three error states goes through showFinishedView, which removes
 * loadingView and attaches finishedView, then fills in the image, the message and the back and
 * retry callbacks. showError picks the load-failed or the network-error state from current network
 * availability. hide removes both children and collapses the view.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.AppContext
import app.navigation.NetworkUtils
import com.airbnb.lottie.LottieAnimationView
import com.welvenex.parent.R

class JobPageLoadView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Holds the most recently inflated loading layout. It is replaced on every showLoading or
     * showLoadingBackground call and stays unset until one of them runs, so reading it earlier
     * throws.
     */
    lateinit var loadingView: View
    /**
     * Inflated once at construction without being attached, then reused for all three error
     * states. showFinishedView adds it as a child, and startLoading or hide detaches it.
     */
    val finishedView: View = LayoutInflater.from(context)
        .inflate(R.layout.layout_error_view, this, false)

    /**
     * Message texts put into txt_error for the load-failed, network-error and revoked states, in
     * that order.
     */
    private var loadFailedText: String = "~加载内容失败~"
    private var networkErrorText: String = "~哎呀，您的网络不给力~"
    private var revokedText: String = "~作业已被老师撤回~"

    init {
        // Being clickable makes this view consume touches, so while it covers a page the views
        // underneath do not receive taps.
        isFocusable = true
        isClickable = true
    }

    /**
     * All three state images point to the same drawable, so on screen the states differ only by
     * their message text.
     */
    private var loadFailedImage: Int = R.drawable.iv_error_empty
    private var revokedImage: Int = R.drawable.iv_error_empty
    private var networkErrorImage: Int = R.drawable.iv_error_empty

    /**
     * Each call removes the previous loadingView and inflates and adds a fresh one. Type 1 picks
     * the other layout; any other value uses the type 0 layout.
     */
    fun showLoading(color: Int, type: Int = 0) {
        if (this::loadingView.isInitialized) removeView(loadingView)
        when (type) {
            0 -> {
                loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_page_loading_job, this, false)
                addView(loadingView)
            }
            1 -> {
                loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_page_load_loading, this, false)
                addView(loadingView)
            }
            else -> {
                loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_page_loading_job, this, false)
                addView(loadingView)
            }
        }
        // The colour also goes onto finishedView, so a later error state appears on the same
        // background as the loading state.
        loadingView.setBackgroundColor(color)
        finishedView.setBackgroundColor(color)
    }

    /**
     * Works like showLoading, but paints this container's own background with a drawable resource
     * instead of colouring the children. With the default resId of 0 the container's background is
     * cleared. finishedView is not recoloured here.
     */
    fun showLoadingBackground(resId: Int = 0, type: Int = 0) {
        if (this::loadingView.isInitialized) removeView(loadingView)
        when (type) {
            0 -> {
                loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_page_loading_job, this, false)
                addView(loadingView)
            }
            1 -> {
                loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_page_load_loading, this, false)
                // Only the type 1 layout is made transparent, so the container background set
                // below shows through it. The type 0 layout keeps the background from its XML.
                loadingView.setBackgroundColor(Color.TRANSPARENT)
                addView(loadingView)
            }
            else -> {
                loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_page_loading_job, this, false)
                addView(loadingView)
            }
        }

        // The loading layouts must contain lottie_main and finishedView must contain
        // page_load_main, because the looked-up views are passed as non-null arguments.
        // applyBackground then sets the container background from resId on each call.
        applyBackground(loadingView.findViewById<RelativeLayout>(R.id.lottie_main), resId)

        applyBackground(finishedView.findViewById<ConstraintLayout>(R.id.page_load_main), resId)
    }

    // Shows this container with the given background resource; the passed view itself is left unchanged.
    fun applyBackground(view: View, resId: Int) {
        visibility = View.VISIBLE
        setBackgroundResource(resId)
    }

    fun showError(
        onRetry: (() -> Unit)?,
        onBack: (() -> Unit)?
    ) {
        // With a connection available the failure is treated as a content load failure; without
        // one the network-error message is shown. Both branches receive the same callbacks.
        if (NetworkUtils.isNetworkAvailable(AppContext.getApplication())) {
            showLoadFailed(onRetry, onBack)
        } else {
            showNetworkError(onRetry, onBack)
        }
    }

    fun showRevoked(
        onRetry: (() -> Unit)?,
        onBack: (() -> Unit)?
    ) {
        // The panel is attached before its contents are set. Each call replaces the click
        // listeners, so only the callbacks from the most recent error call stay active.
        showFinishedView()
        finishedView.apply {
            findViewById<ImageView>(R.id.img_error).setImageResource(revokedImage)
            findViewById<TextView>(R.id.txt_error).apply {
                text = revokedText
            }
            // A null callback is accepted, and the listener then does nothing on tap.
            findViewById<TextView>(R.id.btn_back).setOnClickListener(RevokedBackClickListener(onBack))
            findViewById<TextView>(R.id.btn_refresh).setOnClickListener(RevokedRetryClickListener(onRetry))
        }
    }

    fun showLoadFailed(
        onRetry: (() -> Unit)?,
        onBack: (() -> Unit)?
    ) {
        showFinishedView()
        finishedView.apply {
            findViewById<ImageView>(R.id.img_error).setImageResource(loadFailedImage)
            findViewById<TextView>(R.id.txt_error).apply {
                text = loadFailedText
            }
            findViewById<TextView>(R.id.btn_back).setOnClickListener(LoadFailedBackClickListener(onBack))
            findViewById<TextView>(R.id.btn_refresh).setOnClickListener(LoadFailedRetryClickListener(onRetry))
        }
    }

    /**
     * Must follow showLoading or showLoadingBackground, since it reads loadingView. Swaps the
     * error panel out for the loading layout, re-adding loadingView if hide removed it, and starts
     * the animation found under lottie_loading, which both loading layouts must contain.
     */
    fun startLoading() {
        val errorViewIndex = indexOfChild(finishedView)
        if (errorViewIndex != -1) {
            removeView(finishedView)
        }
        if (indexOfChild(loadingView) == -1) {
            addView(loadingView)
        }

        // isShown is false when this view or any ancestor is not visible, but only this view's own
        // visibility is set here.
        if (!isShown) {
            visibility = View.VISIBLE
        }
        loadingView.findViewById<LottieAnimationView>(R.id.lottie_loading).playAnimation()
    }

    fun showNetworkError(
        onRetry: (() -> Unit)?,
        onBack: (() -> Unit)?
    ) {
        showFinishedView()
        finishedView.apply {
            findViewById<ImageView>(R.id.img_error).setImageResource(networkErrorImage)
            findViewById<TextView>(R.id.txt_error).apply {
                text = networkErrorText
            }
            findViewById<TextView>(R.id.btn_back).setOnClickListener(NetworkErrorBackClickListener(onBack))
            findViewById<TextView>(R.id.btn_refresh).setOnClickListener(NetworkErrorRetryClickListener(onRetry))
        }
    }

    /**
     * All six listener classes behave alike: each invokes its block on click and does nothing when
     * the block is null.
     */
    class RevokedBackClickListener(private val block: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            block?.invoke()
        }
    }

    class LoadFailedBackClickListener(private val block: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            block?.invoke()
        }
    }

    class NetworkErrorBackClickListener(private val block: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            block?.invoke()
        }
    }

    class RevokedRetryClickListener(private val block: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            block?.invoke()
        }
    }

    class LoadFailedRetryClickListener(private val block: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            block?.invoke()
        }
    }

    class NetworkErrorRetryClickListener(private val block: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            block?.invoke()
        }
    }

    /**
     * Mirrors startLoading without the animation step. It also reads loadingView, so the same
     * precondition holds. The index check means repeated calls still leave a single finishedView
     * child.
     */
    fun showFinishedView() {
        val loadingViewIndex = indexOfChild(loadingView)
        if (loadingViewIndex != -1) {
            removeView(loadingView)
        }
        if (indexOfChild(finishedView) == -1) {
            addView(finishedView)
        }

        if (!isShown) {
            visibility = View.VISIBLE
        }
    }

    /**
     * The views themselves are kept, so a later startLoading or showFinishedView re-adds the one
     * it needs.
     */
    fun hide() {
        removeAllViews()
        visibility = View.GONE
    }

    /** Loading view over the given background, as the full-screen web pages ask for it. */
    fun setBackgroundRes(resId: Int) = showLoadingBackground(resId)

    /** Loading view over the given colour, as the main screen's overlay asks for it. */
    fun setBgColor(color: Int) = showLoading(color)
}
