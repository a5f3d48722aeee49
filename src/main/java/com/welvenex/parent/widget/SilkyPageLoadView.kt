/*
 * An overlay that switches between a loading animation, an empty message, a generic error and a
 * network error. Images, texts, the animation and the loading view's vertical placement come from
 * XML attributes read once in init, with built-in defaults. Each show call makes the overlay
 * visible and sets the three child groups so that exactly one is shown. It also starts or stops
 * the animation to match, while hideAll hides the overlay and stops the animation. The refresh
 * button forwards to a single stored callback, which the retry variants replace; the short
 * functions at the end map other call names onto these states.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.LayoutSilkyPageLoadBinding
import app.ext.setIntervalClickListener

import com.welvenex.parent.R

/**
 * 页面加载提示组件
 */
class SilkyPageLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** 重新加载的回调 */
    private var refreshListener: (() -> Unit)? = null

    /** 加载动画资源 */
    private val loadingAnimRes = R.raw.silky_page_loading

    private val defaultLoadingImageRes = R.drawable.img_page_load_error
    private val defaultErrorMessage = "加载失败,点击刷新～"
    private val defaultErrorImageRes = R.drawable.img_page_load_error
    private val defaultNetworkErrorMessage = "您的网络不给力～"
    private val defaultEmptyImageRes = R.drawable.img_page_load_empty
    private val defaultEmptyMessage = "暂时没有内容哦～"

    /**
     * These four fields hold the resolved error and network-error content, and init overwrites
     * them from attributes. Both error states reuse imageSecond and textErrorMessage, so showError
     * and showNetworkError copy their own pair into those views on every call.
     */
    private var errorImageRes = defaultLoadingImageRes

    private var errorMessage: String = defaultErrorMessage

    private var networkErrorImageRes = defaultErrorImageRes

    private var networkErrorMessage = defaultNetworkErrorMessage

    private val binding: LayoutSilkyPageLoadBinding

    init {
        // Inflates the layout with this view as parent, so the binding binds to this view itself
        // rather than to a separate root.
        inflate(context, R.layout.layout_silky_page_load, this)

        binding = LayoutSilkyPageLoadBinding.bind(this)

        // Starts hidden; nothing is shown until one of the show methods runs.
        visibility = View.GONE

        // Missing attributes fall back to the defaults above.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SilkyPageLoadView)

        //加载动画
        val animRes =
            typedArray.getResourceId(
                R.styleable.SilkyPageLoadView_spl_loadingAnimation,
                loadingAnimRes
            )
        // With no spl_loadingAnimation attribute, the bundled raw animation is used.
        binding.loadingView.setAnimation(animRes)

        //空布局的图片
        val firstImageRes = typedArray.getResourceId(
            R.styleable.SilkyPageLoadView_spl_emptyImage,
            defaultEmptyImageRes
        )
        binding.imageFirst.setImageResource(firstImageRes)

        //空布局的文字
        val firstTextStr = typedArray.getString(R.styleable.SilkyPageLoadView_spl_emptyText)
        // A missing attribute reads as null and falls back to the default text. The empty image
        // and text are set only here; showEmpty just reveals them.
        binding.textEmptyMessage.text = firstTextStr ?: defaultEmptyMessage

        //错误状况默认的显示
        errorImageRes = typedArray.getResourceId(
            R.styleable.SilkyPageLoadView_spl_errorImage,
            defaultErrorImageRes
        )
        errorMessage =
            typedArray.getString(R.styleable.SilkyPageLoadView_spl_errorText) ?: defaultErrorMessage

        //网络错误状况默认的显示
        networkErrorImageRes =
            typedArray.getResourceId(
                R.styleable.SilkyPageLoadView_spl_networkErrorImage,
                defaultErrorImageRes
            )
        networkErrorMessage = typedArray.getString(R.styleable.SilkyPageLoadView_spl_networkErrorText)
            ?: defaultNetworkErrorMessage

        // biasAt 0 pins the loading view to the top, 1 centres it vertically (topMargin shifts it
        // down), and 2 pins it to the bottom using bottomMargin. Any other value leaves the layout
        // params unchanged.
        val biasValue = typedArray.getDimension(R.styleable.SilkyPageLoadView_spl_loadingMargin, 0f)
        val biasAt = typedArray.getInt(R.styleable.SilkyPageLoadView_spl_loadingGravity, 1)
        when (biasAt) {
            // Inside this subclass, LayoutParams resolves to ConstraintLayout.LayoutParams, and
            // reassigning the modified params lays the loading view out again with the new
            // constraints. Example: gravity 2 with a 24dp margin removes the top constraint and
            // keeps the view 24dp above the parent bottom, converted to pixels and truncated by
            // toInt.
            0 -> binding.loadingView.layoutParams = (binding.loadingView.layoutParams as LayoutParams).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.UNSET

                topMargin = biasValue.toInt()
            }

            1 -> binding.loadingView.layoutParams = (binding.loadingView.layoutParams as LayoutParams).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID

                topMargin = biasValue.toInt()
            }

            2 -> binding.loadingView.layoutParams = (binding.loadingView.layoutParams as LayoutParams).apply {
                topToTop = LayoutParams.UNSET
                bottomToBottom = LayoutParams.PARENT_ID

                bottomMargin = biasValue.toInt()
            }
        }

        // Every attribute read happens above this line, before the TypedArray is recycled.
        typedArray.recycle()

        //点击刷新
        binding.btnRefresh.setIntervalClickListener {
            refreshListener?.invoke()
        }
    }

    /**
     * 设置重新加载的回调
     */
    fun setRefreshListener(listener: () -> Unit) {
        // Only one callback is kept. A later call replaces it, including the retry variants of
        // showNetworkError and showDataError.
        refreshListener = listener
    }

    /**
     * 显示空布局
     */
    fun showEmpty() {
        visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.linError.visibility = View.GONE
        binding.linEmpty.visibility = View.VISIBLE
        // Stops the loading animation so it does not keep running while its view is gone.
        binding.loadingView.cancelAnimation()
    }

    /**
     * 显示错误布局
     */
    fun showError() {
        visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.linError.visibility = View.VISIBLE
        binding.linEmpty.visibility = View.GONE
        binding.loadingView.cancelAnimation()
        binding.imageSecond.setImageResource(errorImageRes)
        binding.textErrorMessage.text = errorMessage
    }

    /**
     * 显示加载布局
     */
    fun showLoading() {
        visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE
        binding.linError.visibility = View.GONE
        binding.linEmpty.visibility = View.GONE
        // Only this state plays the animation; every other state and hideAll cancel it.
        binding.loadingView.playAnimation()
    }

    /**
     * 显示网络错误布局
     */
    fun showNetworkError() {
        visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.linError.visibility = View.VISIBLE
        binding.linEmpty.visibility = View.GONE
        binding.loadingView.cancelAnimation()
        binding.imageSecond.setImageResource(networkErrorImageRes)
        binding.textErrorMessage.text = networkErrorMessage
    }

    /**
     * 隐藏所有布局
     */
    fun hideAll() {
        // Child visibilities are left as they were. The next show call resets all three groups, so
        // the previous state never shows through.
        visibility = View.GONE
        binding.loadingView.cancelAnimation()
    }

    /** The names the message screens call: content shown, load failed. */
    fun showContent() = hideAll()
    fun showLoadFailed() = showError()
    /** The names PopularActivity calls. */
    fun showSuccess() = hideAll()
    fun showFail() = showError()
    fun showNoNetwork() = showNetworkError()
    /** The names the learning-centre calendar calls; a retry goes through the refresh listener. */
    fun prepare() = hideAll()
    fun hide() = hideAll()
    fun showMessage() = showEmpty()
    /**
     * The retry callback is set before the state is revealed, so from then on a tap on the refresh
     * button runs retry.
     */
    fun showNetworkError(retry: () -> Unit) { setRefreshListener(retry); showNetworkError() }
    fun showDataError(retry: () -> Unit) { setRefreshListener(retry); showError() }
    /** The rank screen's name for its request-error state. */
    fun showLoginError() = showError()
}
