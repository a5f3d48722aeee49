/*
 * Provides a share sheet overlay that starts hidden. It becomes visible when setShareData stores a
 * ShareData and hides itself whenever any of its clickable children is tapped. The three share
 * buttons are Layer helpers, and a touch listener tints the first view each one references while
 * it is pressed. A click routes to share with a UMeng SHARE_MEDIA platform. GENERIC copies the url
 * to the clipboard, while other platforms build a UMWeb and launch ShareAction with a
 * ShareListener callback.
 */
package com.welvenex.parent.ui.public_class

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LayoutPublicClassShareBinding
import com.welvenex.parent.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.navigation.ClipboardHelper
import app.lifecycle.ToastUtils

class PublicClassShareView: ConstraintLayout, View.OnClickListener {
    /**
     * Passing this as parent attaches the inflated layout to this view, and the property is set
     * before the constructor body below uses the binding.
     */
    private val binding: LayoutPublicClassShareBinding = LayoutPublicClassShareBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        visibility = View.GONE
        binding.run {
            btnWechat.setStateColorFilter()
            btnMoments.setStateColorFilter()
            btnLink.setStateColorFilter()
            btnWechat.setOnClickListener(this@PublicClassShareView)
            btnMoments.setOnClickListener(this@PublicClassShareView)
            btnLink.setOnClickListener(this@PublicClassShareView)
            // The cancel button and top divider have no branch in onClick, so tapping them only
            // runs hide.
            cancelButton.setOnClickListener(this@PublicClassShareView)
            dividerTop.setOnClickListener(this@PublicClassShareView)
        }
    }

    /*将需要点击事件置为灰色*/
    @SuppressLint("ClickableViewAccessibility")
    private fun Layer.setStateColorFilter() {
        setOnTouchListener { _, event ->
            val imageView = this@PublicClassShareView.findViewById<View>(referencedIds.first())
            if (imageView is ImageView) when (event.action) {
                MotionEvent.ACTION_DOWN -> imageView.setColorFilter(Color.parseColor("#77FFFFFF"))
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> imageView.clearColorFilter()
            }
            // Returning the layer's own onTouchEvent result lets the normal click handling, and
            // thus onClick, still run after the tint changes.
            onTouchEvent(event)
        }
    }

    data class ShareData(val id: String?, val title: String?, val description: String?, val thumb: String?, val url: String?) {
        fun isValid(): Boolean {
            // id is not part of the check; the four shown fields must all be non-empty.
            return !title.isNullOrEmpty() && !description.isNullOrEmpty() && !thumb.isNullOrEmpty() && !url.isNullOrEmpty()
        }
    }

    private var shareData: ShareData? = null

    override fun onClick(v: View?) {
        // hide runs before the platform is chosen, so the sheet closes on every click, including
        // ones that share nothing.
        hide()
        when (v?.id) {
            R.id.btn_link -> share(SHARE_MEDIA.GENERIC)
            R.id.btn_wechat -> share(SHARE_MEDIA.WEIXIN)
            R.id.btn_moments -> share(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun share(platform: SHARE_MEDIA) {
        // Data with any of title, description, thumb or url empty stops here, before any toast or
        // share.
        if (shareData?.isValid() == false) return
        if (platform == SHARE_MEDIA.GENERIC) {
            ToastUtils.showLong("链接复制成功")
            ClipboardHelper.copyToClipboard(shareData?.url)
        } else shareData?.let {
            UMWeb(it.url).apply {
                title = it.title
                description = it.description
                setThumb(UMImage(context, it.thumb))
            }.let {
                // The cast means this view must be inflated with an Activity as its context.
                ShareAction(context as Activity)
                        .setPlatform(platform)
                        .setCallback(ShareListener())
                        .withMedia(it)
                        .share()
            }
        }
    }

    fun setShareData(data: ShareData) {
        shareData = data
        // Storing the data and showing the sheet happen together, so the sheet is never shown
        // without data from this call.
        visibility = View.VISIBLE
    }
}
