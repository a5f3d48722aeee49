/*
 * Shows a web page full screen from the "rise_club" extra, and closes at once with a toast if that
 * extra is missing or empty. While the page loads, pageLoadView covers it. The page listener then
 * either hides that view or turns it into an error view with retry and close actions. A small back
 * icon expands into a long one that closes the screen, and a Handler swaps the icons back after
 * three seconds. onDestroy clears that Handler and the WebView.
 */
package com.welvenex.parent.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.ImageView
import app.common.UserPrefs
import app.lifecycle.ToastUtils
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.JobPageLoadView
import com.welvenex.parent.widget.RiseWebView
import kotlinx.android.synthetic.main.activity_rttunes_jphonics.*

class RTunesJPhonicsActivity : RiseActivity() {
    // initAnimations loads these from anim resources. The slides drive the long back icon and the
    // fades drive the small one.
    private lateinit var transAnimationIn: TranslateAnimation
    private lateinit var transAnimationOut: TranslateAnimation
    private lateinit var alpha_0_1: AlphaAnimation
    private lateinit var alpha_1_0: AlphaAnimation

    // This is created only after the url check passes, so it stays null on the early finish path.
    // The safe calls below allow for that.
    private var handler: Handler? = null
    private var riseClub = ""

    override fun initLayout() {
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_rttunes_jphonics)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        //隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //设置底部导航栏颜色
        window.navigationBarColor = UserPrefs.getColor(R.color.background_page)

        findViewById<JobPageLoadView>(R.id.pageLoadView)
            .setBackgroundRes(R.drawable.ic_rise_club_view_bg)


        riseClub = intent.getStringExtra("rise_club") ?: ""
        // A null extra becomes empty first, so both cases toast and finish. Returning here skips
        // the Handler, the animations and the page load for a screen that is already closing.
        if (TextUtils.isEmpty(riseClub)) {
            ToastUtils.showLong("资源路径有误")
            finish()
            return
        }


        handler = Handler()
        initAnimations()


        webView.apply {
            loadUrl(riseClub)
        }

        webView.setPageEventListener(object : RiseWebView.PageEventListener {
            override fun onStart() {
                loaded = false
                pageLoadView.startLoading()
            }

            // Only onLoadError sets this, and onStart clears it. A finish callback that follows an
            // error therefore leaves the error view showing, while a fresh load, such as the
            // retry's reload, resets it.
            var loaded = false
            override fun onLoadFinished() {
                super.onLoadFinished()
                if (!loaded)
                    pageLoadView.hide()
            }

            override fun onLoadError() {
                loaded = true
                pageLoadView.showError({
                    webView.reload()
                }, {
                    finish()
                })
            }

            override fun onFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ) {
                super.onFileChooser(webView, filePathCallback, fileChooserParams)

            }
        })

    }

    override fun afterCreate() {
        super.afterCreate()

        // Swaps the small icon for the long one with a slide-in and a fade-out. The small icon
        // stays gone until the restore, so at most one restore is pending.
        findViewById<ImageView>(R.id.iv_club_back_small).setOnClickListener {

            iv_club_back_long.apply {
                visibility = View.VISIBLE
            }
            iv_club_back_small.apply {
                visibility = View.GONE
            }

            iv_club_back_long.startAnimation(transAnimationIn)
            iv_club_back_small.startAnimation(alpha_1_0)


            // After 3000 ms the swap is undone with the opposite animations, unless onDestroy has
            // already dropped this callback.
            handler?.postDelayed({
                iv_club_back_long.apply {
                    visibility = View.GONE
                }
                iv_club_back_small.apply {
                    visibility = View.VISIBLE
                }

                iv_club_back_long.startAnimation(transAnimationOut)
                iv_club_back_small.startAnimation(alpha_0_1)
            }, 3000)


        }

        // Only the expanded icon closes the screen, so the user must tap it within the three
        // seconds.
        findViewById<ImageView>(R.id.iv_club_back_long).setOnClickListener {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        this.webView?.removeAllViews()
        // This clears Web Storage for every origin in the app's WebViews, not just this page.
        WebStorage.getInstance().deleteAllData()
        this.webView?.destroy()


        handler?.let {
            // Passing null drops every pending callback, so a restore can no longer touch the
            // views after destruction.
            it.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onPause() {
        // Asks the WebView to pause work such as animations while the screen is hidden. onResume
        // restarts it.
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        webView.onResume()
        super.onResume()
    }


    /**
     * 初始化动画效果
     * */
    private fun initAnimations() {
        initTransAnimationIn()
        initTransAnimationOut()
        initFadeInAnimation()
        initFadeOutAnimation()
    }

    private fun initTransAnimationIn() {
        // The cast needs the resource's root element to be a translate. Any other root makes
        // loadAnimation return another type, and the cast throws.
        transAnimationIn = AnimationUtils.loadAnimation(
            this,
            R.anim.translate_anim_in
        ) as TranslateAnimation

        iv_club_back_long.animation = transAnimationIn
    }

    private fun initTransAnimationOut() {
        transAnimationOut = AnimationUtils.loadAnimation(
            this,
            R.anim.translate_anim_out
        ) as TranslateAnimation

        iv_club_back_long.animation = transAnimationOut
    }

    private fun initFadeInAnimation() {
        alpha_0_1 = AnimationUtils.loadAnimation(
            this,
            R.anim.fade_in
        ) as AlphaAnimation

        iv_club_back_small.animation = alpha_0_1
    }

    private fun initFadeOutAnimation() {
        alpha_1_0 = AnimationUtils.loadAnimation(
            this,
            R.anim.fade_out
        ) as AlphaAnimation

        iv_club_back_small.animation = alpha_1_0
    }

}
