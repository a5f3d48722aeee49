/*
 * Shows one of three page states over its own area: a Lottie loading animation, a message with an
 * icon, or an error with a refresh button. It hides itself again through hide or reset. The
 * showNo… setters only change the stored empty text (and, for chat, the icon). Nothing appears
 * until showMessage or one of its aliases runs, because showMessage reads emptyText as its default
 * argument each time it is called. Every show method finds its child views again with findViewById
 * in the layout inflated by init, and sets their visibility itself.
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

class RisePageLoadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The error texts and icons are never reassigned; only emptyText and emptyIcon change at
     * runtime, and a change lasts for every later empty page on this view.
     */
    private var dataErrorText: String = "数据加载失败，点击刷新"

    private var networkErrorText: String = "网络不佳，点击刷新"

    private var emptyText: String = "暂未查询到相关内容"

    private var dataErrorIcon: Int = R.drawable.ic_page_load_type_1

    private var emptyIcon: Int = R.drawable.ic_page_load_type_2

    private var networkErrorIcon: Int = R.drawable.ic_page_load_type_1

    fun showNoCourseTip() {
        emptyText = "~暂无课程记录~"
    }

    /**
     * Stops and hides the animation and hides the refresh button so an earlier retry action is no
     * longer clickable; the image is always emptyIcon, even when a custom message is passed.
     */
    fun showMessage(message: String = emptyText) {
        visibility = VISIBLE
        findViewById<LinearLayout>(R.id.lin_content).visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_loading).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_loading).visibility = GONE
        findViewById<MaterialButton>(R.id.btn_refresh).visibility = GONE
        findViewById<TextView>(R.id.text_message).text = message
        findViewById<ImageView>(R.id.imageView).setImageResource(emptyIcon)
    }

    /**
     * With a null onRetry the button is still shown but a click does nothing; each call sets a new
     * click listener on the button in place of the last one.
     */
    fun showDataError(onRetry: (() -> Unit)?) {
        visibility = VISIBLE
        findViewById<LinearLayout>(R.id.lin_content).visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_loading).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_loading).visibility = GONE
        findViewById<TextView>(R.id.text_message).text = dataErrorText
        findViewById<ImageView>(R.id.imageView).setImageResource(dataErrorIcon)
        findViewById<MaterialButton>(R.id.btn_refresh).visibility = VISIBLE
        findViewById<MaterialButton>(R.id.btn_refresh).setOnClickListener {
            onRetry?.invoke()
        }

    }

    fun showNoTeacherToRate() {
        emptyText = "没有老师可评价噢"
    }

    fun showNoInvoice() {
        emptyText = "没有发票信息"
    }

    fun showNoTutorTask() {
        emptyText = "~没有家辅任务~"
    }

    fun showStartLearning() {
        emptyText = "快去开启学习之旅吧"
    }

    /**
     * Only switches the animation and lin_content; message, icon and button listener stay as the
     * previous state left them.
     */
    fun showLoading() {
        visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_loading).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.lin_content).visibility = GONE
        findViewById<LottieAnimationView>(R.id.lottie_loading).playAnimation()
    }

    fun showNoChatMessage() {
        emptyText = "~暂无聊天信息~"
        // The chat icon stays for all later empty pages of this view, since no method sets
        // emptyIcon back.
        emptyIcon = R.drawable.ic_page_load_type_3
    }

    fun showNetworkError(
        onRetry: (() -> Unit)?
    ) {
        visibility = VISIBLE
        findViewById<LinearLayout>(R.id.lin_content).visibility = VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_loading).cancelAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_loading).visibility = GONE
        findViewById<TextView>(R.id.text_message).text = networkErrorText
        findViewById<ImageView>(R.id.imageView).setImageResource(networkErrorIcon)
        findViewById<MaterialButton>(R.id.btn_refresh).visibility = VISIBLE
        findViewById<MaterialButton>(R.id.btn_refresh).setOnClickListener {
            onRetry?.invoke()
        }
    }

    fun showNoBooking() {
        emptyText = "您还未预约任何课程，快去预约吧~"
    }

    fun showNoOrder() {
        emptyText = "还没有订单，有问题请电话咨询\n400-000-0000"
    }

    fun showNoCourseToday() {
        emptyText = "本日暂无课程"
    }

    /**
     * Runs after the property initializers above. Being focusable and clickable, the view takes
     * touches itself, so taps do not reach the views beneath it while it is shown; it starts GONE
     * until a show method runs.
     */
    init {
        isFocusable = true
        isClickable = true
        visibility = GONE
        View.inflate(context, R.layout.widget_view_page_load, this)
    }

    fun hide() {
        visibility = GONE
        // Cancelling here stops the animation from running on while the view is gone.
        findViewById<LottieAnimationView>(R.id.lottie_loading).cancelAnimation()
    }

    /** The empty page with the text and icon set last (MessageFragment). */
    fun showEmpty() = showMessage()

    /** Short forms some screens call: no data, a data error without retry, back to hidden. */
    fun showNoData() = showEmpty()
    /**
     * The refresh button is shown but does nothing when tapped.
     */
    fun showError() = showDataError(null)
    fun reset() = hide()
    /** EvaluationDetailActivity's name for a finished load with nothing to show: the empty text. */
    fun showComplete() = showMessage()

    /** The resource page's forms: a loading backdrop colour, and errors whose button retries (the page closes itself by back). */
    fun loadColor(color: Int) = setBackgroundColor(color)
    fun showError(onRetryAction: (() -> Unit)?, onCloseAction: (() -> Unit)?) = showDataError(onRetryAction)
    fun showNetError(onRetryAction: (() -> Unit)?, onCloseAction: (() -> Unit)?) = showNetworkError(onRetryAction)
}
