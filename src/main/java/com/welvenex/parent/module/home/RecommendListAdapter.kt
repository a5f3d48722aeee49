/*
 * Drives the home recommendation list as a sectioned RecyclerView adapter. Each RecommendSection
 * becomes either a header row or one of four item layouts (types 3 to 6), and user taps go to
 * callbacks the host registers through the setters. convert switches on the section data's type.
 * For types 4 to 6 it binds the matching custom view; for type 3 it sets up a ViewPager of orders
 * with a page transformer and a layout listener that moves a line under the pager. convertHead
 * sets the title and wires text_more according to the section index. Callbacks live in nullable
 * fields and are read at tap time, so registering them before or after data arrives makes no
 * difference.
 */
package com.welvenex.parent.module.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.home.DepthPageTransformer
import app.home.RecommendOrderAdapter
import app.home.RecommendSection
import auth.RecommendDataQuery
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import open_lesson.PublicLessonsQuery
import app.time.dpToPxInt
import app.ext.setIntervalClickListener

/**
 * The header layout goes to the base class and item layouts are registered by itemType. The null
 * initial data means the adapter starts empty.
 */
class RecommendListAdapter : BaseSectionMultiItemQuickAdapter<RecommendSection, BaseViewHolder>(R.layout.item_header, null) {
    init {
        // Spans are looked up by adapter position in data. Headers and every item type except 6
        // take 2 spans, so a type 5 trial card fills the whole row.
        setSpanSizeLookup(object : BaseQuickAdapter.SpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, i: Int): Int {
                val item = data[i]
                if (item.isHeader) {
                    return 2
                }
                // short-term classes are laid out two per row
                return if (item.itemType == 6) 1 else 2
            }
        })
        // Layouts are picked by itemType while convert switches on sectionData.type. If the two
        // values differ for a section, the row gets a layout convert does not expect, the as?
        // casts yield null and nothing is bound.
        addItemType(3, R.layout.item_recommend_order)
        addItemType(4, R.layout.view_public_lesson)
        addItemType(5, R.layout.item_experience_class)
        addItemType(6, R.layout.item_short_term_class)
    }

    /**
     * Tap callbacks stay null until the matching setter runs. Every call site uses ?.invoke, so a
     * tap before registration does nothing.
     */
    private var moreListener: (() -> Unit)? = null
    private var expandListener: (() -> Unit)? = null
    private var recommendOrderListener: ((RecommendDataQuery.Recommend_order) -> Unit)? = null
    private var publicLessonListener: ((PublicLessonsQuery.Item?) -> Unit)? = null
    private var publicLessonNextListener: ((PublicLessonsQuery.Item, String?, Int) -> Unit)? = null
    private var recommendListListener: ((RecommendDataQuery.Recommend_list?) -> Unit)? = null
    private var trialListListener: ((RecommendDataQuery.Trial_list?) -> Unit)? = null
    private var experienceClassListener: ((ExperienceClassView, RecommendDataQuery.Trial_list?) -> Unit)? = null
    /**
     * One field is shared by all order-pager rows, and it holds only the listener created by the
     * latest type 3 bind.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    override fun convert(holder: BaseViewHolder, item: RecommendSection?) {
        // A section without t binds nothing at all.
        val sectionData = item?.t ?: return
        when (sectionData.type) {
            // short-term class
            6 -> {
                val shortTermClassView = holder.itemView as? ShortTermClassView
                shortTermClassView?.let {
                    // This return leaves convert itself, not just let. When recommendList is null
                    // the row keeps its previous content and no new click listener is attached.
                    val recommendList = sectionData.recommendList ?: return
                    it.setData(recommendList)
                }
                shortTermClassView?.setIntervalClickListener {
                    recommendListListener?.invoke(sectionData.recommendList)
                }
            }
            // trial class
            5 -> {
                val experienceClassView = holder.itemView as? ExperienceClassView
                experienceClassView?.let {
                    // The same early return applies here: a null trialList also skips wiring the
                    // card tap and the btnReceive tap.
                    val trialList = sectionData.trialList ?: return
                    it.setData(trialList)
                }
                experienceClassView?.setIntervalClickListener {
                    trialListListener?.invoke(sectionData.trialList)
                }
                if (experienceClassView != null) {
                    // btnReceive is nullable, so the receive button is wired only when it exists.
                    // The callback receives the view together with the trial data.
                    experienceClassView.btnReceive?.setIntervalClickListener {
                        experienceClassListener?.invoke(
                            experienceClassView,
                            sectionData.trialList
                        )
                    }
                }
            }
            // public lesson
            4 -> {
                val publicLessonView = holder.itemView as? PublicLessonView
                publicLessonView?.let {
                    val lessonItem = sectionData.lessonItem ?: return
                    it.bindItem(lessonItem)
                }
                publicLessonView?.setIntervalClickListener {
                    publicLessonListener?.invoke(sectionData.lessonItem)
                }
                // adapterPosition is read when the next button is clicked, not at bind time. It
                // therefore reflects moves since binding, and it can be RecyclerView.NO_POSITION
                // if the row has been removed.
                publicLessonView?.setOnClickNextListener { lesson, status ->
                    publicLessonNextListener?.invoke(lesson, status, holder.adapterPosition)
                }
            }
            // recommended orders pager
            3 -> {
                val viewPager = holder.getView<ViewPager>(R.id.view_pager)
                // Keeps two pages on each side of the current one alive, so the neighbouring order
                // pages stay laid out while the transformer draws them.
                viewPager.offscreenPageLimit = 2
                val transform = DepthPageTransformer(78.dpToPxInt(), 0.8f)
                viewPager.setPageTransformer(false, transform)
                // Before adding a fresh listener bound to this holder, the one stored by the last
                // type 3 bind is removed from this pager. Rebinding the same pager therefore
                // leaves a single listener on it.
                if (layoutChangeListener != null){
                    viewPager.removeOnLayoutChangeListener(layoutChangeListener)
                }
                layoutChangeListener = OrderLineLayoutListener(holder)
                viewPager.addOnLayoutChangeListener(layoutChangeListener)

                val orderList = sectionData.orderList
                // With no orderList the pager keeps whatever adapter it had. Otherwise a new
                // RecommendOrderAdapter replaces it on every bind, and its clicks go to
                // recommendOrderListener, read at tap time.
                if (orderList != null) {
                    val adapter = RecommendOrderAdapter(orderList)
                    adapter.setClickListener { recommendOrderListener?.invoke(it) }
                    viewPager.adapter = adapter
                }
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: RecommendSection) {
        helper.setText(com.netease.nim.uikit.R.id.text_title, item.header)
        // The index decides what happens to text_more. Index 0 routes taps to moreListener, 1
        // routes them to expandListener, and 2 passes false to setGone. Any other value leaves its
        // visibility and click handler as the recycled holder last had them.
        when (item.index) {
            0 -> {
                helper.setGone(R.id.text_more, true)
                helper.getView<View>(R.id.text_more).setIntervalClickListener {
                    moreListener?.invoke()
                }
            }
            1 -> {
                helper.setGone(R.id.text_more, true)
                helper.getView<View>(R.id.text_more).setIntervalClickListener {
                    expandListener?.invoke()
                }
            }
            2 -> helper.setGone(R.id.text_more, false)
        }

    }

    // Positions the order line relative to the pager width
    private class OrderLineLayoutListener(private val holder: BaseViewHolder) :
        View.OnLayoutChangeListener {
        /**
         * Runs on every layout of the pager, so the margin follows width changes; only the pager's
         * width is used.
         */
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val lineView = holder.getView<View>(R.id.view_order_line)
            val layoutParams = lineView.layoutParams as ConstraintLayout.LayoutParams
            // The math is integer, with multiplication before division. At 3 px per dp and a 1080
            // px wide pager, (1080 − 180) × 140 / 286 = 440, and subtracting 30 gives a top margin
            // of 410 px.
            layoutParams.topMargin = ((view.width - 60.dpToPxInt()) * 140 / 286) - 10.dpToPxInt()
            // Reassigning layoutParams makes the line request a new layout with the changed
            // margin.
            lineView.layoutParams = layoutParams
        }
    }

    /**
     * Each setter replaces the stored callback. Rows that are already bound read the field when
     * tapped, so a replacement applies to them too.
     */
    fun setMoreListener(listener: () -> Unit) {
        this.moreListener = listener
    }

    fun setExpandListener(listener: () -> Unit) {
        this.expandListener = listener
    }

    fun setRecommendOrderListener(listener: (RecommendDataQuery.Recommend_order) -> Unit) {
        recommendOrderListener = listener
    }

    fun setPublicLessonListener(listener: (PublicLessonsQuery.Item?) -> Unit) {
        publicLessonListener = listener
    }

    fun setPublicLessonNextListener(listener: (PublicLessonsQuery.Item, String?, Int) -> Unit) {
        publicLessonNextListener = listener
    }

    fun setRecommendListListener(listener: (RecommendDataQuery.Recommend_list?) -> Unit) {
        recommendListListener = listener
    }

    fun setTrialListListener(listener: (RecommendDataQuery.Trial_list?) -> Unit) {
        trialListListener = listener
    }

    fun setExperienceClassListener(listener: (ExperienceClassView, RecommendDataQuery.Trial_list?) -> Unit) {
        experienceClassListener = listener
    }
}
