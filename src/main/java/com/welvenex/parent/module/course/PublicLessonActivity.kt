/*
 * Shows a lesson fragment under a title bar that sits just below the status bar, and switches
 * between two modes: the "家长课堂" list and the "我的预约" view. The visibility of textBook is the only
 * record of the current mode. Visible means the main list; hidden means the fragment was told
 * setRefreshing(true). The back arrow and the system back key both leave "我的预约" before they close
 * the screen. initBundle and afterCreate read binding, so initLayout must run before them.
 */
package com.welvenex.parent.module.course

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.databinding.ActivityPublicLessonBinding
import app.course.lesson.PublicLessonFragment
import app.time.getStatusBarHeight
import app.ext.setIntervalClickListener
import app.keyboard.KeyboardHelper

class PublicLessonActivity : RiseActivity() {

    /**
     * Assigned in initLayout; reading it earlier throws, because it is lateinit.
     */
    private lateinit var binding: ActivityPublicLessonBinding
    /**
     * One instance lives as long as the activity, so the click handlers call setRefreshing on the
     * same fragment that was placed in the container.
     */
    private val lessonFragment = PublicLessonFragment()

    override fun initLayout() {
        binding = ActivityPublicLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTransparentForView(this, binding.relativeTitle)
        KeyboardHelper.setLightMode(this)
        binding.relativeTitle.apply {
            // Cast assumes the title's parent is a LinearLayout; the margin pushes the title below
            // the now transparent status bar.
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.topMargin = getStatusBarHeight()
            layoutParams = lp
        }
        val transaction = supportFragmentManager.beginTransaction()
        // replace clears any fragment already in the container before adding this one.
        transaction.replace(R.id.base_fragment_container, lessonFragment)
        transaction.commit()
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.imgBack.setIntervalClickListener {
            if (binding.textBook.isVisible){
                finish()
            } else {
                lessonFragment.setRefreshing(false)
                binding.textBook.isVisible = true
                binding.textTitle.text = "家长课堂"
            }
        }

        // Entering "我的预约" hides textBook, which marks the mode for the back handlers.
        binding.textBook.setIntervalClickListener {
            lessonFragment.setRefreshing(true)
            binding.textBook.isVisible = false
            binding.textTitle.text = "我的预约"
        }

    }

    /**
     * Mirrors the imgBack handler; change both together or the two back paths diverge.
     */
    override fun onBackPressed() {
        if (binding.textBook.isVisible){
            super.onBackPressed()
        } else {
            lessonFragment.setRefreshing(false)
            binding.textBook.isVisible = true
            binding.textTitle.text = "家长课堂"
        }
    }
}
