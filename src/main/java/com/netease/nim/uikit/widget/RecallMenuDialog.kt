/*
 * A bottom-sheet action menu built from an ordered list of MenuType entries. The nested Builder
 * collects the entries, and build hands that list to a new dialog. onCreateView walks the list
 * once and turns each entry into a row of a vertical LinearLayoutCompat: a title, a tappable item,
 * a divider line, a grey spacer or a cancel row. onActivityCreated gives the sheet rounded top
 * corners and makes it open fully expanded. Every item row shares the one CallBack, so a tap calls
 * sure() and dismisses the dialog but does not report which item was chosen. The cancel row only
 * dismisses.
 */
package com.netease.nim.uikit.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.lifecycle.LifecycleDialog
import app.time.dpToPxInt
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.netease.nim.uikit.R

class RecallMenuDialog : LifecycleDialog() {
    /**
     * Null until show assigns it. An item tapped while it is null just dismisses the dialog.
     */
    private var callback: CallBack? = null
    /**
     * Filled only by Builder.build. An empty list produces an empty layout.
     */
    private var menus: ArrayList<MenuType> = ArrayList()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The rounded white background goes on the parent container of the content view, not on
        // the content view itself.
        view?.parent?.let {
            if (it is View) {
                it.setBackgroundResource(R.drawable.bg_white_tl_tr_12)
            }
        }
        dialog?.let {
            // design_bottom_sheet is the Material sheet frame id. When the dialog has no such
            // view, this lookup returns null and the behaviour tweaks are skipped.
            val bottomSheet: View? = it.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // skipCollapsed together with a 9999 px peekHeight, which is taller than any
                // screen, makes the sheet open fully expanded. Dragging it down then hides it
                // rather than stopping at a collapsed height.
                behavior.skipCollapsed = true
                behavior.peekHeight = 9999
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The SDK level is read once and reused to choose the background for every row.
        val sdkVersion = Build.VERSION.SDK_INT
        return LinearLayoutCompat(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            var position = 0

            // index counts every entry, including titles and lines. An item gets the rounded top
            // background only when it is the very first entry. For example, with addTitle then
            // addItem, the item has index 1 and gets plain white.
            menus.forEachIndexed { index, menuType ->
                    when (menuType) {
                        is MenuType.MenuTitle -> {
                            addView(TextView(context).apply {
                                text = menuType.text
                                textSize = 14f
                                // The added spacing is 21 px on top of normal line spacing. The
                                // row height comes from MenuTitle.height, which the Builder sets
                                // to 44 dp.
                                setLineSpacing(21f, 1f)
                                gravity = Gravity.CENTER
                                setTextColor(Color.parseColor("#B2B2B2"))
                                setPadding(MENU_PADDING, 0, MENU_PADDING, 0)
                            }, MATCH_PARENT, menuType.height)
                        }
                        is MenuType.MenuItem -> {
                            addView(TextView(context).apply {
                                text = menuType.text
                                textSize = 16f
                                gravity = Gravity.CENTER
                                setTextColor(menuType.textColor)
                                background =
                                    if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                                        RippleDrawable(ColorStateList.valueOf(Color.LTGRAY),
                                            if (index == 0) ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_tl_tr_12)
                                            else ColorDrawable(Color.WHITE), null /* 若按钮是透明的，ripple动画会蔓延至整个view */)
                                    } else StateListDrawable().apply {
                                        // Before Lollipop, a StateListDrawable stands in for the
                                        // ripple: light grey while pressed, transparent otherwise.
                                        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.LTGRAY))
                                        addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                                    }
                                // All item rows share this handler, and sure() runs before the
                                // dialog is dismissed.
                                setOnClickListener {
                                    callback?.sure()
                                    selfDismiss()
                                }
                            }, MATCH_PARENT, dpToPxInt(50))
                            position++
                        }
                        // MenuLine and MenuCancel are objects, so they are matched by equality
                        // rather than with is.
                        MenuType.MenuLine -> {
                            addView(View(context).apply {
                                setBackgroundColor(Color.parseColor("#F3F3F3"))
                            }, MATCH_PARENT, dpToPxInt(1))
                        }
                        is MenuType.MenuSpace -> {
                            addView(View(context).apply {
                                setBackgroundColor(Color.parseColor("#F8F8F8"))
                            }, MATCH_PARENT, menuType.space)
                        }
                        MenuType.MenuCancel -> {
                            addView(TextView(context).apply {
                                text = "取消"
                                textSize = 16f
                                gravity = Gravity.CENTER
                                background =
                                    if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) RippleDrawable(ColorStateList.valueOf(
                                        Color.LTGRAY), ColorDrawable(
                                        Color.WHITE), null /* 若按钮是透明的，ripple动画会蔓延至整个view */)
                                    else StateListDrawable().apply {
                                        // On the pre-Lollipop path, the cancel row stays white
                                        // when not pressed, unlike item rows.
                                        addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.LTGRAY))
                                        addState(intArrayOf(), ColorDrawable(Color.WHITE))
                                    }
                                setTextColor(Color.parseColor("#B2B2B2"))
                                setOnClickListener {
                                    // Cancel dismisses without calling the callback.
                                    selfDismiss()
                                }
                            }, MATCH_PARENT, dpToPxInt(50))
                        }
                    }
                }
        }
    }

    /**
     * Entries are shown in the order they are added, and duplicates are kept.
     */
    class Builder {
        private val menuBuilders = ArrayList<MenuType>()

        fun addTitle(text: String) = apply {
            menuBuilders.add(MenuType.MenuTitle(text, dpToPxInt(44)))
        }

        fun addItem(text: String, textColor: Int = Color.parseColor("#180438")) = apply {
            menuBuilders.add(MenuType.MenuItem(text, textColor))
        }

        fun addCancel() = apply {
            menuBuilders.add(MenuType.MenuCancel)
        }

        fun addSpace() = apply {
            menuBuilders.add(MenuType.MenuSpace(dpToPxInt(8)))
        }

        fun addLine() = apply {
            menuBuilders.add(MenuType.MenuLine)
        }

        fun addMenu(menu: MenuType) = apply {
            menuBuilders.add(menu)
        }

        /**
         * The dialog receives the builder's own list, not a copy, so entries added to the Builder
         * later are shown if they come before onCreateView runs.
         */
        fun build() = RecallMenuDialog().also {
            it.menus = menuBuilders
        }
    }

    fun show(activity: AppCompatActivity, callback: CallBack) {
        // The callback is stored right after selfShow. Taps read it at click time.
        selfShow(activity)
        this.callback = callback
    }

    fun show(fragment: Fragment, callback: CallBack) {
        selfShow(fragment)
        this.callback = callback
    }

    /**
     * MenuTitle.height and MenuSpace.space are pixel values, used directly as row heights.
     */
    sealed class MenuType {
        class MenuTitle(val text: String, val height: Int) : MenuType()

        class MenuItem(val text: String, val textColor: Int) : MenuType()

        object MenuLine : MenuType()

        class MenuSpace(val space: Int) : MenuType()

        object MenuCancel : MenuType()
    }

    companion object {
        /**
         * Converted once, when the companion object is first loaded.
         */
        private val MENU_PADDING = dpToPxInt(20)
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
