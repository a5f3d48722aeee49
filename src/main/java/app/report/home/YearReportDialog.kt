/*
 * Shows a full-screen dialog that counts down and then opens YearReportDetailActivity for the
 * course id given to showForCourse. showForCourse stores that id in the arguments.
 * onActivityCreated sets up the window, the llSee tap and the countdown. Both the tap and the end
 * of the countdown go through goToDetail, and the clicked flag stops the countdown from opening
 * the detail screen a second time after a tap.
 */
package app.report.home

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.common.UserPrefs
import app.databinding.DialogHomeYearReportBinding
import app.ext.setIntervalClickListener
import app.lifecycle.TrackedLifecycleDialog
import app.time.newIntent
import com.welvenex.parent.module.main.MainActivity
import com.welvenex.parent.ui.report.YearReportDetailActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class YearReportDialog : TrackedLifecycleDialog() {
    private lateinit var binding: DialogHomeYearReportBinding
    /**
     * Set by the llSee tap, so the countdown's onCompletion, which also runs when the flow is
     * cancelled, skips goToDetail.
     */
    private var clicked: Boolean = false
    /**
     * First value of the countdown, which runs down to 0 one value per second, so 3 gives four
     * ticks and lasts about four seconds.
     */
    private var countdownSeconds: Int = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogHomeYearReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Back presses and outside taps can't close the dialog, so only the tap or the end of the
        // countdown closes it.
        isCancelable = false
        applyFullscreen(dialog)


        binding.llSee.setIntervalClickListener {
            clicked = true
            goToDetail()
            selfDismiss()
        }
        lifecycleScope.launch {
            flow {
                // Each value is emitted after its one-second delay, so with 3 the label reads (3s)
                // after one second and (0s) after four.
                for (second in countdownSeconds downTo 0) {
                    delay(1000)
                    emit(second)
                }
            }.onStart {
                binding.tvTimeLeft.visibility = View.VISIBLE
            }.onCompletion {
                binding.tvTimeLeft.visibility = View.GONE

                if (!clicked) {
                    goToDetail()
                }
                selfDismiss()
            }.catch {
                // Countdown errors are ignored
            }.collect {
                binding.tvTimeLeft.text = "(${it}s)"
            }
        }
    }

    /**
     * Returns without showing when the activity is finishing or when the id is -1, the same value
     * goToDetail falls back to.
     */
    fun showForCourse(activity: MainActivity, cosId: Int) {
        if (activity.isFinishing) {
            return
        }
        if (cosId == -1) {
            return
        }
        val bundle = Bundle()
        bundle.putInt("cosId", cosId)
        arguments = bundle
        selfShow(activity)
    }


    private fun goToDetail() {
        lifecycleScope.cancel()
        val cosId = arguments?.getInt("cosId", -1)
        // student_id is -1 when no child id is stored, otherwise it is the stored id parsed as an
        // Int.
        val pairs = arrayOf<Pair<String, Any?>>(
            "student_id" to if (TextUtils.isEmpty(UserPrefs.childId)) -1 else UserPrefs.childId.toInt(),
            "class_cos_id" to cosId
        )
        startActivity(newIntent(activity, YearReportDetailActivity::class.java, pairs), null)
    }


    private fun applyFullscreen(dialog: Dialog?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#e029253c")))

        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params

        // On API 21 and up, the window draws its own bar backgrounds with a transparent status bar
        // and translucent navigation. Older versions only get a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog?.window?.setStatusBarColor(Color.TRANSPARENT)
        } else {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //设置fitsSystem
        val content = dialog?.window?.findViewById<View>(android.R.id.content);
        // Each direct child layout of the content view gets fitsSystemWindows, so its content is
        // padded clear of the transparent bars.
        if (content != null && content is ViewGroup) {
            for (i in 0..<content.childCount) {
                val childAt = content.getChildAt(i);
                if (childAt is ViewGroup) {
                    childAt.clipToPadding = true;
                    childAt.fitsSystemWindows = true;
                }
            }
        }
    }
}
