/*
 * Full-size overlay that starts hidden and, when asked, shows one message layout with an icon,
 * text and an optional refresh button, stopping the loading animation each time. The texts and
 * icons are public fields read at the moment a show method runs, so changing them only affects
 * later calls. Each call looks up its child views again with findViewById, and the refresh
 * button's listener is replaced on every call.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.welvenex.parent.R
import com.netease.nim.uikit.R as UikitR

class RiseLearningPageLoadView : FrameLayout {

    var loadErrorText = "数据加载失败，点击刷新"

    var networkErrorText = "网络不佳，点击刷新"

    var emptyText = "暂未查询到相关内容"


    var loadErrorIcon: Int = UikitR.drawable.ic_page_load_type_1

    var messageIcon: Int = UikitR.drawable.ic_page_load_type_2

    var networkErrorIcon: Int = UikitR.drawable.ic_page_load_type_1

    /**
     * inflate with this as root attaches the layout directly; focusable and clickable let the
     * overlay take touches meant for views beneath it.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        isFocusable = true
        isClickable = true
        visibility = View.GONE
        inflate(context, R.layout.view_page_load_view, this)
    }

    /**
     * Hides the whole overlay; the inner views keep whatever state the last show method set.
     */
    fun hideLoading(){
        visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.lottie_loading).cancelAnimation()
    }

    /**
     * The default is read at call time, so after setEmptyHint a call with no argument shows the
     * new empty text. The refresh button is hidden, so this state offers no retry.
     */
    fun showErrorMessage(message: String = emptyText){
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin_content).visibility = View.VISIBLE

        findViewById<LottieAnimationView>(R.id.lottie_loading).run {
            cancelAnimation()
            visibility = View.GONE
        }

        findViewById<MaterialButton>(R.id.btn_refresh).visibility = View.GONE
        findViewById<TextView>(R.id.text_message).text = message
        findViewById<ImageView>(R.id.imageView).setImageResource(messageIcon)
    }

    /**
     * The button, not the whole overlay, triggers onRetry; with a null onRetry the button is still
     * visible but does nothing.
     */
    fun showLoadErrorWithRetry(onRetry: (() -> Unit)?) {
        visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin_content).visibility = View.VISIBLE

        findViewById<LottieAnimationView>(R.id.lottie_loading).run {
            cancelAnimation()
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.text_message).text = loadErrorText

        findViewById<ImageView>(R.id.imageView).setImageResource(loadErrorIcon)
        findViewById<MaterialButton>(R.id.btn_refresh).run {
            visibility = View.VISIBLE
            setOnClickListener(RetryClickListener(onRetry))
        }
    }


    /**
     * Only changes the text used by later showErrorMessage calls without an argument; nothing on
     * screen changes now.
     */
    fun setEmptyHint() {
        emptyText = "快去开启学习之旅吧"
    }

    /**
     * Same steps as showLoadErrorWithRetry apart from the text and icon fields; onRetry runs on
     * every tap, with no network check first.
     */
    fun showNetworkErrorWithRetry(onRetry: (() -> Unit)?) {
        visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.lin_content).visibility = View.VISIBLE

        findViewById<LottieAnimationView>(R.id.lottie_loading).run {
            cancelAnimation()
            visibility = View.GONE
        }


        findViewById<TextView>(R.id.text_message).text = networkErrorText
        findViewById<ImageView>(R.id.imageView).setImageResource(networkErrorIcon)

        findViewById<MaterialButton>(R.id.btn_refresh).run {
            visibility = View.VISIBLE
            setOnClickListener(ReloadClickListener(onRetry))
        }
    }

    /**
     * RetryClickListener and ReloadClickListener behave the same, running the stored action when
     * it is not null.
     */
    class RetryClickListener(private val action: (() -> Unit)?) : View.OnClickListener {

        override fun onClick(v: View?) {
            action?.invoke()
        }

    }

    class ReloadClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }

    }
}
