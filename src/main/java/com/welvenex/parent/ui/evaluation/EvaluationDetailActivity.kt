/*
 * Shows a screen for rating the people returned for one lesson and submitting those ratings. Three
 * intent extras are passed into a shared CommentViewModel, and then the evaluation is loaded.
 * LiveData observers turn its load and commit states into page-load-view screens and toasts. They
 * rebuild the list adapter whenever the users change. A single string state, message, decides how
 * the commit button looks and what a tap on it does. The binding is created in initLayout, so
 * initLayout must run before initBundle and afterCreate use it.
 */
package com.welvenex.parent.ui.evaluation

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.time.getStatusBarHeight
import app.lifecycle.ToastUtils
import app.time.postOrSet
import app.time.requireValue
import com.netease.nim.uikit.R as UikitR
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.advert.LoadingState
import app.comment.viewmodel.CommentViewModel
import app.databinding.ActivityEvaluationDetailBinding
import app.common.getColorById
import app.common.getStringById
import app.keyboard.KeyboardHelper

class EvaluationDetailActivity : RiseActivity() {

    /**
     * This is lateinit and is only assigned in initLayout, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityEvaluationDetailBinding
    private val viewModel by viewModels<CommentViewModel>()

    override fun initBundle(bundle: Bundle?) {
        KeyboardHelper.setTitleBar(this, findViewById<RelativeLayout>(R.id.rel_title))
        KeyboardHelper.setStatusBarStyle(this)
        binding.txtCommit.setBoldTypeface()
        (binding.relContent.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = getStatusBarHeight() + (46).dpToPxInt()
        }.also { binding.relContent.layoutParams = it }
        (binding.pageLoadView.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = getStatusBarHeight() + (46).dpToPxInt()
        }.also { binding.pageLoadView.layoutParams = it }

        binding.textTitle.setBoldTypeface()
        // This placeholder stays in view until evaluationState sends its first state.
        binding.pageLoadView.showNoTeacherToRate()
        // If any of the three setters throws, the activity closes and returns early, so no
        // observer is registered and no load starts.
        try {
            viewModel.onCommentChanged(intent.getStringExtra("class_id"))
            viewModel.setCourseId(intent.getStringExtra("course_ids"))
            viewModel.setLessonId(intent.getStringExtra("itemId"))
        } catch (e: Exception) {
            finish()
            return
        }

        // On a network or data error, the retry action calls loadEvaluation again.
        viewModel.evaluationState.observe(this) { state ->
            when (state) {
                LoadingState.LOADING -> binding.pageLoadView.showLoading()
                LoadingState.COMPLETE -> binding.pageLoadView.showComplete()
                LoadingState.NETWORK_ERROR -> binding.pageLoadView.showNetworkError {
                    viewModel.loadEvaluation()
                }
                LoadingState.DATA_ERROR -> binding.pageLoadView.showDataError {
                    viewModel.loadEvaluation()
                }
                LoadingState.SUCCESS -> {
                    binding.pageLoadView.hide()
                }
                else -> {}
            }
        }
        // On a commit error, the retry action calls submitComments again. On success, the
        // evaluation is reloaded so the list shows the saved ratings.
        viewModel.commitState.observe(this) { state ->
            when (state) {
                LoadingState.COMPLETE -> binding.pageLoadView.showComplete()
                LoadingState.NETWORK_ERROR -> {
                    binding.pageLoadView.showNetworkError {
                        viewModel.submitComments()
                    }
                    ToastUtils.showLong("添加评价失败")
                }
                LoadingState.DATA_ERROR -> {
                    binding.pageLoadView.showDataError {
                        viewModel.submitComments()
                    }
                    ToastUtils.showLong("添加评价失败")
                }
                LoadingState.SUCCESS -> {
                    binding.pageLoadView.hide()
                    ToastUtils.showLong("添加评价成功")
                    viewModel.loadEvaluation()
                }
                else -> {}
            }
        }
        // The adapter is rebuilt on every change to users. Its third argument is true when the
        // first user's comment_teacher status is anything but "NONE", and a null status counts as
        // "NONE". That same status goes into message, so "UPDATE" gives the edit label. An empty
        // list gives "NONE" and the disabled look.
        viewModel.users.observe(this) {
            binding.rvEvaluation.layoutManager = LinearLayoutManager(null)
            binding.rvEvaluation.adapter = EvaluationAdapter(
                viewModel.users.requireValue(),
                viewModel,
                (viewModel.users.requireValue().firstOrNull()?.comment_teacher()?.status() ?: "NONE") != "NONE"
            )
            viewModel.message.postOrSet(viewModel.users.requireValue().firstOrNull()?.comment_teacher()?.status() ?: "NONE")
        }

        // Any change to tags sets message again. It becomes "COMMIT" only when allCommented is
        // true, and "NONE" otherwise.
        viewModel.tags.observe(this) {
            if (viewModel.allCommented()) {
                viewModel.message.postOrSet("COMMIT")
            } else {
                viewModel.message.postOrSet("NONE")
            }
        }
        // The button's look comes only from message, so any code that changes the button should
        // post to message.
        viewModel.message.observe(this) {
            setCommitState(it)
        }
        // The load starts only after all observers are registered.
        viewModel.loadEvaluation()
    }

    override fun afterCreate() {
        binding.icon.setOnClickListener {
            onBackPressed()
        }
        binding.linCommit.setOnClickListener {
            // requireValue expects message to already have a value. Only "COMMIT" and "UPDATE" act
            // on a tap, so a tap does nothing in "NONE", "FORBID" or any other state.
            when (viewModel.message.requireValue()) {
                "COMMIT" -> {
                    viewModel.submitComments()
                }
                "UPDATE" -> {
                    // Entering edit mode sets message to "COMMIT" and rebuilds the adapter with
                    // false as its third argument, the value it gets for an uncommented list.
                    viewModel.message.postOrSet("COMMIT")
                    binding.rvEvaluation.layoutManager = LinearLayoutManager(null)
                    binding.rvEvaluation.adapter = EvaluationAdapter(
                        viewModel.users.requireValue(),
                        viewModel,
                        false
                    )
                }
            }
        }
    }

    override fun initLayout() {

        // The theme is set before the layout is inflated, so the inflated views use it.
        setTheme(R.style.RiseTheme)
        window.navigationBarColor = getColorById(R.color.bg_white)
        binding = ActivityEvaluationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Updates the commit button to match the given evaluation state.
     */
    private fun setCommitState(state: String) {
        // "FORBID" hides the button. "NONE" and any unknown value share the disabled background
        // with white text. "COMMIT" and "UPDATE" share the enabled look and differ only in their
        // label.
        when (state) {
            "FORBID" -> {
                binding.linCommit.visibility = View.GONE
            }
            "NONE" -> {
                binding.linCommit.visibility = View.VISIBLE
                binding.linCommit.setBackgroundResource(R.drawable.shape_commit_disable)
                binding.txtCommit.text = getStringById(R.string.rate)
                binding.txtCommit.setTextColor(getColorById(UikitR.color.color_ffffff))
            }
            "COMMIT" -> {
                binding.linCommit.visibility = View.VISIBLE
                binding.linCommit.setBackgroundResource(R.drawable.shape_commit)
                binding.txtCommit.text = getStringById(R.string.rate)
                binding.txtCommit.setTextColor(getColorById(R.color.color_3a3a3a))
            }
            "UPDATE" -> {
                binding.linCommit.visibility = View.VISIBLE
                binding.linCommit.setBackgroundResource(R.drawable.shape_commit)
                binding.txtCommit.text = getStringById(R.string.edit_rate)
                binding.txtCommit.setTextColor(getColorById(R.color.color_3a3a3a))
            }
            else -> {
                binding.linCommit.visibility = View.VISIBLE
                binding.linCommit.setBackgroundResource(R.drawable.shape_commit_disable)
                binding.txtCommit.text = getStringById(R.string.rate)
                binding.txtCommit.setTextColor(getColorById(UikitR.color.color_ffffff))
            }
        }
    }
}
