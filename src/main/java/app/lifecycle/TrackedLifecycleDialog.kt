/*
 * A DialogFragment variant of the lifecycle-following dialog: selfShow parks a true flag in
 * LiveData observed against an owner, and onChanged shows the dialog into the stored manager once
 * the owner is at least started. selfDismiss and onDismiss drop the manager and the observer.
 * Hidden, resume, view-created and visibility-hint callbacks are also passed to
 * SensorsDataAutoTrackHelper after the superclass handles them.
 */
package app.lifecycle

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 支持 Lifecycle 跟随的 [DialogFragment]
 *
 * 你需要使用下面的方法来替代 [DialogFragment.show], [DialogFragment.dismiss]:
 * - [selfShow]
 *
 * - [selfDismiss]
 */
abstract class TrackedLifecycleDialog : DialogFragment(), Observer<Boolean> {
  private val lifecycleShow = MutableLiveData<Boolean>()
  /**
   * Null before selfShow and after any dismiss, which makes onChanged do nothing.
   */
  private var lifecycleManager: FragmentManager? = null

  override fun dismiss() {
    super.dismiss()
  }

  override fun dismissAllowingStateLoss() {
    super.dismissAllowingStateLoss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    lifecycleManager = null
    this.lifecycleShow.removeObserver(this)
  }

  /**
   * Setting false while still observing reaches onChanged, which ignores it. Returning when not
   * added skips dismissing a fragment that is not attached to a manager.
   */
  open fun selfDismiss() {
    lifecycleManager = null
    lifecycleShow.value = false
    if (this.lifecycleShow.hasObservers()) {
      this.lifecycleShow.removeObserver(this)
    }
    if (!isAdded) {
      return
    }
    val fragmentManager = fragmentManager
    if (fragmentManager != null && fragmentManager.isStateSaved) {
      dismissAllowingStateLoss()
    } else {
      dismiss()
    }
  }

  fun selfShow(activity: AppCompatActivity?) {
    activity?.let { selfShow(it, it.supportFragmentManager) }
  }

  /**
   * Public here, so callers can show directly without the lifecycle check. It still clears a
   * previous add of this fragment first and refuses a destroyed or state-saved manager.
   */
  fun show(manager: FragmentManager) {
    if (!manager.isDestroyed && !manager.isStateSaved) {
      val transaction = manager.beginTransaction()
      transaction.remove(this)
      transaction.commitNowAllowingStateLoss()
      show(manager, javaClass.simpleName)
    } else {
      Log.e("LifecycleDialog", "FragmentManager isDestroyed or isStateSaved")
    }
  }

  override fun show(manager: FragmentManager, tag: String?) {
    super.show(manager, tag)
  }

  override fun showNow(manager: FragmentManager, tag: String?) {
    super.showNow(manager, tag)
  }


  override fun onChanged(visible: Boolean?) {
    if (visible == true) {
      lifecycleManager?.let { show(it) }
    }
  }

  fun selfShow(fragment: Fragment?) {
    // Uses the manager that holds the fragment, not its child manager, while the fragment itself
    // is the lifecycle owner.
    fragment?.let { selfShow(it, fragment.fragmentManager) }
  }


  /**
   * A null owner returns early and keeps the previously stored manager.
   */
  open fun selfShow(owner: LifecycleOwner?, lifecycleManager: FragmentManager?) {
    if (owner == null) return
    this.lifecycleManager = lifecycleManager
    if (lifecycleShow.hasObservers()) {
      lifecycleShow.removeObserver(this)
    }
    lifecycleShow.value = true
    lifecycleShow.observe(owner, this)
  }

  @SensorsDataInstrumented
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Each tracking call follows the super call, so the fragment's own handling of the event runs
    // first.
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  @SensorsDataInstrumented
  override fun onResume() {
    super.onResume()
    SensorsDataAutoTrackHelper.trackFragmentResume(this)
  }

  @SensorsDataInstrumented
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  @SensorsDataInstrumented
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }

}
