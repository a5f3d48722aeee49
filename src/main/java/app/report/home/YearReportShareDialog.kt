/*
 * Shows a full-screen, non-cancelable dialog that fetches a student's year report over GraphQL and
 * renders the report's last entry as a column of HTML text views, plus images and an optional QR
 * code. It then draws the share card into a bitmap and lets the user save that bitmap to the
 * gallery. A show method stores the student and course ids in the arguments; onActivityCreated
 * reads them, wires loadState to the loading view and starts the query. The response handler
 * drives loadState and builds the views in a posted block, and a shared counter of pending image
 * loads runs the snapshot only after every image request has finished.
 */
package app.report.home

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import miveria.StudentGradReportQuery
import com.welvenex.parent.R
import app.advert.LoadingState
import app.common.BaseFragment
import app.common.ImageLoader
import app.databinding.DialogShareYearReportBinding
import app.ext.setIntervalClickListener
import app.graphql.GraphqlCallFactory
import app.graphql.OnlineUrlHolder
import app.graphql.createCall
import app.lifecycle.ToastUtils
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import com.welvenex.parent.utils.htmltext.HtmlTagHandler
import com.welvenex.parent.utils.htmltext.itag.SectionTag
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Date

/**
 * Owns the binding, a loading-state LiveData and a flag recording which show method was used; the
 * card snapshot lives only inside the closures built by loadReport.
 */
class YearReportShareDialog : TrackedLifecycleDialog() {
    private lateinit var binding: DialogShareYearReportBinding
    /**
     * Set by loadReport and observed in onActivityCreated, which maps each state to a loading-view
     * call.
     */
    val loadState = MutableLiveData<LoadingState>()
    /**
     * Given the "span" handler in onViewCreated before any text is parsed, since
     * onActivityCreated, which starts the load, runs afterwards.
     */
    private val tagHandler = HtmlTagHandler()
    /**
     * True only when shown through showFromActivity; a successful save then also finishes the host
     * activity.
     */
    private var fromActivity = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogShareYearReportBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagHandler.registerTag("span", SectionTag(context))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Makes the window transparent and full-screen. On Lollipop and later it draws a transparent
     * status bar and a translucent navigation bar; on older versions it falls back to a
     * translucent status bar flag.
     */
    private fun applyDialogWindow(dialog: Dialog?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = it
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        } else {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches don't close the dialog, so it closes only through
        // ivClose or a successful save.
        isCancelable = false
        applyDialogWindow(dialog)
        binding.ivClose.setIntervalClickListener {
            selfDismiss()
        }
        // The -1 default applies only when arguments is null; a bundle without the key yields 0
        // from getInt.
        val sdId = arguments?.getInt("sdId") ?: -1
        val cosId = arguments?.getInt("cosId") ?: -1
        // The fragment itself is the observer's owner, and the observer is attached before
        // loadReport sets LOADING. States not listed here leave the loading view unchanged.
        loadState.observe(this) {
            when (it) {
                LoadingState.LOADING -> {
                    binding.loadView.showLoadingAnimation()
                }
                LoadingState.LOADING_SUCCESS -> {
                    binding.loadView.hide()
                }
                LoadingState.EMPTY_DATA -> {
                    binding.loadView.showEmpty()
                }
                LoadingState.NO_NETWORK -> {
                    binding.loadView.showNetworkError()
                }
                LoadingState.LOADING_ERROR -> {
                    binding.loadView.showNetworkErrorIcon()
                }
                else -> {}
            }
        }
        loadReport(sdId, cosId)
    }

    private fun loadReport(sdId: Int, cosId: Int) {
        loadState.value = LoadingState.LOADING
        val query = StudentGradReportQuery.builder().student_id(sdId).class_cos_id(cosId).build()
        GraphqlCallFactory.instance.createCall(query, OnlineUrlHolder.instance.getOnlineBaseUrl(), onResponse = {
            val contentJson = it?.StudentGradReport()?.content_json()
            if (contentJson.isNullOrEmpty()) {
                // A null response, a null report or an empty content list all end here, and no
                // views are built.
                loadState.value = LoadingState.EMPTY_DATA
            } else {
                loadState.value = LoadingState.LOADING_SUCCESS
                binding.root.post {
                    // Only the last entry of content_json is rendered; the null check also covers
                    // a null last element.
                    val yearReport = it?.StudentGradReport()?.content_json()?.lastOrNull()
                    if (yearReport != null) {
                        // Clears earlier text views so that a repeated load doesn't stack
                        // duplicates.
                        binding.container.removeAllViews()
                        // A null content list adds no text but still starts the image loads below.
                        yearReport.content()?.forEachIndexed { index, string ->
                            val textView = TextView(context)
                            textView.text =
                                Html.fromHtml(string, 0, null, tagHandler)
                            textView.setTextColor(Color.parseColor("#29253C"))
                            textView.textSize = 16f
                            // Adds 5dp of extra spacing between lines with a multiplier of 1.
                            textView.setLineSpacing(5.dpToPxInt().toFloat(), 1f)
                            val layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            val topMargin = yearReport.margin_top()
                            // With no margin list, the first paragraph gets 99dp and each later
                            // one gets 10dp.
                            if (topMargin.isNullOrEmpty()) {
                                if (index != 0)
                                    layoutParams.topMargin = 10.dpToPxInt()
                                else
                                    layoutParams.topMargin = 99.dpToPxInt()
                            } else {
                                // Entries past the end of the list fall back to 10dp, and a null
                                // entry counts as "10". For example, the list ["40","20"] with
                                // three paragraphs gives max(40,99)=99dp, then 20dp, then 10dp.
                                if (index < topMargin.size) {
                                    val top = topMargin[index] ?: "10"
                                    if (index == 0) {
                                        // The first paragraph never sits closer than 99dp to the
                                        // top, whatever margin the report gives.
                                        val maxOf = maxOf(top.toInt(), 99).dpToPxInt()
                                        layoutParams.topMargin = maxOf
                                    } else {
                                        layoutParams.topMargin = top.toInt().dpToPxInt()
                                    }
                                } else {
                                    layoutParams.topMargin = 10.dpToPxInt()
                                }
                            }
                            binding.container.addView(
                                textView,
                                layoutParams
                            )
                        }
                        // The card is drawn once each of its images has loaded or failed, so it
                        // holds the report's pictures rather than their placeholders.
                        var loading = if (it?.StudentGradReport()?.qr_code() != null) 3 else 2
                        // Declared before the listener so the listener's closure can refer to it,
                        // and assigned only after all loads have been started.
                        lateinit var drawCard: Runnable
                        // One listener is shared by every image request. Success and failure both
                        // count down the same pending counter.
                        val loaded = object : RequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean) = onLoaded()
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = onLoaded()
                            // Posted, so the image is in its view before the last one draws the card.
                            fun onLoaded(): Boolean {
                                // The decrement runs in a later message on the main thread, so
                                // drawCard has been assigned by then even if Glide answers at once
                                // from cache.
                                binding.root.post { if (--loading == 0) drawCard.run() }
                                // Returning false lets Glide still put the resource or error
                                // drawable into the target view.
                                return false
                            }
                        }
                        // The placeholder and error drawables are the same, so a failed load still
                        // shows a picture and still counts toward the card.
                        ImageLoader.with(binding.root.context).load(yearReport.image_path())
                            .placeholder(R.drawable.img_thumb_error_logo) // 占位图
                            .error(R.drawable.img_thumb_error_logo) // 错误图
                            .listener(loaded)
                            .into(binding.imageOne) // 目标 ImageView
                        // Loads small_image into imageThree with its own placeholder and error
                        // drawable.
                        ImageLoader.with(binding.root.context).load(yearReport.small_image())
                            .placeholder(R.drawable.img_thumb_one_logo) // 占位图
                            .error(R.drawable.img_thumb_one_logo) // 错误图
                            .listener(loaded)
                            .into(binding.imageThree) // 目标 ImageView
                        // Runs only when the report has a QR code, which is the same case that set
                        // the counter to 3; the inner `it` here is the Base64 string.
                        it?.StudentGradReport()?.qr_code()?.let {
                            val bitmap =
                                android.util.Base64.decode(it, android.util.Base64.DEFAULT)
                                    .let {
                                        BitmapFactory.decodeByteArray(it, 0, it.size)
                                    }
                            // The decoded bitmap gets 16dp rounded corners through Glide's bitmap
                            // pool before it is shown in imageFour. This request sets no
                            // placeholder or error drawable.
                            ImageLoader.with(binding.root.context)
                                .load(
                                    TransformationUtils.roundedCorners(
                                        ImageLoader.get(binding.root.context).bitmapPool,
                                        bitmap,
                                        16.dpToPxInt()
                                    )
                                )
                                .listener(loaded)
                                .into(binding.imageFour) // 目标 ImageView
                        }
                            // Run by the listener once the last image is in, so the snapshot
                            // holds the loaded images (or the error images of failed ones).
                            // createBitmap throws if clShare has zero width or height, which
                            // happens if it is not laid out yet.
                            drawCard = Runnable {
                                val bitmap =
                                    Bitmap.createBitmap(
                                        binding.clShare.width,
                                        binding.clShare.height,
                                        Bitmap.Config.ARGB_8888
                                    )
                                val canvas = Canvas(bitmap)
                                // Draws the card's current view tree into the ARGB_8888 bitmap, so
                                // the saved image matches what is on screen.
                                binding.clShare.draw(canvas)
                                binding.clShare.layout(
                                    0,
                                    0,
                                    binding.clShare.layoutParams.width,
                                    binding.clShare.layoutParams.height
                                )
                                // Shows the snapshot in imageFive; this same bitmap is the one
                                // that gets saved.
                                binding.imageFive.setImageBitmap(bitmap)
                                // The save listener is attached only here, once a snapshot exists.
                                binding.btnSave.setIntervalClickListener {
                                    // insertImage returns null when the insert fails. The title
                                    // appends the current epoch milliseconds, so titles from
                                    // repeated saves differ.
                                    val savedUri = MediaStore.Images.Media.insertImage(
                                        it.context.contentResolver,
                                        bitmap,
                                        "学年报告分享${Date().time}",
                                        "学年报告分享"
                                    )
                                    // On failure a toast is shown and the dialog stays open so the
                                    // user can try again.
                                    if (savedUri == null) {
                                        ToastUtils.showLong("保存失败")
                                        return@setIntervalClickListener
                                    }
                                    // Dismisses first, then finishes the activity if the dialog
                                    // was opened from one, then shows the success toast.
                                    selfDismiss()
                                    if (fromActivity) {
                                        activity?.finish()
                                    }
                                    ToastUtils.showLong("保存成功")
                                }
                            }
                    }
                }
            }
        }, failure = {
            loadState.value = LoadingState.LOADING_ERROR
            false
        })
    }

    /**
     * Null ids are stored as -1, and the arguments are set before selfShow so that
     * onActivityCreated can read them.
     */
    fun showFromActivity(
        activity: AppCompatActivity,
        sdId: Int?,
        cosId: Int?
    ) {
        fromActivity = true
        arguments = Bundle().apply {
            putInt("sdId", sdId ?: -1)
            putInt("cosId", cosId ?: -1)
        }
        activity?.let {
            selfShow(it)
        }
    }

    /**
     * Works like showFromActivity but clears fromActivity, so saving only dismisses the dialog.
     */
    fun showFromFragment(fragment: BaseFragment, sdId: Int?, cosId: Int?) {
        fromActivity = false
        arguments = Bundle().apply {
            putInt("sdId", sdId ?: -1)
            putInt("cosId", cosId ?: -1)
        }
        fragment?.let {
            selfShow(it)
        }
    }

}
