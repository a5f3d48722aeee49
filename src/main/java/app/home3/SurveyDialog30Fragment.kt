/*
 * Shows a full-screen survey prompt from the dialog_survey_30 layout that cannot be cancelled. A
 * caller chains setCallback into showSurvey, which stores the survey fields as fragment arguments
 * before showing. Every click handler reads those fields back later. The close and opt-out buttons
 * dismiss and run the callback, the picture opens the survey web page, and the opt-out also stores
 * a preference flag and posts a bus event with the survey id.
 */
package app.home3

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.edit
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.lifecycle.TrackedLifecycleDialog
import app.common.UserPrefs
import app.config.QuestionnaireOp
import app.ext.setIntervalClickListener
import app.rxbus.EventBus
import app.time.newIntent
import com.welvenex.parent.R
import com.welvenex.parent.ui.SurveyWebViewActivityLocal

class SurveyDialog30Fragment: TrackedLifecycleDialog() {

    /**
     * Held only in memory, so a fragment recreated by the system has it null again; only the close
     * and opt-out paths invoke it.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Returns this so the call chains straight into showSurvey.
     */
    fun setCallback(CB: () -> Unit): SurveyDialog30Fragment {
        callback = CB
        return this
    }

    // Stretches the dialog over the whole screen behind a transparent status bar.
    private fun applyFullScreenStyle(dialog: Dialog?) {
        val version = Build.VERSION.SDK_INT
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attr = dialog?.window?.attributes
        attr?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attr?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = attr
        // From API 21 the window draws its own status bar background, set transparent, instead of
        // relying on the translucent-status flag used on older releases.
        if (version >= 21) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            dialog?.window?.statusBarColor = Color.TRANSPARENT
        } else {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        (dialog?.window?.findViewById<View>(android.R.id.content) as? ViewGroup)?.let { root ->
            root.children.forEach { child ->
                if (child is ViewGroup) {
                    // Each direct ViewGroup child of the content view pads itself clear of the
                    // system bars while the window stays full screen.
                    child.clipToPadding = true
                    child.fitsSystemWindows = true
                }
            }
        }
        if (version >= 23) {
            dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0);
    }

    fun showSurvey(manager: FragmentManager, tag: String?, params: String, sid: String, cid: String, id: Int, index: Int) {
        // Arguments are set before show so the handlers in onViewCreated can read them and they
        // survive recreation.
        arguments = Bundle().apply {
            putString("params", params)
            putString("sid", sid)
            putString("cid", cid)
            putInt("id", id)
            putInt("index", index)
        }
        super.show(manager, tag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so the handlers below are the
        // only way out.
        isCancelable = false
        // The dialog window exists by this point, so it can be restyled here.
        applyFullScreenStyle(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_survey_30, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val collapseBar = view.findViewById<View>(R.id.home_screen_bar)
        val close = view.findViewById<View>(R.id.tvNext1)
        close.setIntervalClickListener {
            selfDismiss()
            callback?.invoke()
        }
        val notNotify = view.findViewById<View>(R.id.tvNo1)
        notNotify.setIntervalClickListener {
            UserPrefs.getPrefs().edit {
                putBoolean("SurveyDialog30NoNotify", true)
            }
            // The id falls back to -1 when it or the arguments are missing, so the event is still
            // posted.
            EventBus.post(10000, QuestionnaireOp(3, arguments?.getInt("id", -1) ?: -1))
            selfDismiss()
            callback?.invoke()
        }
        view.findViewById<View>(R.id.base_image_survey_dialog_success)?.setIntervalClickListener {
            collapseBar?.isVisible = true
        }
        val ok = view.findViewById<View>(R.id.ivPic)
        ok.setIntervalClickListener {
            selfDismiss()
            // This path does not run the callback; sid and cid become the sid and channelId query
            // values (sid a1, cid c9 give ?sid=a1&channelId=c9), and with null arguments each
            // becomes the text null.
            startActivity(newIntent(
                activity,
                SurveyWebViewActivityLocal::class.java,
                "title" to "问卷调查",
                "url" to "https://assets.survey.example/bridge/index.html?sid=" + arguments?.getString("sid", "") + "&channelId=" + arguments?.getString("cid", ""),
                "params" to arguments?.getString("params", "{}"),
                "sid" to arguments?.getString("sid", ""),
                "cid" to arguments?.getString("cid", ""),
                "id" to arguments?.getInt("id", -1),
                "index" to arguments?.getInt("index", -1)
            ), null)
        }
    }

}
