/*
 * Shows a full-screen survey prompt from the dialog_survey layout that cannot be cancelled. A
 * caller chains setCallback into showSurvey, which puts the survey fields into the fragment
 * arguments before showing. The click handlers read them back later. Close and opt-out dismiss the
 * dialog and run the callback, the picture opens the survey web page, and opt-out also sets a
 * preference flag and posts a bus event carrying the survey id.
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

class SurveyDialogFragment: TrackedLifecycleDialog() {

    /**
     * Kept only in memory, so it is null after system recreation; the survey-open path never
     * invokes it.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Returns this so the call chains into showSurvey.
     */
    fun setCallback(CB: () -> Unit): SurveyDialogFragment {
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
        // On API 21 and up the status bar background is drawn by the window and made transparent;
        // earlier releases use the translucent-status flag instead.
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
                    // Direct ViewGroup children of the content view fit system windows, so their
                    // content is padded clear of the bars inside the full-screen window.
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
        // Setting arguments before show keeps the values available to the handlers and across
        // fragment recreation.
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
        // Outside touches and the back key cannot dismiss the dialog, which leaves only its
        // buttons.
        isCancelable = false
        // Applied here because the dialog window has been created by now.
        applyFullScreenStyle(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_survey, container, true)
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
                putBoolean("SurveyDialogNoNotify", true)
            }
            // A missing id or missing arguments give -1, and the event is posted regardless.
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
            // The callback is skipped on this path; sid and cid fill the sid and channelId query
            // values (sid a1, cid c9 give ?sid=a1&channelId=c9), and null arguments turn each into
            // the text null.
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
