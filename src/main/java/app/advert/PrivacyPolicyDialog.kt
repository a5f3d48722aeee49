package app.advert

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.common.UserPrefs
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * Privacy consent on first launch. Agreeing stores the consent and runs the callback; refusing
 * closes the activity that asked.
 */
class PrivacyPolicyDialog : TrackedLifecycleDialog() {
    private var agreedListener: (() -> Unit)? = null

    fun show(activity: AppCompatActivity, agreed: () -> Unit) {
        isCancelable = false
        agreedListener = agreed
        selfShow(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.common_dialog_warm_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_title).setText(R.string.privacy_title)
        view.findViewById<TextView>(R.id.text_content).setText(R.string.privacy_content)
        view.findViewById<TextView>(R.id.btn_negative).apply {
            visibility = View.VISIBLE
            setText(R.string.privacy_disagree)
            setOnClickListener {
                selfDismiss()
                activity?.finish()
            }
        }
        view.findViewById<TextView>(R.id.btn_positive).apply {
            setText(R.string.privacy_agree)
            setOnClickListener {
                UserPrefs.setPrivacyAgreement(true)
                selfDismiss()
                agreedListener?.invoke()
            }
        }
    }
}
