/*
 * Shows a bottom sheet only once a caller's lifecycle allows it: selfShow stores the target
 * FragmentManager, sets a LiveData flag to true and observes it against the given LifecycleOwner.
 * LiveData delivers the flag only while the owner is at least started, so the real show in
 * onChanged waits until then. selfDismiss and onDismiss clear the manager and detach the observer.
 */
package app.lifecycle

import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 支持 Lifecycle 跟随的 [BottomSheetDialogFragment]
 *
 * 你需要使用下面的方法来替代 [BottomSheetDialogFragment.show], [BottomSheetDialogFragment.dismiss]:
 * - [selfShow]
 *
 * - [selfDismiss]
 */
abstract class LifecycleDialog : BottomSheetDialogFragment(), Observer<Boolean> {
    /**
     * True requests a show and false records a dismiss; onChanged acts only on true.
     */
    private val lifecycleShow = MutableLiveData<Boolean>()
    private var lifecycleManager: FragmentManager? = null

    companion object {
        private const val TAG = "LifecycleDialog"
    }

    /**
     * Removes this fragment synchronously before re-adding it under its class name, so a repeated
     * show starts detached. It is skipped with a log once the manager is destroyed or has saved
     * state, since show's commit would then throw.
     */
    private fun show(manager: FragmentManager) {
        if (!manager.isDestroyed && !manager.isStateSaved) {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commitNowAllowingStateLoss()
            show(manager, javaClass.simpleName)
        } else {
            Log.e(TAG, "FragmentManager isDestroyed or isStateSaved")

        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        super.showNow(manager, tag)
    }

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
        // After state is saved a plain dismiss would throw, so the state-loss variant is used.
        if (fragmentManager != null && fragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    fun selfShow(activity: AppCompatActivity?) {
        activity?.let { selfShow(it, it.supportFragmentManager) }
    }

    fun selfShow(fragment: Fragment?) {
        fragment?.let { selfShow(it, fragment.fragmentManager) }
    }

    override fun onChanged(visible: Boolean?) {
        if (visible == true) {
            lifecycleManager?.let { show(it) }
        }
    }

    /**
     * Removing first lets the same observer be registered again with a different owner, which
     * LiveData otherwise rejects. Observe delivers the true value at once if the owner is already
     * started.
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

}
