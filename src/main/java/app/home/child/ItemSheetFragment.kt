/*
 * Shows a dialog listing string ids as rows, each a student icon followed by the id as single-line
 * text, inside a white card with rounded corners. A caller uses showFromActivity or
 * showFromFragment, which store the list under "ids" in the arguments and then call selfShow. The
 * fragment lifecycle then runs onCreateView, which builds the empty vertical container, before
 * onActivityCreated. That second method sizes the window and appends one 52dp row per id. Rows are
 * added only there, so the arguments must be set before the dialog is shown.
 */
package app.home.child

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.BaseFragment
import app.common.UserPrefs
import app.lifecycle.TrackedLifecycleDialog
import app.time.dpToPxInt
import com.netease.nim.uikit.R
import com.welvenex.parent.app.RiseActivity

class ItemSheetFragment : TrackedLifecycleDialog() {
    /**
     * Assigned only in onCreateView and filled only in onActivityCreated, which the lifecycle
     * always calls later, so the lateinit is set before any row is added.
     */
    private lateinit var lin_root: LinearLayout // 用于装载所有的【item】

    private fun createItemView(id: String): LinearLayout =
        LinearLayout(context).apply {
            // Only the left and right padding are changed; the top and bottom keep the layout's
            // current values.
            setPadding(27.dpToPxInt(), paddingTop, 20.dpToPxInt(), paddingBottom)
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            addView(ImageView(context).apply {
                setImageResource(com.welvenex.parent.R.drawable.ic_child_student)
            }, 26.dpToPxInt(), 26.dpToPxInt())
            val nameView = TextView(context).apply {
                textSize = 16f
                setPadding(4.dpToPxInt(), paddingTop, paddingRight, paddingBottom)
                setTextColor(UserPrefs.getColor(com.welvenex.parent.R.color.color_515151))
                // Together with the end ellipsis, a long id stays on one line and is cut with "…"
                // instead of wrapping out of the 52dp row.
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                text = id
            }
            addView(nameView)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lin_root = LinearLayout(context).apply {
            background = GradientDrawable().apply {
                cornerRadius = 12.dpToPxInt().toFloat()
                setColor(Color.WHITE)
            }
            orientation = LinearLayout.VERTICAL
            // Dividers appear only between rows, not above the first or below the last. The height
            // of 2 is raw pixels, not dp.
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = GradientDrawable().apply {
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, 2)
                setColor(UserPrefs.getColor(R.color.color_f3f3f3))
            }
        }
        return lin_root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background lets the rounded corners of the card show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is the screen width less 80dp. For example, 1080px at density 3 gives 1080 −
        // 240 = 840px.
        dialog?.run { window?.setLayout(resources.displayMetrics.widthPixels - 80.dpToPxInt(), ViewGroup.LayoutParams.WRAP_CONTENT) }
        // If the list passed in was null, the stored array is null and no rows are added, so only
        // the empty card is shown.
        arguments?.getStringArray("ids")?.forEach {
            lin_root.addView(
                createItemView(it),
                ViewGroup.LayoutParams.MATCH_PARENT,
                52.dpToPxInt()
            )
        }
    }

    fun showFromActivity(activity: RiseActivity, ids: List<String>?) {
        arguments = Bundle().apply {
            // A null list is stored as a null array rather than an empty one.
            putStringArray("ids", ids?.toTypedArray())
        }
        super.selfShow(activity)
    }

    fun showFromFragment(fragment: BaseFragment, ids: List<String>?) {
        arguments = Bundle().apply {
            putStringArray("ids", ids?.toTypedArray())
        }
        super.selfShow(fragment)
    }
}
