/*
 * Shows a full-screen, swipeable, zoomable gallery of image URLs, fading a dark background in and
 * out as an enter/exit transition runs. The companion start functions pass the image list, the
 * thumbnail list and the start page through intent extras, and initBundle reads them back. Two
 * companion fields, a RecyclerView with a position or a ViewGroup, are set before launch and pick
 * which source view the transition animates from; finish clears them. Each page loads its full
 * image with Glide, using the thumbnail URL as a quick preview. A long press offers saving to the
 * album, which downloads the image into the image directory when it is not already there and then
 * runs a media scan.
 */
package com.welvenex.parent.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.keyboard.KeyboardHelper
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.app.RiseApp
import app.verifycode.BottomMenuDialog
import app.common.GlideApp
import app.common.stringForRes
import alvirix.library.item.CirclePageIndicator
import alvirix.library.widget.MediaSaveStateView
import app.media.picker.MediaLauncher
import app.media2.StorageDirs
import rise.common.gestures.views.GestureImageView
import java.io.File
import app.time.dpToPxInt
import app.time.md5
import app.time.newIntent
import util.core.gestures.adapter.ViewBindingAdapter
import util.core.gestures.adapter.ViewBindingAdapter.ViewBindingHolder
import util.core.gestures.animation.PositionAnimator
import util.core.gestures.transition.TransitionBuilder
import util.core.gestures.transition.TransitionController
import app.view.identity.AbstractViewIdResolver
import app.view.identity.ViewIdResolverBase
import app.permission.PermissionManager
import app.lifecycle.ToastUtils

class ImagePreviewActivity: RiseActivity(), PositionAnimator.Listener {

    companion object Factory {
        /**
         * RecyclerView plus the layout position of the item to animate from; only
         * startPreviewFromRecycler sets it, and it wins over containerGroup in initBundle.
         */
        private var recyclerPair: Pair<RecyclerView, Int>? = null

        /**
         * A static View reference, hence the lint suppression; finish nulls it so the source
         * layout is no longer held.
         */
        @SuppressLint("StaticFieldLeak")
        private var containerGroup: ViewGroup? = null

        /**
         * 以ViewGroup为容器
         */
        fun startPreview(context: Context, group: ViewGroup, images: List<String>, startIndex: Int = 0, thumbs: List<String>) {

            // Stored statically because initBundle of the new activity reads it from here, not
            // from the intent.
            containerGroup = group

            // The keys "images", "position" and "thumbs" must match the extras read in initBundle;
            // overridePendingTransition(0, 0) turns off the system window animation so only the
            // gesture transition is seen.
            context.startActivity(newIntent(context, ImagePreviewActivity::class.java,
                "images" to images,
                "position" to startIndex,
                "thumbs" to thumbs
            ), null)

            (context as? Activity)?.overridePendingTransition(0, 0)
        }

        /**
         * The same URL serves as full image and thumbnail, and no "position" extra is sent, so
         * initBundle starts at page 0.
         */
        fun startPreviewSingle(context: Context, image: String) {

            context.startActivity(newIntent(context, ImagePreviewActivity::class.java,
                "images" to arrayListOf(image),
                "thumbs" to arrayListOf(image)
            ), null)

            (context as? Activity)?.overridePendingTransition(0, 0)
        }

        /** The resource page's name for startPreviewSingle. */
        fun start(context: Context, image: String) = startPreviewSingle(context, image)

        /**
         * No source view is set here, so unless a companion field is still set, the default
         * transition is used, and thumbnails reuse the full image URLs.
         */
        fun startPreviewAt(context: Context, images: List<String>, startIndex: Int) {

            context.startActivity(newIntent(context, ImagePreviewActivity::class.java,
                    "images" to images,
                    "position" to startIndex,
                    "thumbs" to images
            ), null)

            (context as? Activity)?.overridePendingTransition(0, 0)
        }

        /**
         * The pair's second value is the adapter position RecyclerTransitionProvider looks up,
         * while startIndex selects the pager page.
         */
        fun startPreviewFromRecycler(context: Context, recyclerView: Pair<RecyclerView, Int>, images: List<String>, startIndex: Int, thumbs: List<String>) {

            recyclerPair = recyclerView

            context.startActivity(newIntent(context, ImagePreviewActivity::class.java,
                    "images" to images,
                    "position" to startIndex,
                    "thumbs" to thumbs
            ), null)

            (context as? Activity)?.overridePendingTransition(0, 0)
        }
    }

    override fun finish() {

        // Both static sources are cleared on every exit path, whether back, tap or swipe dismiss.
        recyclerPair = null
        containerGroup = null

        super.finish()
    }

    /**
     * The adapter is set and the indicator bound before the controller is attached to the pager,
     * and select runs only once the controller exists.
     */
    override fun initBundle(bundle: Bundle?) {

        KeyboardHelper.setup(this, null)

        val thumbs = intent.getStringArrayListExtra("thumbs")
        val startIndex = intent.getIntExtra("position", 0)
        val images = intent.getStringArrayListExtra("images")

        val recyclerProvider = RecyclerTransitionProvider()

        saveDialog = BottomMenuDialog.Builder().apply {
            addText(stringForRes(R.string.save_to_album))
            addColorBlock()
            addCancel()
        }.build()

        val adapter = ImageAdapter(images, thumbs)
        viewPager.adapter = adapter
        pageIndicator.setupWithViewPager(viewPager)
        val pagerProvider = PagerTransitionProvider(adapter)

        // Source choice: a recycler pair beats a container group; with neither, the default
        // builder is attached.
        pageController = when {

            recyclerPair != null -> {
                TransitionBuilder.forRecycler(recyclerPair!!.first, recyclerProvider).attach(viewPager, pagerProvider)
            }

            containerGroup != null -> {
                TransitionBuilder.forGroup(containerGroup!!).attach(viewPager, pagerProvider)
            }

            else -> {
                TransitionBuilder.createDefault().attach(viewPager, pagerProvider)
            }
        }

        pageController?.select(startIndex, true)

        // 回退行为绑定
        pageController?.addListener(this)
    }

    /**
     * progress is used directly as the background alpha, so at 0.4 the translucent black shows at
     * 40% of its strength; finished at 0 means the exit has fully played.
     */
    override fun onPositionChanged(progress: Float, isFinished: Boolean) {
        background.alpha = progress

        if (isFinished && progress == 0f) {
            finish()
            overridePendingTransition(0, 0)
            // Dropping the controller and detaching the adapter after finish stops further
            // transition callbacks and page binding.
            pageController = null

            viewPager.adapter = null
        }
    }

    /**
     * initBundle reads viewPager, pageIndicator and background, so these lateinit fields must be
     * assigned here first.
     */
    override fun initLayout() {

        viewPager = ViewPager(this)
        pageIndicator = CirclePageIndicator(this)
        saveStateView = MediaSaveStateView(this)
        background = View(this).apply { setBackgroundColor(Color.parseColor("#e5000000")) }


        // Child order is drawing order: background at the bottom, then pager, indicator, and the
        // save-state view on top; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        FrameLayout(this).apply {

            // 背景
            addView(this@ImagePreviewActivity.background, -1, -1)

            // 图片
            addView(viewPager,-1, -1)

            // 指示器
            addView(
                    pageIndicator,
                    FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).also { it.bottomMargin = dpToPxInt(12) })

            // 保存提示
            addView(saveStateView, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))

            setContentView(this)

        }
    }

    /**
     * super is never called: back only starts an animated dismiss, and the activity finishes later
     * in onPositionChanged; with no controller, back does nothing.
     */
    override fun onBackPressed() {

        // 关闭期间按返回键无效
        if (pageController?.isAnimating() == false) {
            pageController?.dismiss(true)
        }

    }

    private lateinit var viewPager: ViewPager
    private lateinit var background: View
    private lateinit var pageIndicator: CirclePageIndicator
    private lateinit var saveStateView: MediaSaveStateView
    private lateinit var saveDialog: BottomMenuDialog
    /**
     * Set in initBundle and nulled once the exit finishes, so every use goes through a safe call.
     */
    private var pageController: TransitionController<Int>? = null

    /**
     * 图片预览适配器
     */
    private inner class ImageAdapter(val images: List<String>, private val thumbs: List<String>) : ViewBindingAdapter<ImageViewHolder>() {

        /**
         * 图片加载结束时隐藏进度条
         */
        private inner class ProgressHidingListener(private val holder: ImageViewHolder) : RequestListener<Drawable> {

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // 图片加载成功，移除进度条
                holder.progressBar.visibility = View.GONE
                // Returning false lets Glide still put the drawable into the target.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // 图片加载失败，移除进度条
                holder.progressBar.visibility = View.GONE
                // Returning false also leaves failure handling on the target to Glide.
                return false
            }
        }

        override fun getCount() = images.size

        override fun onCreateHolder(container: ViewGroup) = ImageViewHolder()

        /**
         * Every bind shows the progress bar again, and the listener hides it once the full image
         * has loaded or failed.
         */
        override fun onBindHolder(holder: ImageViewHolder, position: Int) {

            // 显示进度条
            holder.progressBar.visibility = View.VISIBLE

            // Requests are tied to the application context, not the activity, so onRecycleHolder
            // clears them explicitly.
            val glide = GlideApp.with(RiseApp.context)

            glide.load(images[position])
                    .priority(Priority.IMMEDIATE)
                    .thumbnail(glide.load(thumbs[position]).dontAnimate())
                    .dontAnimate()
                    .listener(ProgressHidingListener(holder))
                    .into(holder.imageView)

            // The save chain is dialog, then storage permission, then saveImage for this page's
            // URL; returning true consumes the long press.
            holder.imageView.setOnLongClickListener {

                saveDialog.show(this@ImagePreviewActivity) {

                    PermissionManager.of(this@ImagePreviewActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE).request {
                        if (it.granted) saveImage(images[position])
                        else ToastUtils.showLong("没有存储权限")
                    }
                }
                true
            }
        }

        override fun onRecycleHolder(holder: ImageViewHolder) {
            // Clearing the request and drawable keeps a reused holder from showing the previous
            // page's image.
            GlideApp.with(RiseApp.context).clear(holder.imageView)
            holder.imageView.setImageDrawable(null)
        }
    }

    /**
     * The root is a FrameLayout holding the zoomable image and a centred 36dp progress bar.
     */
    private inner class ImageViewHolder : ViewBindingHolder(FrameLayout(this@ImagePreviewActivity)) {

        val imageView: GestureImageView
        val progressBar: ProgressBar

        init {

            imageView = GestureImageView(baseContext)
            progressBar = ProgressBar(baseContext)

            // Gestures are bound to this activity's viewPager, which initLayout has already
            // created.
            imageView.controller.enableScrollInViewPager(viewPager)
            imageView.controller.settings.isStrictParent = true
            imageView.controller.settings.maxZoom = 4f
            imageView.controller.settings.minZoom = 0f
            imageView.controller.settings.setGestureRegion(dpToPxInt(40), dpToPxInt(40))

            // 点击时关闭预览
            imageView.setOnClickListener {

                // Tap-to-close calls dismiss without the isAnimating check that onBackPressed
                // uses.
                pageController?.dismiss(true)

            }

            // 动画结束时隐藏进度条
            imageView.positionAnimator.addListener { position, isEnterOrExit ->

                if (isEnterOrExit) progressBar.visibility = View.GONE

            }

            (itemView as FrameLayout).run {
                addView(imageView, -1, -1)
                addView(progressBar, FrameLayout.LayoutParams(dpToPxInt(36), dpToPxInt(36), Gravity.CENTER))
            }
        }

    }


    /**
     * Maps the page index to a child of the R.id.tvb group inside the recycler item at the stored
     * position, so page n animates from that group's nth child.
     */
    private class RecyclerTransitionProvider : ViewIdResolverBase<Int> {

        override fun viewFor(id: Int): View? {

            val viewHolder = recyclerPair?.first?.findViewHolderForLayoutPosition(recyclerPair!!.second)
            val tvb = viewHolder?.itemView?.findViewById<ViewGroup>(R.id.tvb)
                    ?: viewHolder?.itemView?.findViewById<ViewGroup>(R.id.tvb)
            return tvb?.getChildAt(id)
        }

        override fun indexOf(id: Int): Int {

            // Ignores id and returns the stored item position, or -1 when no recycler pair is set.
            return recyclerPair?.second ?: -1

        }
    }


    /**
     * Supplies the pager side of the transition: the image view of the holder bound at a position,
     * or null when none is bound.
     */
    private class PagerTransitionProvider(private val adapter: ImageAdapter) : AbstractViewIdResolver() {

        override fun createView(position: Int): View? {

            val holder = adapter.holderAt(position)
            return holder?.imageView
        }
    }

    /**
     * 保存图片至相册
     */
    private fun saveImage(imagePath: String) {

        // The file name is the MD5 of the URL, so saving the same URL twice targets the same file,
        // and an existing file is only rescanned.
        val name = "${imagePath.md5()}.jpg"
        val file = File("${StorageDirs.getImageDir()}/${name}")

        when {
            // 从已缓存的图片中取出
            file.exists() -> MediaLauncher.scanFiles(this, file.absolutePath).run {

                saveStateView.showSaveState(true)
            }
            // 下载网络图片
            else -> GlideApp.with(RiseApp.context).download(imagePath).listener(object : RequestListener<File> {
                // The view update is posted to the UI thread; returning true marks the failure as
                // handled.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {

                    runOnUiThread { saveStateView.showSaveState(false) }
                    return true
                }

                override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {

                    // The whole downloaded cache file is read into memory and written to the image
                    // directory before the media scan.
                    file.writeBytes(resource!!.readBytes())

                    MediaLauncher.scanFiles(this@ImagePreviewActivity, file.absolutePath).run {

                        runOnUiThread { saveStateView.showSaveState(true) }
                    }
                    return true
                }
            }).submit()
        }
    }

}
