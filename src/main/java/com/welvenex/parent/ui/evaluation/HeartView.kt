/*
 * Renders a row of five heart icons followed by a text label, and turns a tapped heart into a
 * score from 1 to 5. Each score both redraws the row and is written into a per-question map held
 * by a CommentViewModel. The init block builds the views, attaches click listeners and shows a
 * default of 5. Callers then use bindWithIndex or bindScore, which store the view model and the
 * map key before applying the score. Every score change merges the view model's current
 * satisfactions map into scoreMap, sets this view's own entry and posts the whole map back.
 */
package com.welvenex.parent.ui.evaluation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.comment.viewmodel.CommentViewModel
import app.common.UserPrefs
import app.ext.setBoldTypeface
import app.time.dpToPxInt
import app.time.postOrSet
import app.time.requireValue
import com.welvenex.parent.R

/**
 * 爱心评分控件
 */
class HeartView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val itemWidth: Int = 25.dpToPxInt()
    private val itemHeight: Int = 34.dpToPxInt()
    private val itemSpacing: Int = 17.dpToPxInt()
    /**
     * Must stay equal to labels.size, because a score n shows labels[n - 1] and the initial label
     * is labels[heartCount - 1].
     */
    private var heartCount = 5 // 爱心数量
    private var heartViews: ArrayList<ImageView>? = null // 爱心列表
    private val labels: List<String> = listOf(
        UserPrefs.getStringById(R.string.good),
        UserPrefs.getStringById(R.string.cool),
        UserPrefs.getStringById(R.string.wild),
        UserPrefs.getStringById(R.string.alright),
        UserPrefs.getStringById(R.string.don_t_feel_like_it)
    ) // 标签文字
    private lateinit var scoreLabel: TextView // 爱心文字描述
    /**
     * Local copy of the satisfactions map, keyed by questionIndex; it is kept across calls, so
     * earlier entries remain even when the view model's map is empty.
     */
    private var scoreMap = HashMap<Int, Int>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 添加五个爱心图标
        heartViews = ArrayList()
        (1..heartCount).forEach { i ->
            val heartView = ImageView(context)
            val lp = LayoutParams(itemWidth, itemHeight)
            heartView.layoutParams = lp
            heartView.setImageResource(R.drawable.rise_ic_evaluation_heart_full)
            val marginParams = heartView.layoutParams as? LayoutParams
            // Every heart, including the last, gets the same end margin, so the gap between the
            // last heart and the spacer is also itemSpacing.
            marginParams?.marginEnd = itemSpacing
            heartView.layoutParams = marginParams
            addView(heartView)
            heartViews?.add(heartView)
        }
        // 添加一个空的view填充剩下的空间
        val spaceItem = View(context)
        var lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Weight 1 lets the spacer take all leftover width, which pushes the label to the right
        // edge.
        lp.weight = 1f
        addView(spaceItem, lp)
        // 添加标签文字
        scoreLabel = TextView(context).apply {
            textSize = 16f
            setTextColor(Color.parseColor("#FD8801"))
            setBoldTypeface()
            text = labels[heartCount - 1]
        }
        lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(scoreLabel, lp)
        bindClickListeners()
        // Runs while dataHolder is still null, so only scoreMap receives the entry 0 -> 5 and
        // nothing reaches a view model.
        setScore(5) // 默认5分
    }

    /**
     * 绑定点击监听
     */
    private fun bindClickListeners() {
        heartViews?.forEachIndexed { index, heartView ->
            heartView.setOnClickListener(ScoreClickListener(index + 1, this))
        }
    }

    /**
     * This public entry point always passes viewType 0, so any call here, taps included, leaves
     * the hearts clickable.
     */
    fun setScore(score: Int) {
        setScore(score, 0)
    }

    /**
     * 更新爱心评分
     * @param score 评分
     * @param viewType 0: 可编辑, 1: 仅展示
     */
    private fun setScore(score: Int, viewType: Int) {
        when (viewType) {
            1 -> {
                heartViews?.forEach {
                    it.isClickable = false
                }
            }
            0 -> {
                heartViews?.forEach {
                    it.isClickable = true
                }
            }
        }
        // 设置爱心图标
        heartViews?.let { hv ->
            if (score <= 0 || score > hv.size) return@let
            (1..heartCount).forEach { i ->
                if (i <= score) hv[i - 1].setImageResource(R.drawable.rise_ic_evaluation_heart_full)
                else hv[i - 1].setImageResource(R.drawable.rise_ic_evaluation_heart_empty)
            }
        }
        if (score > 0 && score <= labels.size) {
            scoreLabel.text = labels[score - 1]
            // Scores 4 and 5 use the same color as the initial label, while scores 1 to 3 use the
            // other color.
            if (score > 3) {
                scoreLabel.setTextColor(Color.parseColor("#FD8801"))
            } else {
                scoreLabel.setTextColor(Color.parseColor("#7F7C8A"))
            }
        }
         //实时保存数据
        dataHolder?.let { vm ->
            val satisfactions = vm.satisfactions
            // Merging first keeps the entries other views wrote for other questions; this view's
            // own entry is then overwritten below.
            if (satisfactions != null && satisfactions.value != null) {
                scoreMap.putAll(satisfactions.requireValue()!!)
            }
        }
        // Runs even for out-of-range scores, so a 0 is still recorded under the key.
        scoreMap[questionIndex] = score
        dataHolder?.satisfactions?.postOrSet(scoreMap)
    }

    private class ScoreClickListener constructor(
        private val score: Int,
        private val heartView: HeartView
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            heartView.setScore(score)
        }
    }

    var questionIndex = 0
    var dataHolder: CommentViewModel? = null
    /**
     * dataHolder and questionIndex are assigned before setScore so the score lands under the right
     * key in the right view model; the userId argument becomes that key.
     */
    fun bindWithIndex(score: Int, viewType: Int, userId:Int, holder: CommentViewModel?) {
        dataHolder = holder
        questionIndex = userId
        setScore(score, viewType)
    }

    fun bindScore(score: Int, userId:Int, holder: CommentViewModel?) {
       bindWithIndex(score, 0, userId, holder)
    }
}
