/*
 * Shows a weekly ranking screen for the current child. The view model loads the plan weeks, and
 * the first week's ranking is requested automatically. Later week picks in the week selector
 * request other weeks. Each ranking result updates the adapter, the ferris wheel top list, the tip
 * text, the tip and avatar margins, and a ribbon animation with sound. A separate status stream
 * switches the page load view, and the Room child table supplies the avatar. Only initLayout
 * assigns the binding while every other hook reads it, so initLayout must run before them.
 */
package com.welvenex.parent.module.rank

import android.animation.Animator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ImageLoader
import app.common.UserPrefs
import app.databinding.ActivityRankWeekBinding
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.job.notice.SoundPoolManager
import app.rank.map.RankViewModel
import app.rank.map.WeekRankTipDialog
import app.rxbus.ActivityRegistry
import app.time.AppContext
import app.time.dpToPxInt
import app.time.getScreenHeight
import app.time.getScreenWidth
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.room.RiseDatabase

/**
 * 排行榜
 */
class RankActivity : RiseActivity() {

    private lateinit var binding: ActivityRankWeekBinding
    private var adapter: RankAdapter? = null
    private val viewModel by viewModels<RankViewModel>()
    private val rankTipDialog by lazy {
        WeekRankTipDialog()
    }

    /**
     * Key of the last week requested from the selector, made by joining the begin and end date
     * strings. A pick with the same key is ignored, so choosing the current week again does not
     * reload it.
     */
    private var lastQuery: String = ""
    override fun afterCreate() {
        super.afterCreate()
        binding.btnBack.setIntervalClickListener {
            finish()
        }
        binding.ferrisWheelView.setIntervalClickListener {

        }
        binding.rankWeeks.setOnWeekSelectedListener { beginDateStr, endDateStr ->
            if(lastQuery != beginDateStr+endDateStr) {
                viewModel.loadRank(beginDateStr, endDateStr)
                lastQuery = beginDateStr+endDateStr
            }
        }
        binding.rankWeeks.setOnExpandChangedListener {
            // The overlay rect is visible only while the week selector is expanded, and tapping it
            // collapses the selector.
            binding.viewOtherRect.visibility = if(it) View.VISIBLE else View.GONE
        }
        binding.viewOtherRect.setIntervalClickListener {
            binding.rankWeeks.collapse()
        }
        binding.imageHelp.setIntervalClickListener {
            rankTipDialog.show(this){

            }
        }
        binding.textToFinished.setIntervalClickListener {
            finish()
        }
        binding.lottieRibbon.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The ribbon hides itself after each play, so showRibbon has to make it visible
                // again before playing.
                binding.lottieRibbon.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        SoundPoolManager.getInstance()
        ActivityRegistry.register(this)
        j.n.a.a.p(this, binding.weeksLayout)
        j.n.a.a.i(this)
        // The ribbon is sized as a square whose sides equal the screen width. The cast requires
        // ConstraintLayout params and throws if the parent uses another layout.
        binding.lottieRibbon.layoutParams = binding.lottieRibbon.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            width = getScreenWidth()
            height = getScreenWidth()
        }
        binding.textToFinished.setBoldTypeface()
        binding.textTips.setBoldTypeface()
        binding.constraintCloud.layoutParams = binding.constraintCloud.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            // The cloud area is 54% of the screen height, for example 1080 px on a 2000 px screen.
            // The avatar margins below reuse the same 0.54 factor so they scale with this area.
            height = (getScreenHeight() * 0.54f).toInt()
        }
        // The child list is observed with this activity's lifecycle, so the avatar is loaded again
        // whenever the stored child rows change.
        RiseDatabase.getInstance(AppContext.getApplication()).childInfoDao().loadChildList()
                .observe(this){
                    // The avatar is empty when the list is null or has no entry for the current
                    // child.
                    val avatar = it?.find { child-> child.id==UserPrefs.getChildId() }?.avatar ?: ""
                    ImageLoader.with(this).load(avatar).circleCrop().placeholder(R.drawable.default_16).into(binding.imageAvatar)
                }
        binding.textTitle.setBoldTypeface()
        adapter= RankAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        viewModel.rankList.observe(this){
            binding.imageAvatar.visibility = View.VISIBLE
            // A null list counts as size 0 and takes the empty branch.
            if((it?.size?:0)>0){
                adapter?.setNewData(it)
                binding.textToFinished.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Without a child id the tip text and margins keep their previous values. A
                // non-empty id must parse as an Int, because toInt throws otherwise.
                if(UserPrefs.getChildId().isNotEmpty()) {
                    val item = it?.find { item -> item?.user_id() == UserPrefs.getChildId().toInt() }
                    if (item == null) {
                        binding.textTips.text = "我未完成此周任务"


                    } else {
                        // The place is the 1-based position in the list order, so the third entry
                        // gives 3.
                        val index = it.indexOf(item) + 1
                        var tip = "我第 $index 个完成此周任务"
                        val span = SpannableString(tip)
                        // The number starts at offset 3, after two characters and a space. Index
                        // 12 colours offsets 3 to 5, which is exactly "12", and a one-digit index
                        // colours one character.
                        span.setSpan(ForegroundColorSpan(UserPrefs.getColor(R.color.primaryColor)),3,(3+index.toString().length),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.textTips.text = span

                        showRibbon()
                    }
                    binding.textTips.layoutParams = binding.textTips.layoutParams.apply {
                        this as ConstraintLayout.LayoutParams
                        topMargin = 7.dpToPxInt()
                    }

                    binding.imageAvatar.layoutParams = binding.imageAvatar.layoutParams.apply {
                        this as ConstraintLayout.LayoutParams
                        // With a list the avatar sits 15% down the cloud area, for example 162 px
                        // on a 2000 px screen. The empty case uses 28%, which is 302 px.
                        topMargin = (getScreenHeight() * 0.54f * 0.15f).toInt()
                    }
                }

            }else{
                binding.textTips.text = "此周没有小伙伴完成"
                binding.textToFinished.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.textTips.layoutParams = binding.textTips.layoutParams.apply {
                    this as ConstraintLayout.LayoutParams
                    topMargin = 17.dpToPxInt()
                }
                binding.imageAvatar.layoutParams = binding.imageAvatar.layoutParams.apply {
                    this as ConstraintLayout.LayoutParams
                    topMargin = (getScreenHeight() * 0.54f * 0.28f).toInt()
                }
            }
            // The top list is passed the result even when it is null or empty.
            binding.ferrisWheelView.setTopList(it)
        }

        viewModel.planDates.observe(this){
            // With no plan dates no ranking load is started, and the selector is not given dates.
            if((it?.size?:0)>0) {
                binding.rankWeeks.setDates(it, viewModel)

                val date = it?.firstOrNull()
                // The first week is requested directly, without checking or setting lastQuery.
                viewModel.loadRank(date?.begin_date(),date?.end_date())
            }
        }
        // Page load status codes published by the view model
        viewModel.rankStatus.observe(this){
            when(it){
                5224 -> {
                    binding.pageLoadView.showContent()
                }
                5222 -> {
                    binding.pageLoadView.showNetworkError()
                }
                5221 -> {
                    binding.pageLoadView.showEmpty()
                }
                5223 -> {
                    binding.pageLoadView.showError()
                }
                5220 -> {
                    binding.pageLoadView.showLoginError()
                }
            }
        }
        // Starts the chain: the plan dates arrive, and then the first week's ranking loads.
        viewModel.loadPlanDates()
    }

    override fun initLayout() {
        binding = ActivityRankWeekBinding.inflate(layoutInflater)
        window.navigationBarColor = UserPrefs.getColor(R.color.backColor)
        setContentView(binding.root)
    }

    private fun showRibbon() {
        binding.lottieRibbon.visibility = View.VISIBLE
        // This check keeps a running animation from restarting, but the sound still plays on every
        // call.
        if(!binding.lottieRibbon.isAnimating){
            binding.lottieRibbon.playAnimation()
        }
        SoundPoolManager.getInstance().playSound(5)
    }
}
