/*
 * Screen where a parent enters a child's ID and name and submits them to link the child. The
 * entered values are kept in an activity-scoped PhoneLoginViewModel, so they outlive the view.
 * Text callbacks write both fields into the view model and enable the next button only when both
 * are non-blank. The button calls bindChild() and then either finishes the activity with RESULT_OK
 * or shows the returned message. Keyboard status from the view model drives two animators that
 * move the ID input's top margin and the button's bottom margin.
 */
package com.welvenex.parent.ui.account

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.welvenex.parent.R
import app.account.PhoneLoginViewModel
import app.common.BaseFragment
import app.keyboard.KeyboardHelper
import app.time.dpToPxInt
import app.time.updateIfChanged
import app.verifycode.hideKeyboard
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1

class BindChild : BaseFragment() {

  /**
   * Scoped to the activity, so riseId and userName are shared with that activity's other fragments
   * and are cleared only in onDestroy.
   */
  private val viewModelLazy by activityViewModels<PhoneLoginViewModel>()

  private fun getViewModel() = viewModelLazy

  /**
   * Both run from 0 to 1, and their update listeners use that fraction to blend from the margins
   * captured at start toward fixed target margins.
   */
  private val openAnimator = ValueAnimator.ofFloat(0f, 1f)
  private val closeAnimator = ValueAnimator.ofFloat(0f, 1f)

  /**
   * Reported keyboard height plus 10dp; it is set before openAnimator starts and is the button's
   * target bottom margin.
   */
  private var keyboardHeight = 0

  override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) =
      inflater?.inflate(R.layout.fragment_account_bind_child, container, false)

  override fun initData(savedInstanceState: Bundle?) {
    KeyboardHelper.attach(activity)
    setupAnimators()
    updateIfChanged(getViewModel().positionLiveData, 1)

    // Rewrites the description with the linked-child count in bold orange whenever the stored
    // count changes; observing on viewLifecycleOwner stops updates once the view is destroyed.
    RiseDatabase.getDatabase(requireContext()).parentDao().loadChildCount()?.observe(viewLifecycleOwner, {
      requireView().findViewById<TextView>(R.id.text_description).text = Html.fromHtml("最多可关联4个孩子，当前已关联 <font color='#E4690A'><b>$it</b></font> 个<br>关联孩子后不可撤销，不可更换")
    })

    // Editing the ID hides the error tip and re-checks the button: riseId "123" with a blank
    // userName leaves it disabled.
    requireView().findViewById<AccountInputView1>(R.id.input_rise_id).setTextChangedCallback {
      requireView().findViewById<TextView>(R.id.text_tips).isVisible = false
      getViewModel().riseId = it.toString()
      requireView().findViewById<AccountButton>(R.id.btn_next).isEnabled = !getViewModel().riseId.isNullOrBlank() && !getViewModel().userName.isNullOrBlank()
    }

    // Editing the name also clears the error mark on the ID input, because a failed bind marks
    // only that field.
    requireView().findViewById<AccountInputView1>(R.id.input_rise_name).setTextChangedCallback {
      requireView().findViewById<AccountInputView1>(R.id.input_rise_id).clearError()
      requireView().findViewById<TextView>(R.id.text_tips).isVisible = false
      getViewModel().userName = it.toString()
      requireView().findViewById<AccountButton>(R.id.btn_next).isEnabled = !getViewModel().riseId.isNullOrBlank() && !getViewModel().userName.isNullOrBlank()
    }

    // Refills both inputs from the view model, so values typed before the view was recreated
    // reappear.
    requireView().findViewById<AccountInputView1>(R.id.input_rise_id).setText(getViewModel().riseId)
    requireView().findViewById<AccountInputView1>(R.id.input_rise_name).setText(getViewModel().userName)
  }

  override fun initListener() {
    requireView().findViewById<AccountButton>(R.id.btn_next).setOnClickListener {
      getView()?.clearFocus()
      hideKeyboard(it)
      // A request is sent only while isActive is false. Each accepted click calls bindChild() and
      // observes the LiveData it returns, and loading stays visible until a result arrives.
      if (!requireView().findViewById<AccountButton>(R.id.btn_next).isActive) {
        requireView().findViewById<AccountButton>(R.id.btn_next).showLoading()
        getViewModel().bindChild().observe(viewLifecycleOwner) { pair ->
          requireView().findViewById<AccountButton>(R.id.btn_next).hideLoading()
          // A true first value means the bind succeeded, so the host activity gets RESULT_OK and
          // closes. Otherwise the message is shown as the tip and the ID input is marked; a null
          // or empty message only ends the loading state.
          if (pair.first) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
          } else if (pair.second?.isNotEmpty() == true) {
            requireView().findViewById<TextView>(R.id.text_tips).isVisible = true
            requireView().findViewById<TextView>(R.id.text_tips).text = pair.second
            requireView().findViewById<AccountInputView1>(R.id.input_rise_id).showError()
          }
        }
      }
    }
    // Each value pairs whether the keyboard is shown with its height. The opposing animator is
    // cancelled first, so only one animation writes the margins at a time.
    getViewModel().statusLiveData.observe(viewLifecycleOwner) {
      if (it.first) {
        keyboardHeight = it.second + 10.dpToPxInt()
        if (closeAnimator.isStarted) closeAnimator.cancel()
        openAnimator.start()
      } else {
        if (openAnimator.isStarted) openAnimator.cancel()
        closeAnimator.start()
      }
    }
  }

  /**
   * Removes earlier listeners before adding new ones, so calling this again does not stack
   * duplicate listeners on the same animator instances.
   */
  private fun setupAnimators() {
    openAnimator.removeAllListeners()
    openAnimator.removeAllUpdateListeners()
    closeAnimator.removeAllListeners()
    closeAnimator.removeAllUpdateListeners()
    openAnimator.duration = 200
    closeAnimator.duration = 200

    // Margins at the start of each animation, interpolated toward the target values
    var topMargin = 0
    var bottomMargin = 0

    openAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
        // Capturing the current margins lets an animation that starts partway through the other
        // one continue from where it was cancelled instead of jumping. Layout params without
        // margins fall back to 0.
        topMargin = requireView().findViewById<AccountInputView1>(R.id.input_rise_id).layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0
        bottomMargin = requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0
      }

      override fun onAnimationEnd(animator: Animator) {}

      override fun onAnimationCancel(animator: Animator) {}

      override fun onAnimationRepeat(animator: Animator) {}
    })

    closeAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animator: Animator) {
        // Same capture as for opening; both animators write the shared topMargin and bottomMargin,
        // which works because the other one is cancelled first.
        topMargin = requireView().findViewById<AccountInputView1>(R.id.input_rise_id).layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0
        bottomMargin = requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0
      }

      override fun onAnimationEnd(animator: Animator) {}

      override fun onAnimationCancel(animator: Animator) {}

      override fun onAnimationRepeat(animator: Animator) {}
    })

    openAnimator.addUpdateListener { animator ->
      val progress = animator.animatedFraction

      requireView().findViewById<AccountInputView1>(R.id.input_rise_id).updateLayoutParams<ConstraintLayout.LayoutParams> {
        // Linear blend toward 24dp: with a captured 87dp and progress 0.5, the margin is 55.5dp
        // before truncation to whole pixels.
        this.topMargin = (24.dpToPxInt() * progress + topMargin * (1 - progress)).toInt()
      }
      requireView().findViewById<AccountButton>(R.id.btn_next).updateLayoutParams<ConstraintLayout.LayoutParams> {
        // Raises the button until it sits keyboardHeight above the bottom edge.
        this.bottomMargin = (keyboardHeight * progress + bottomMargin * (1 - progress)).toInt()
      }
    }

    closeAnimator.addUpdateListener { animator ->
      val progress = animator.animatedFraction

      requireView().findViewById<AccountInputView1>(R.id.input_rise_id).updateLayoutParams<ConstraintLayout.LayoutParams> {
        // Closing blends toward 87dp at the top and 175dp at the bottom instead.
        this.topMargin = (87.dpToPxInt() * progress + topMargin * (1 - progress)).toInt()
      }

      requireView().findViewById<AccountButton>(R.id.btn_next).updateLayoutParams<ConstraintLayout.LayoutParams> {
        this.bottomMargin = (175.dpToPxInt() * progress + bottomMargin * (1 - progress)).toInt()
      }
    }
  }

  /**
   * Clears the typed values from the activity-scoped view model only when the fragment itself is
   * destroyed, not when just its view goes away.
   */
  override fun onDestroy() {
    super.onDestroy()
    getViewModel().riseId = null
    getViewModel().userName = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cancelled here because the update listeners call requireView(), which throws once the view
    // is gone.
    openAnimator.cancel()
    closeAnimator.cancel()
  }
}
