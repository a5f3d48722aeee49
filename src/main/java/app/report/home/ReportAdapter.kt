/*
 * Shows report entries in a RecyclerView. Each row has a banner image, a small image and HTML
 * paragraphs rendered as TextViews. The last position uses the DetailViewHolder layout, whose save
 * view triggers the share callback; every other position uses SimpleViewHolder. setItems replaces
 * the list and redraws every row. onCreateViewHolder records the Context and registers the span
 * tag handler, and onBindViewHolder relies on both. animateWithDelay slides and fades in the
 * paragraph container, then does the same for the small image 300 ms later.
 */
package app.report.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageLoader
import app.ext.setIntervalClickListener
import app.time.dpToPxInt
import miveria.StudentGradReportQuery
import com.welvenex.parent.R
import com.welvenex.parent.utils.htmltext.HtmlTagHandler
import com.welvenex.parent.utils.htmltext.itag.SectionTag

class ReportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, which RecyclerView calls before binding any
     * holder.
     */
    private lateinit var context: Context
    private var shareShowFun: (() -> Unit)? = null
    /**
     * Tied to the main looper, so the delayed small-image animation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var items: List<StudentGradReportQuery.Content_json>? = null
    private var tagRegistered = false // 标记是否已经注册过标签
    private val htmlTagHandler = HtmlTagHandler() // 实例化 HtmlTagHandler


    // 动画处理函数 
    private fun animateLayout(view: View?, enterFromBottom: Boolean) {
        // TranslateAnimation offsets are in pixels. The container starts 100 px below (or above)
        // its place and slides in while fading from alpha 0 over 1 s. fillAfter keeps the end
        // state.
        val layout = view?.findViewById<LinearLayout>(R.id.answer_layout) // 生成的布局
        val slideAnimation =
            android.view.animation.TranslateAnimation(0f, 0f, if (enterFromBottom) 100f else -100f, 0f).apply {
                fillAfter = true
                duration = 1000
            }
        val alphaAnimation = android.view.animation.AlphaAnimation(0f, 1f).apply {
            duration = 1000
        }
        val animationSet =
            android.view.animation.AnimationSet(true).apply {
            fillAfter = true
            duration = 1000
            addAnimation(slideAnimation)
            addAnimation(alphaAnimation)
        }
        layout?.startAnimation(animationSet)
    }

    private fun animateSmallImage(view: View?, enterFromBottom: Boolean) {
        val smallImage = view?.findViewById<ImageView>(R.id.small_image)
        smallImage?.isVisible = false
        val slideAnimation =
            android.view.animation.TranslateAnimation(0f, 0f, if (enterFromBottom) 100f else -100f, 0f).apply {
                fillAfter = true
                duration = 1000
            }
        val alphaAnimation = android.view.animation.AlphaAnimation(0f, 1f).apply {
            duration = 1000
        }
        val animationSet =
            android.view.animation.AnimationSet(true).apply {
            fillAfter = true
            duration = 1000
            addAnimation(slideAnimation)
            addAnimation(alphaAnimation)
        }
        // onBindViewHolder leaves the small image GONE. It only becomes visible here, just as its
        // fade-in starts.
        smallImage?.isVisible = true
        smallImage?.startAnimation(animationSet)
    }
    /**
     * Takes the row's root view. Both animations last 1 s, so starting the small image 300 ms
     * later makes them overlap for 700 ms.
     */
    fun animateWithDelay(view: View?, enterFromBottom: Boolean) {
        animateLayout(view, enterFromBottom)
        handler.postDelayed({ animateSmallImage(view, enterFromBottom) }, 300)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<StudentGradReportQuery.Content_json>?) {
        this.items = items
        notifyDataSetChanged()
    }
    /**
     * Returns 0 for both a null list and an empty one.
     */
    override fun getItemCount() = if (items.isNullOrEmpty()) 0 else this.items!!.size

    /**
     * Only the last index gets type 2 (DetailViewHolder). With 3 items, position 2 is type 2 and
     * positions 0–1 are type 1. With no items the target index is -1, which never matches a
     * position.
     */
    override fun getItemViewType(position: Int) = if (position == (this.items?.size ?: 0) - 1) 2 else 1

    fun setShareShowFun(listener: () -> Unit) {
        shareShowFun = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView discards these holders instead of reusing them for other positions.
        holder.setIsRecyclable(false)

        // Any holder that is not a SimpleViewHolder is cast to DetailViewHolder, matching the two
        // types onCreateViewHolder creates.
        val container = when (holder) {
            is SimpleViewHolder -> holder.container
            else -> (holder as DetailViewHolder).container
        }
        container.removeAllViews() // 清理每个段落容器，避免重复
        // With no list, the row keeps its emptied container.
        val item = items?.get(position) ?: return
        // Each paragraph string becomes one TextView. Its span tags are handled by the shared
        // htmlTagHandler.
        item.content()?.forEachIndexed { index, paragraph ->
            val textView = TextView(context)
            textView.text = Html.fromHtml(paragraph, Html.FROM_HTML_MODE_LEGACY, null, htmlTagHandler)
            textView.setTextColor(Color.parseColor("#29253C"))
            textView.textSize = 16f
            textView.setLineSpacing(5.dpToPxInt().toFloat(), 1f)
            val params =
                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 未配置上边距时首段 99，其余 10；首段至少 99
            val topMargin = if (item.margin_top().isNullOrEmpty())
                if (index == 0) 99 else 10
            else if (index < item.margin_top()!!.size) {
                if (index == 0)
                    (item.margin_top()!![index] ?: "10").toInt().coerceAtLeast(99)
                else item.margin_top()!![index]?.toInt() ?: 10
            } else 10
            params.topMargin = topMargin.dpToPxInt()
            container.addView(textView, params)
        }

        if (holder is SimpleViewHolder) {
            ImageLoader
                .with(context)
                .load(item.image_path())
                .placeholder(R.drawable.img_record_bar)
                .error(R.drawable.img_record_bar)
                .dontAnimate()
                .into(holder.image)
            ImageLoader.with(context)
                .load(item.small_image())
                .placeholder(R.drawable.ic_report_explain_face)
                .error(R.drawable.ic_report_explain_face)
                .into(holder.ivInsert)
            // The load is still requested, but the image stays hidden until animateSmallImage
            // shows it.
            holder.ivInsert.visibility = View.GONE
        } else {
            ImageLoader
                .with(context)
                .load(item.image_path())
                .placeholder(R.drawable.img_study_record_bar_detail)
                .error(R.drawable.img_study_record_bar_detail)
                .dontAnimate()
                .into((holder as DetailViewHolder).image)
            ImageLoader
                .with(context)
                .load(item.small_image())
                .placeholder(R.drawable.img_study_record_face_detail)
                .error(R.drawable.img_study_record_face_detail)
                .into(holder.ivInsert)
            holder.ivInsert.visibility = View.GONE
            // Runs whatever setShareShowFun last stored. If none was set, a click does nothing.
            holder.saveScreen.setIntervalClickListener { shareShowFun?.invoke() }
        }

        return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten on every creation, so the adapter keeps the most recent parent's Context.
        context = parent.context
        // 获取 HtmlTagHandler 实例并注册自定义标签
        if (!tagRegistered) {
            htmlTagHandler.registerTag("span", SectionTag(context))
        }
        // After the first creation the span tag is never registered again, so SectionTag keeps the
        // first Context it received.
        tagRegistered = true

        val holder: RecyclerView.ViewHolder
        // Type 1 inflates item_report_detail into a SimpleViewHolder. Any other type inflates
        // item_report_detail2 into a DetailViewHolder.
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_report_detail, parent, false)
            holder = SimpleViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_report_detail2, parent, false)
            holder = DetailViewHolder(view)
        }
        return holder
    }

    fun setSubtitle(subtitle: String?) {
    }
}
