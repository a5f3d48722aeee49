/*
 * Shows a full-screen, non-cancelable promo dialog whose single image is either a stored banner or
 * a course-review advert, chosen by the integer "type" argument. The caller picks the content with
 * showBanner or showCourseReview, which store the data in fields, set the argument and show the
 * dialog. Later, onActivityCreated sizes the window, builds both animator sets, loads the image,
 * wires the clicks and starts the enter animation. A tap on the image or the close button runs the
 * exit animation, whose end calls selfDismiss. onDismiss then cancels both sets and reports the
 * dismissal to the shared HomeViewModel's dialog queue.
 */
package app.home3

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.common.ImageLoader
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import app.parent.home.tabs.HomeViewModel
import app.statistics.SensorsTracker
import app.time.LogUtils
import app.time.dpToPxInt
import app.time.newIntent
import auth.HomePageInfoQuery
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.entity.BannerInfo
import com.welvenex.parent.ui.WebViewActivity
import kotlinx.android.synthetic.main.fragment_promo_banner.*
import org.json.JSONObject

class PromoBannerDialog : TrackedLifecycleDialog() {

    /**
     * Scoped to the host activity, so this dialog sees the same HomeViewModel instance, and the
     * same dialog queue, as the home screen.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private val enterAnimator = AnimatorSet()
    private val exitAnimator = AnimatorSet()
    /**
     * Invoked only from the type 1 image click, before the exit animation starts.
     */
    private var clickListener: ((BannerInfo) -> Unit)? = null
    private var banner: BannerInfo? = null
    private var courseReview: HomePageInfoQuery.CourseReview? = null

    fun setClickListener(clickListener: (BannerInfo) -> Unit) {
        this.clickListener = clickListener
    }

    private fun makeFullScreen(dialog: Dialog?) {
        val sdk = android.os.Build.VERSION.SDK_INT

        // A transparent background drawable removes the default dialog frame, so only the layout's
        // own content is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0));

        val attrs = dialog?.window?.attributes;
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs?.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog?.window?.attributes = attrs;

        // From Lollipop on, the window draws its own system bar backgrounds with a transparent
        // status bar and translucent navigation. Older versions fall back to the translucent
        // status flag.
        if (sdk >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog?.window?.statusBarColor = (Color.TRANSPARENT);

        } else {
            dialog?.run {
                window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        // don not apply paddingTop on systemStatusBar.
        val content = dialog?.window?.findViewById<View>(android.R.id.content) as? ViewGroup
        if (content != null) {
            // Each direct ViewGroup child of the content view fits system windows, so its content
            // is padded clear of the status bar even though the window spans the full screen.
            for (i in 0 until content.childCount) {
                val child = content.getChildAt(i)
                if (child is ViewGroup) {
                    child.clipToPadding = true
                    child.fitsSystemWindows = true
                }
            }
        }

        if (sdk >= Build.VERSION_CODES.M) {
            if (dialog != null) {
                // make status bar icons black
                dialog.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

    private fun buildAnimations() {
        val enterAnimators = ArrayList<Animator>()
        val exitAnimators = ArrayList<Animator>()
        // animatedFraction runs from 0 to 1, so the image fades in while rotating from -45 degrees
        // to 0. Its offset of (-80dp, -72dp) shrinks to zero at the same time.
        val bannerEnter = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val ratio = it.animatedFraction
                image_banner.run {
                    alpha = ratio
                    val invRatio = 1 - ratio
                    rotation = -45f * invRatio
                    translationX = dpToPxInt(-80) * invRatio
                    translationY = dpToPxInt(-72) * invRatio
                }
            }
        }
        enterAnimators.add(bannerEnter)

        val btnCloseEnter = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val ratio = it.animatedFraction
                btn_close_banner.run {
                    alpha = ratio
                    rotation = 180f * (1 - ratio)
                    // Scale grows from 0.8125 at fraction 0 to 0.8125 + 0.1875 = 1.0 at fraction
                    // 1.
                    val scale = 0.8125f + 0.1875f * ratio
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
        enterAnimators.add(btnCloseEnter)

        // 334/500 = 0.668, which matches the scale the exit animation ends at.
        // OvershootInterpolator pushes the value briefly above 1 before it settles at 1.
        val bannerTransEnter = ValueAnimator.ofFloat(334f / 500f, 1f).apply {
            interpolator = OvershootInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                image_banner.run {
                    scaleX = value
                    scaleY = value
                }
            }
        }
        enterAnimators.add(bannerTransEnter)

        // The close button starts 67dp below its resting place and springs up to 0, overshooting
        // slightly.
        val btnCloseTransEnter = ValueAnimator.ofFloat(dpToPxInt(67).toFloat(), 0f).apply {
            interpolator = OvershootInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                btn_close_banner.translationY = value
            }
        }
        enterAnimators.add(btnCloseTransEnter)

        // The animated value falls from 1 to 0 while the fraction rises from 0 to 1. As a worked
        // example, the image scale alpha * 0.332 + 0.668 goes from 1.0 to 0.668, and its offset
        // grows to (334dp, 72dp) while it turns to 45 degrees. The close button mirrors its enter
        // animation in reverse.
        val bannerExit = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val alpha = it.animatedValue as Float
                val ratio = it.animatedFraction
                image_banner.run {
                    this.alpha = alpha
                    rotation = 45f * ratio
                    scaleX = alpha * 0.332f + 0.668f
                    scaleY = alpha * 0.332f + 0.668f
                    translationX = dpToPxInt(334) * ratio
                    translationY = dpToPxInt(72) * ratio
                }
                btn_close_banner.run {
                    this.alpha = alpha
                    rotation = 180f * ratio
                    scaleX = 0.8125f + 0.1875f * alpha
                    scaleY = 0.8125f + 0.1875f * alpha
                    translationY = dpToPxInt(67) * ratio
                }
            }
        }
        exitAnimators.add(bannerExit)

        // The set's 300 ms duration overrides the duration of every child animator. The 500 ms
        // start delay holds the entrance back after start().
        enterAnimator.run {
            startDelay = 500
            duration = 300
            playTogether(enterAnimators)

            // On start, both views are disabled and set transparent, and the close button is made
            // visible. The separate onEnd listener re-enables them, so neither view can be tapped
            // until the entrance has finished.
            addListener(
                onStart = {
                    image_banner.run {
                        isEnabled = false
                        alpha = 0f
                    }
                    btn_close_banner.run {
                        isEnabled = false
                        alpha = 0f
                        isVisible = true
                    }
                }
            )
            addListener(
                onEnd = {
                    image_banner.isEnabled = true
                    btn_close_banner.isEnabled = true
                }
            )
        }

        exitAnimator.run {
            duration = 300
            playTogether(exitAnimators)

            // Disabling both views here stops repeated taps from starting the exit set again or
            // firing the click actions a second time while it runs.
            addListener(
                onStart = {
                    btn_close_banner.isEnabled = false
                    image_banner.isEnabled = false
                },
            )
            addListener(
                onEnd = {
                    selfDismiss()
                }
            )
        }
    }

    /**
     * The field and the "type" argument must both be set before selfShow, because
     * onActivityCreated reads them to pick the image and the click behaviour.
     */
    fun showBanner(activity: RiseActivity, banner: BannerInfo) {
        this.banner = banner
        arguments = Bundle().apply {
            putInt("type", 1)
        }
        selfShow(activity)
    }

    fun showCourseReview(activity: RiseActivity, courseReview: HomePageInfoQuery.CourseReview?) {
        this.courseReview = courseReview
        arguments = Bundle().apply {
            putInt("type", 2)
        }
        selfShow(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_promo_banner, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancelling both sets stops any animator still driving views that are being torn down. Only
     * after that is the dismissal reported to the dialog queue.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        enterAnimator.cancel()
        exitAnimator.cancel()
        viewModel.dialogQueue.onDialogDismissed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With back presses and outside touches ignored, the dialog closes only through the exit
        // animation started by one of the two click handlers.
        isCancelable = false
        makeFullScreen(dialog)
        buildAnimations()

        // If "type" is neither 1 nor 2, no image is loaded and the image gets no click handler.
        // The close button still runs the exit animation.
        val type = arguments?.getInt("type")
        when(type) {
            1 -> {
                ImageLoader.with(RiseApp.getInstance())
                    .load(banner?.coverAddress)
                    .into(image_banner)
                image_banner.setIntervalClickListener {
                    LogUtils.log("点击关闭广告")
                    clickListener?.let { it(banner!!) }
                    exitAnimator.start()
                }
            }
            2 -> {
                ImageLoader.with(RiseApp.getInstance())
                    .load(courseReview?.advert_img())
                    .into(image_banner)
                // The handler sends the "homepage_newcomerpopupclick" event tagged with the stage
                // name, then opens WebViewActivity full screen on the review's jump URL. The
                // course title, or "" if it is missing, goes in as the "extraData" JSON, and the
                // dialog then animates out.
                image_banner.setIntervalClickListener {
                    val eventParams = JSONObject()
                    eventParams.put("lesson_level", courseReview?.stage_name())
                    SensorsTracker.trackEvent("homepage_newcomerpopupclick", eventParams)

                    val url = courseReview?.jump_url()
                    val currentChild = viewModel.currentChild.value

                    val extraJson = JSONObject()
                    extraJson.put("name", courseReview?.course_title().orEmpty())
                    startActivity(
                        newIntent(
                            activity,
                            WebViewActivity::class.java,
                            "url" to url,
                            "interceptUrl" to false,
                            "fullscreen" to true,
                            "extraData" to extraJson.toString(),
                        ),
                        null,
                    )
                    exitAnimator.start()
                }
            }
        }

        // A plain click listener is enough here, because the enter and exit listeners already
        // switch the button's enabled state.
        btn_close_banner.setOnClickListener {
            exitAnimator.start()
        }
        enterAnimator.start()
    }
}
