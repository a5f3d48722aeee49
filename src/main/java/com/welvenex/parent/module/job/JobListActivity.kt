/*
 * Shows one student's assignments by class: a list of classes across the top, and a two-page pager
 * below it with unfinished and finished assignments. Class data comes in as JSON in the
 * "classInfo" intent extra and is passed to JobListViewModel. The activity then observes the view
 * model's class list and unfinished count to update the class list and the tab label. Tapping a
 * class stores it in the view model's selectedClass and switches to the unfinished page. An
 * event-bus subscription, registered in initBundle and removed in onDestroy, refreshes the
 * selected class when an assignment is finished.
 */
package com.welvenex.parent.module.job

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.common.color
import app.databinding.ActivityJobListBinding
import app.ext.setIntervalClickListener
import app.rxbus.EventBus
import app.rxbus.Subscribe
import app.switchmap.learning.JobListFragment
import app.switchmap.learning.JobListViewModel
import app.time.postOrSet
import app.time.refresh
import app.time.statusBarHeight
import auth.UnfinishedJobClassQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.data.JobClassInfo
import org.json.JSONException
import rise.common.rxbus.ThreadMode

class JobListActivity : RiseActivity() {

    private lateinit var binding: ActivityJobListBinding

    private val viewModel by viewModels<JobListViewModel>()

    private val adapter by lazy { JobLessonAdapter() }

    /**
     * Tapping a class resets the tab label to plain bold text, without the count, until
     * unfinishedCount emits again.
     */
    override fun afterCreate() {
        binding.imgBack.setIntervalClickListener { finish() }

        adapter.itemClickListener = {
            val text = SpannableString("未完成").apply {
                // Indices 0 to 3 cover the whole three-character label, so all of it is bold.
                setSpan(StyleSpan(Typeface.BOLD), 0, 3, SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.textUnfinish.text = text
            binding.viewpager.setCurrentItem(0, true)
            viewModel.selectedClass.postOrSet(it)
        }

        binding.textUnfinish.setIntervalClickListener { binding.viewpager.setCurrentItem(0, true) }
        binding.textFinish.setIntervalClickListener { binding.viewpager.setCurrentItem(1, true) }
    }

    /**
     * Runs on the main thread when an event with this code is posted; it refreshes selectedClass
     * so its observers load again.
     */
    @Subscribe(code = 3005, thread = ThreadMode.MAIN)
    fun jobFinished() {
        viewModel.selectedClass.refresh()
    }

    override fun initBundle(bundle: Bundle?) {
        j.n.a.a.p(this, null)
        j.n.a.a.i(this)
        EventBus.register(this)
        try {
            // The generic list type has to be passed through a TypeToken, or Gson would not know
            // the element type when it deserializes.
            val jobClasses = Gson().fromJson<List<UnfinishedJobClassQuery.JobClass>>(
                intent.getStringExtra("classInfo"),
                object : TypeToken<List<UnfinishedJobClassQuery.JobClass>>() {}.type
            )
            viewModel.loadClasses(jobClasses)
        } catch (e: JSONException) {
        }

        (binding.constraintTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The title bar is pushed down by the status bar height so it is not drawn under the
            // status bar.
            topMargin = statusBarHeight
            binding.constraintTitle.layoutParams = this
        }
        binding.recyclerCourse.adapter = adapter

        viewModel.classInfoList.observe(this, Observer {
            showClassList(it)
        })

        // A null, empty or "0" count shows only the label; a count of "5" shows the label followed
        // by "[5]". In both cases only the first three characters are bold, so the count stays
        // regular weight.
        viewModel.unfinishedCount.observe(this, Observer {
            val text = if (it.isNullOrEmpty() || it == "0") {
                SpannableString("未完成")
            } else {
                SpannableString("未完成[${it}]")
            }.apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, 3, SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.textUnfinish.text = text
        })

        initViewPager()
    }

    /**
     * Assigns binding, which is lateinit; every other method reads binding, so this must run
     * before them.
     */
    override fun initLayout() {
        binding = ActivityJobListBinding.inflate(layoutInflater)
        window.navigationBarColor = R.color.color_black_2.color
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initBundle so the bus stops calling a destroyed
        // activity.
        EventBus.unregister(this)
    }

    private fun initViewPager() {
        binding.viewpager.apply {
            // With only two pages, a limit of 1 keeps both fragments alive while the other page is
            // shown.
            offscreenPageLimit = 1
            adapter = JobPagerAdapter(this@JobListActivity)
            // Swiping is disabled, so pages change only through the two tab labels or a class tap.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The selected tab is marked selected and enlarged to 16sp, and the other tab
                // drops to 14sp.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.textUnfinish.isSelected = true
                            binding.textUnfinish.textSize = 16F
                            binding.textFinish.isSelected = false
                            binding.textFinish.textSize = 14F
                        }
                        1 -> {
                            binding.textUnfinish.isSelected = false
                            binding.textUnfinish.textSize = 14F
                            binding.textFinish.isSelected = true
                            binding.textFinish.textSize = 16F
                        }
                    }
                }
            })
        }
    }

    private fun showClassList(classInfoList: ArrayList<JobClassInfo>?) {
        // Exactly one class is shown as a plain title in place of the list; null, empty and longer
        // lists all go to the adapter.
        if (classInfoList != null && classInfoList.size == 1) {
            binding.textSingleClass.apply {
                visibility = View.VISIBLE
                text = classInfoList[0].title
            }
            binding.recyclerCourse.visibility = View.GONE
        } else {
            adapter.setNewData(classInfoList)
            binding.recyclerCourse.visibility = View.VISIBLE
            binding.textSingleClass.visibility = View.GONE
        }
    }

    /**
     * Two pages of JobListFragment; position 0 gets type "UNFINISHED" and any other position gets
     * "FINISHED".
     */
    class JobPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = JobListFragment()
            val bundle = Bundle()
            bundle.putString("type", if (position == 0) "UNFINISHED" else "FINISHED")
            fragment.arguments = bundle
            return fragment
        }
    }
}
