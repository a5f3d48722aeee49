/*
 * Shows orders in a ViewPager with one list fragment per tab title, tappable tab labels and a
 * sliding indicator. initLayout inflates the binding, initBundle builds the fragments and adapter
 * and picks the starting page from the "position" extra, and afterCreate wires clicks and page
 * changes. The page can be changed by the launching intent, a later intent, a label tap or an
 * event bus message with code 702. Each page selection and each resume restyles the tabs through
 * applyTabStyle.
 */
package com.welvenex.parent.module.order

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.UserPrefs
import app.databinding.ActivityOrderListVfiveBinding
import app.order.list.TipDialogFragment
import airplane.jump.dialog.OrderListFragment
import app.keyboard.KeyboardHelper
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.ext.setIntervalClickListener
import app.time.getScreenWidth
import app.rxbus.EventBus
import app.rxbus.Subscribe

class OrderListActivity : RiseActivity() {

    /**
     * Its size sets both the adapter's page count and how many fragments are built, here two.
     */
    private val tabTitles = listOf("待付款", "已支付")

    private lateinit var binding: ActivityOrderListVfiveBinding

    /**
     * Filled once in initBundle in tab order, so an index equals its page position; the adapter
     * and onPageSelected index into it directly.
     */
    private val fragmentList = ArrayList<OrderListFragment>()

    /**
     * Created on the first tap of the center image and reused after that.
     */
    private val tipDialog by lazy { TipDialogFragment() }

    override fun afterCreate() {
        binding.imageLeft.setOnClickListener {
            onBackPressed()
        }

        binding.imageCenter.setOnClickListener {
            tipDialog.showWarning(this)
        }

        binding.pagerOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Resets the newly shown list to its top, then restyles the tabs to match.
            override fun onPageSelected(position: Int) {
                fragmentList[position].scrollToTop()
                when (position) {
                    0 -> applyTabStyle(true, false, false)
                    1 -> applyTabStyle(false, true, false)
                    2 -> applyTabStyle(false, false, true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.textTobepaid.setIntervalClickListener {
            binding.pagerOrder.currentItem = 0
        }

        binding.textPaid.setIntervalClickListener {
            binding.pagerOrder.currentItem = 1
        }

        binding.textInvalid.setIntervalClickListener {
            binding.pagerOrder.currentItem = 2
        }

    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.attach(this, binding.headerLayout)
        KeyboardHelper.register(this)
        EventBus.register(this)

        binding.textTitle.paint.isFakeBoldText = true

        for (position in tabTitles.indices) {
            val fragment = OrderListFragment()
            // Each fragment receives its own index as the "position" argument.
            fragment.arguments = Bundle().apply { this.putInt("position", position) }
            fragmentList.add(fragment)
        }

        // A limit of 3 exceeds the two pages, so neither page's fragment is torn down when swiped
        // away.
        binding.pagerOrder.offscreenPageLimit = 3

        // Only the visible fragment is moved to resumed; the other stays started.
        binding.pagerOrder.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabTitles.size
            override fun getItem(position: Int): Fragment = fragmentList[position]
        }

        // An extra outside 0..2 leaves the pager on its default first page; with no extra, page 0
        // is selected.
        if (this.intent.hasExtra("position")) {
            val targetPosition = intent.getIntExtra("position", 0)
            if (targetPosition >= 0 && targetPosition <= 2) {
                binding.pagerOrder.currentItem = targetPosition
            }
        } else {
            binding.pagerOrder.currentItem = 0
        }
    }

    override fun initLayout() {
        binding = ActivityOrderListVfiveBinding.inflate(layoutInflater)
        window.navigationBarColor = UserPrefs.getColor(R.color.white)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }

    /**
     * Same choice as initBundle for a reused activity, except that an out-of-range extra keeps the
     * page already showing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.hasExtra("position") == true) {
            val targetPosition = intent.getIntExtra("position", 0)
            if (targetPosition >= 0 && targetPosition <= 2) {
                binding.pagerOrder.currentItem = targetPosition
            }
        } else {
            binding.pagerOrder.currentItem = 0
        }
    }

    /**
     * Restyles on return, since onPageSelected does not fire when the page hasn't changed.
     */
    override fun onResume() {
        super.onResume()
        when (binding.pagerOrder.currentItem) {
            0 -> applyTabStyle(true, false, false)
            1 -> applyTabStyle(false, true, false)
            2 -> applyTabStyle(false, false, true)
        }
    }

    /**
     * Runs for event bus messages with code 702 while registered, between initBundle and
     * onDestroy; positions outside 0..2 are ignored.
     */
    @Subscribe(code = 702)
    fun switch(position: Int) {
        if (position >= 0 && position <= 2) {
            binding.pagerOrder.currentItem = position
        }
    }

    /**
     * Gives each flagged label a bold sans-serif typeface and resets the others to null. The
     * indicator moves only inside a flagged branch, so with all flags false it stays where it was.
     */
    private fun applyTabStyle(tobePaid: Boolean, paid: Boolean, invalid: Boolean) {
        // Nothing to style until the layout has been inflated
        if (!this::binding.isInitialized) return

        binding.textTobepaid.typeface =
            if (tobePaid) {
                // Offsets are relative to the indicator's laid-out spot; on a 1080 px wide screen
                // they are -270, 270 and 360 px.
                binding.imageIndicator.translationX = -getScreenWidth() / 4f
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            } else null

        binding.textPaid.typeface =
            if (paid) {
                binding.imageIndicator.translationX = getScreenWidth() / 4f
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            } else null

        binding.textInvalid.typeface =
            if (invalid) {
                binding.imageIndicator.translationX = getScreenWidth() / 3f
                Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            } else null

    }

}
