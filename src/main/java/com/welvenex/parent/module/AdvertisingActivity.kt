/*
 * Shows a full-screen splash screen with one of three things, picked from intent extras in
 * initBundle: a bundled guide video, an image advert, or a video advert played from local storage.
 * The advert arrives as Gson JSON in the "advertInfo" extra and is parsed back into the advert
 * field. A SkipTimer counts down the display time, updates the skip label for videos, and when it
 * ends hands off to skipToNext or openSession, depending on whether "isFirst" is present. Tapping
 * the advert runs clickAd. The lifecycle callbacks pause the AliPlayer and rebuild the timer, and
 * the player draws into a TextureView through the surface listener methods.
 */
package com.welvenex.parent.module

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.google.gson.Gson
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.module.message.MessageCenterActivity
import com.welvenex.parent.ui.WebViewActivity
import com.welvenex.parent.ui.account.AccountActivity
import com.welvenex.parent.ui.home.ImageBannerActivity
import app.common.ImageLoader
import app.common.UserPrefs
import app.databinding.ActivityAdvertisingBinding
import app.statistics.SensorsTracker
import app.ext.setIntervalClickListener
import app.time.getStatusBarHeight
import app.time.newIntent
import app.navigation.ActivityStack
import noauth.AdvertListQuery
import noauth.type.AdvertAppLinkTypeEnum
import noauth.type.AdvertLinkTypeEnum
import org.json.JSONObject
import java.io.File

/**
 * Implements SurfaceTextureListener so the video advert's TextureView can hand its surface to
 * AliPlayer once the surface exists.
 */
class AdvertisingActivity : RiseActivity(), TextureView.SurfaceTextureListener {

    companion object {
        /**
         * Gson turns a null advert into the string "null", which initBundle parses back to a null
         * advert.
         */
        fun start(context: Context, advert: AdvertListQuery.AdvertList?) {
            val intent = newIntent(context, AdvertisingActivity::class.java,
                "advertInfo" to Gson().toJson(advert))
            context.startActivity(intent, null)
        }

        /**
         * Without an advertInfo extra, getStringExtra returns null and Gson's fromJson gives back
         * null, so after the guide skipToNext goes straight to the main and account screens.
         */
        fun startGuide(context: Context) {
            val intent = newIntent(context, AdvertisingActivity::class.java,
                "isGui" to true)
            context.startActivity(intent, null)
        }

        /**
         * After the guide is skipped, skipToNext relaunches this activity through showFirstAdvert
         * with the same advert.
         */
        fun startWithGuide(context: Context, advert: AdvertListQuery.AdvertList?) {
            val intent = newIntent(context, AdvertisingActivity::class.java,
                "isGui" to true,
                "advertInfo" to Gson().toJson(advert))
            context.startActivity(intent, null)
        }

        /**
         * The "isFirst" extra makes skipping or timing out go through skipToNext instead of
         * openSession.
         */
        fun showFirstAdvert(context: Context, advert: AdvertListQuery.AdvertList?) {
            val intent = newIntent(context, AdvertisingActivity::class.java,
                "isFirst" to true,
                "advertInfo" to Gson().toJson(advert))
            context.startActivity(intent, null)
        }

        /**
         * The session type enum travels as a Serializable extra and is cast back in openSession.
         */
        fun startWithSession(context: Context, advert: AdvertListQuery.AdvertList?, sessionType: SessionTypeEnum, sessionId: String?) {
            val intent = newIntent(context, AdvertisingActivity::class.java,
                "advertInfo" to Gson().toJson(advert),
                "sessionType" to sessionType,
                "sessionId" to sessionId)
            context.startActivity(intent, null)
        }
    }

    private lateinit var binding: ActivityAdvertisingBinding

    private var aliPlayer: AliPlayer? = null

    private var advert: AdvertListQuery.AdvertList? = null
    private var timer: SkipTimer? = null

    /**
     * Sits beside filesDir under the app's data directory; the video advert passes this path
     * straight to the player as its source.
     */
    private val advertDir = File(RiseApp.context.filesDir.parent, "/RiseAdvert/advertRes")

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set to "pause" in onPause and never cleared, so every resume after the first pause restarts
     * the player and the timer.
     */
    private var pauseState = ""
    /**
     * Updated on every tick so onResume can build a new timer for the time that was left, since a
     * CountDownTimer cannot be paused.
     */
    private var remainingMillis = 0L
    // seconds of the video left when skipping becomes possible
    private var skip = 0
    /**
     * Used only by the guide video's mute toggle; the video advert reads the player's own isMute
     * instead.
     */
    private var volumeOn = false

    override fun initLayout() {
        applyFullScreen()
        binding = ActivityAdvertisingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Picks the mode: "isGui" wins over any advert; otherwise category "image" shows the image,
     * and anything else, including a null advert, takes the video path.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        j.n.a.a.p(this, null)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            val decorView = this.window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //撅住手机底部物理按键
        }
        // The layout runs under the status bar, so the countdown row is pushed down by the status
        // bar's height.
        val params = binding.llCountDown.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = getStatusBarHeight()
        binding.llCountDown.layoutParams = params

        // intent.getStringExtra may be null here (guide-only start), and Gson then yields a null
        // advert.
        advert = Gson().fromJson(intent.getStringExtra("advertInfo"), AdvertListQuery.AdvertList::class.java)
        if (intent.hasExtra("isGui")) {
            showGuideVideo()
        } else {
            if (advert?.category() == "image") {
                showImageAdvert()
            } else {
                showVideoAdvert()
            }
        }
    }

    /**
     * Set only by showGuideVideo, so skipToNext can tell that the guide came before this screen.
     */
    private var isStart = false

    private fun showGuideVideo() {
        isStart = true
        binding.llCountDown.visibility = View.VISIBLE
        binding.videoGui.visibility = View.VISIBLE
        binding.imgMute.visibility = View.VISIBLE
        // The android.resource URI addresses the raw resource guivideo inside this app's own
        // package.
        binding.videoGui.setVideoURI(Uri.parse("android.resource://$packageName/raw/guivideo"))
        binding.videoGui.start()
        binding.textSkip.text = "点击跳过"
        binding.textSkip.setIntervalClickListener {
            skipToNext()
        }
        binding.lottieOpen.setIntervalClickListener {
            skipToNext()
        }

        // The MediaPlayer only exists once prepared, so it is kept for the mute toggle. Playback
        // starts silent and volumeOn false means muted.
        binding.videoGui.setOnPreparedListener { mp ->
            mediaPlayer = mp
            mp.start()
            mp.setVolume(0f, 0f)
            volumeOn = false
        }

        // Finishing the video does not move on by itself; it fades in lottieOpen, and tapping that
        // calls skipToNext.
        binding.videoGui.setOnCompletionListener {
            binding.videoGui.stopPlayback()
            binding.lottieOpen.visibility = View.VISIBLE
            val animation = AlphaAnimation(0f, 1f)
            animation.duration = 200
            binding.lottieOpen.startAnimation(animation)
        }

        // Before the video is prepared mediaPlayer is null, so a tap then only flips the icon and
        // the flag.
        binding.imgMute.setIntervalClickListener {
            if (volumeOn) {
                mediaPlayer?.setVolume(0f, 0f)
                binding.imgMute.setImageResource(R.drawable.media_ic_volume1)
            } else {
                mediaPlayer?.setVolume(1f, 1f)
                binding.imgMute.setImageResource(R.drawable.media_ic_volume)
            }

            volumeOn = !volumeOn
        }

        // The guide version is stored as soon as the guide starts, not when it is watched to the
        // end.
        UserPrefs.setGuideVersion(4)
    }

    /**
     * When the guide ran and an advert exists, the advert opens as a new instance of this
     * activity; otherwise the main screen opens with the account screen on top. This instance
     * finishes either way.
     */
    private fun skipToNext() {
        val ad = advert
        if (isStart && ad != null) {
            showFirstAdvert(this, ad)
        } else {
            startActivity(newIntent(this, MainActivity::class.java), null)
            AccountActivity.start(this)
        }
        finish()
    }

    /**
     * Uses a fixed 3000 ms timer with 1000 ms ticks. onTick returns early for images, so the skip
     * label stays as set here and stays tappable, and onFinish moves on after 3 s.
     */
    private fun showImageAdvert() {
        binding.textAdvert.visibility = View.VISIBLE
        binding.llCountDown.visibility = View.VISIBLE
        binding.textSkip.text = "点击跳过"
        binding.textSkip.setIntervalClickListener {
            if (intent.hasExtra("isFirst")) {
                skipToNext()
            } else {
                openSession()
            }
            finish()
        }

        binding.imgAdvert.visibility = View.VISIBLE
        binding.imgAdvert.setIntervalClickListener {
            clickAd()
        }
        ImageLoader.with(this).load(advert?.cover_address()).into(binding.imgAdvert)
        // The countdown starts at once and does not wait for the image to load.
        timer = SkipTimer(3000, 1000)
        timer?.start()
    }

    /**
     * The player starts muted with autoplay, and the timer is only built in the prepared callback
     * because the video's length is known only then.
     */
    private fun showVideoAdvert() {
        binding.textAdvert.visibility = View.VISIBLE
        binding.viewLine.visibility = View.VISIBLE
        binding.textSecond.visibility = View.VISIBLE
        // The listener has to be set before the texture becomes available so that
        // onSurfaceTextureAvailable attaches the surface to aliPlayer.
        binding.videoView.surfaceTextureListener = this
        binding.videoView.keepScreenOn = false
        aliPlayer = AliPlayerFactory.createAliPlayer(this)
        val source = UrlSource()
        source.setUri(advertDir.absolutePath)
        aliPlayer?.setDataSource(source)
        aliPlayer?.isAutoPlay = true
        aliPlayer?.isMute = true
        aliPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        aliPlayer?.prepare()

        binding.imgMute.visibility = View.VISIBLE
        // The player's own isMute is the state here, so the icon always follows what the player
        // reports.
        binding.imgMute.setIntervalClickListener {
            aliPlayer?.let {
                if (it.isMute) {
                    it.isMute = false
                    binding.imgMute.setImageResource(R.drawable.media_ic_volume)
                } else {
                    it.isMute = true
                    binding.imgMute.setImageResource(R.drawable.media_ic_volume1)
                }
            }
        }

        binding.textSkip.setIntervalClickListener {
            if (intent.hasExtra("isFirst")) {
                skipToNext()
            } else {
                openSession()
            }
            finish()
        }

        binding.videoView.visibility = View.VISIBLE
        binding.videoView.setIntervalClickListener {
            clickAd()
        }

        aliPlayer?.setOnPreparedListener {
            aliPlayer?.let {
                val duration = it.duration
                // Ticks every 100 ms so the seconds label changes close to each whole-second
                // boundary.
                timer = SkipTimer(duration, 100)
                // Worked example: a 15000 ms video gives 12000 / 1000 = 12, so skip is 12.
                // The countdown then shows "3s后跳过" at 15 s left, and skipping unlocks once 12 s or
                // less remain, about 3 s in.
                skip = Math.floor(((duration - 3000) / 1000).toDouble()).toInt()
                timer!!.start()
            }
        }
    }

    /**
     * An inner class, so it can reach binding, advert, intent and remainingMillis of this
     * activity.
     */
    private inner class SkipTimer(millisInFuture: Long, intervalMs: Long) : CountDownTimer(millisInFuture, intervalMs) {

        override fun onTick(millisUntilFinished: Long) {
            remainingMillis = millisUntilFinished
            if (advert?.category() == "image") return
            // Whole seconds left, counted in the same way as skip, so the two values
            // stay comparable.
            val time = Math.floor((millisUntilFinished / 1000).toDouble()).toInt()
            // With skip 12: at 13499 ms left, time is 13 and secondsToSkip is 1, so skipping stays
            // locked; at 12999 ms, time is 12 and secondsToSkip is 0, so it unlocks.
            val secondsToSkip = time - skip
            val skipText: SpannableString?
            if (secondsToSkip < 1) {
                skipText = SpannableString("点击跳过")
                binding.textSkip.isEnabled = true
            } else {
                skipText = SpannableString("${secondsToSkip}s后跳过")
                val colorSpan = ForegroundColorSpan(UserPrefs.getColor(R.color.color2))
                // The span colours the first two characters: for "3s后跳过" that is "3s", for
                // "12s后跳过" only "12".
                skipText.setSpan(colorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.textSkip.isEnabled = false
            }
            binding.llCountDown.visibility = View.VISIBLE
            binding.textSecond.text = "${time}s"
            binding.textSkip.text = skipText
        }

        /**
         * Both branches finish the activity themselves, so the screen closes when the countdown
         * ends.
         */
        override fun onFinish() {
            if (intent.hasExtra("isFirst")) {
                skipToNext()
            } else {
                openSession()
            }
        }
    }

    /**
     * Opens the main screen first so it lies beneath any link target, logs an ad_click event, then
     * opens a screen chosen by the link type. An unknown link type opens nothing more, and the
     * advert screen always finishes.
     */
    private fun clickAd() {
        startActivity(newIntent(this, MainActivity::class.java), null)
        // Passed to the web view as extraData, with position -1 for the splash-screen slot.
        val banner = JSONObject().apply {
            put("bannerPosition", -1)
            put("bannerName", advert?.name())
        }
        val json = JSONObject().apply {
            put("banner_name", advert?.name())
            put("banner_type", "开屏")
            put("banner_location", "-1")
        }
        SensorsTracker.track("ad_click", json)
        when (advert?.use_link_type()) {
            AdvertLinkTypeEnum.JUMP_LINK -> {
                val i = newIntent(this, WebViewActivity::class.java,
                    "title" to advert?.name(),
                    "url" to advert?.jump_link(),
                    "interceptUrl" to false,
                    "extraData" to banner.toString())
                startActivity(i, null)
            }
            AdvertLinkTypeEnum.INFO_COVER_ADDRESS -> {
                val i = newIntent(this, ImageBannerActivity::class.java,
                    "title" to advert?.name(),
                    "url" to advert?.info_cover_address())
                startActivity(i, null)
            }
            // The four named app links all open the same web view with finishLoading set; any
            // other value opens one only when jump_link starts with "http".
            AdvertLinkTypeEnum.APP_LINK -> {
                when (advert?.app_link()) {
                    AdvertAppLinkTypeEnum.ENGLISH -> {
                        startActivity(newIntent(this, WebViewActivity::class.java,
                            "url" to advert?.jump_link(),
                            "finishLoading" to true,
                            "extraData" to banner.toString()), null)
                    }
                    AdvertAppLinkTypeEnum.THINKING -> {
                        startActivity(newIntent(this, WebViewActivity::class.java,
                            "url" to advert?.jump_link(),
                            "finishLoading" to true,
                            "extraData" to banner.toString()), null)
                    }
                    AdvertAppLinkTypeEnum.HAIYA -> {
                        startActivity(newIntent(this, WebViewActivity::class.java,
                            "url" to advert?.jump_link(),
                            "finishLoading" to true,
                            "extraData" to banner.toString()), null)
                    }
                    AdvertAppLinkTypeEnum.EXCELLENT -> {
                        startActivity(newIntent(this, WebViewActivity::class.java,
                            "url" to advert?.jump_link(),
                            "finishLoading" to true,
                            "extraData" to banner.toString()), null)
                    }
                    else -> {
                        if (advert?.jump_link()?.startsWith("http") == true) {
                            startActivity(newIntent(this, WebViewActivity::class.java,
                                "url" to advert?.jump_link(),
                                "finishLoading" to true,
                                "extraData" to banner.toString()), null)
                        }
                    }
                }
            }
            else -> {
            }
        }
        finish()
    }

    /**
     * Opens the main screen, then, if a session was given, makes sure MessageCenterActivity is in
     * the stack before opening the P2P or team chat on top of it.
     */
    private fun openSession() {
        startActivity(newIntent(this, MainActivity::class.java), null)
        if (intent.hasExtra("sessionType")) {
            val sessionId = intent.getStringExtra("sessionId")
            // The cast is guarded by the hasExtra check above; sessionId may still be null if it
            // was passed as null.
            when (intent.getSerializableExtra("sessionType") as SessionTypeEnum) {
                SessionTypeEnum.P2P -> {
                    if (!ActivityStack.hasActivity(MessageCenterActivity::class.java)) {
                        startActivity(newIntent(this, MessageCenterActivity::class.java), null)
                    }
                    NimUIKit.startP2PSession(this, sessionId)
                }
                SessionTypeEnum.Team -> {
                    if (!ActivityStack.hasActivity(MessageCenterActivity::class.java)) {
                        startActivity(newIntent(this, MessageCenterActivity::class.java), null)
                    }
                    NimUIKit.startTeamSession(this, sessionId)
                }
                else -> {
                }
            }
        }
        finish()
    }

    /**
     * Cancelling the timer stops a later onFinish from starting navigation from a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        aliPlayer?.stop()
        aliPlayer?.release()
    }

    /**
     * The timer is cancelled rather than paused; remainingMillis keeps the value from the last
     * tick.
     */
    override fun onPause() {
        super.onPause()
        aliPlayer?.pause()
        pauseState = "pause"
        timer?.cancel()
    }

    /**
     * The new timer always ticks every 1000 ms. If the pause came before any tick, remainingMillis
     * is 0 and no timer is rebuilt here.
     */
    override fun onResume() {
        super.onResume()
        if (pauseState == "pause") {
            aliPlayer?.start()
            if (remainingMillis > 0) {
                timer = SkipTimer(remainingMillis, 1000)
                timer?.start()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        aliPlayer?.pause()
    }


    /**
     * Wraps the SurfaceTexture in a Surface so AliPlayer can render into the TextureView.
     */
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        aliPlayer?.setSurface(Surface(surface))
    }

    /**
     * Asks the player to redraw after the texture's size changes.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        aliPlayer?.redraw()
    }

    /**
     * Detaches the player from the surface; returning true lets the TextureView release the
     * SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        aliPlayer?.setSurface(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

}
