/*
 * Shows a bottom sheet menu built from an ordered list of MenuItem rows. Callers add rows through
 * BottomMenuBuilder and its alias methods, call build() to get a dialog holding that list in
 * menus, then call a show method that shows the dialog and stores the callbacks. onCreateView
 * turns each row into a view, top to bottom in list order, and onActivityCreated sets the sheet
 * background and makes it skip the collapsed state. Clickable rows pass their position among
 * clickable rows to itemListener, title and double-text rows run titleListener, and onDismiss runs
 * dismissListener.
 */
package app.verifycode

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.UserPrefs
import app.time.dpToPxInt
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener
import app.lifecycle.LifecycleDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvenex.parent.R

/**
 * 底部弹窗
 *
 */
class BottomMenuDialog : LifecycleDialog() {

    /**
     * Receives the position of the tapped row counted over ClickableTextItem rows only, not over
     * menus; it is read at click time, so setting it after selfShow still takes effect.
     */
    private var itemListener: ((Int) -> Unit)? = null

    /**
     * Run by a TextItem row tap without closing the sheet, and by a DoubleTextItem row tap just
     * before selfDismiss.
     */
    private var titleListener: (() -> Unit)? = null
    /**
     * Run from onDismiss; the four-lambda showWithTitle clears it before its dark-row action so
     * that closing after that tap does not also run the cancel action.
     */
    private var dismissListener: (() -> Unit)? = null
    /**
     * Read only in onCreateView, so it must hold the rows before the view is created; build()
     * assigns the builder's own list here, not a copy.
     */
    var menus = ArrayList<MenuItem>()

    /**
     * Calls selfShow before storing the listener; this order works because each click lambda reads
     * the field when tapped, not when the view is built.
     */
    fun showInActivity(activity: AppCompatActivity, listener: ((Int) -> Unit)) {
        selfShow(activity)
        itemListener = listener
    }

    /**
     * Stores all three callbacks; clickable rows still report through listener with their
     * position, title rows through titleListener.
     */
    fun showWithTitle(activity: AppCompatActivity, listener: ((Int) -> Unit), titleListener: (() -> Unit), dismissListener: (() -> Unit)) {
        selfShow(activity)
        itemListener = listener
        this.titleListener = titleListener
        this.dismissListener = dismissListener
    }

    /** The form SettingActivity and BindChildrenActivity call. */
    fun show(activity: AppCompatActivity, listener: ((Int) -> Unit)) = showInActivity(activity, listener)

    /** The form MessageCenterActivity calls: the double-text row runs onDarkClick, the cancel row onCancelClick. */
    fun showWithTitle(context: AppCompatActivity, onLightClick: () -> Unit, onDarkClick: () -> Unit, onCancelClick: () -> Unit) =
        showWithTitle(context, listener = { onLightClick() }, titleListener = { dismissListener = null; onDarkClick() }, dismissListener = onCancelClick)

    /**
     * Same as showInActivity, but shows from a Fragment through selfShow(fragment).
     */
    fun showInFragment(fragment: Fragment, listener: ((Int) -> Unit)) {
        selfShow(fragment)
        itemListener = listener
    }

    /**
     * 创建Dialog的时候回调，业务使用dialog的话最早要此回调内才能使用
     * getDialog().get....
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Dialog Window设置背景
        view?.parent?.let { parent ->
            if (parent is View) {
                // Puts bg_popup_up behind the content view's parent; the same drawable serves as
                // ripple content for a clickable row at position 0 in onCreateView.
                parent.setBackgroundResource(R.drawable.bg_popup_up)
            }
        }

        //跳过折叠状态，内容视图多高就展示多高
        dialog?.apply {
            // If no view with this id is found, the let block is skipped and the sheet keeps its
            // default collapse behaviour.
            findViewById<View?>(com.mobile.auth.R.id.design_bottom_sheet)?.let { bts ->
                BottomSheetBehavior.from(bts).apply {
                    //折叠状态时跳过展示
                    this.skipCollapsed = true
                    //折叠状态时的高度
                    this.peekHeight = 9999
                }
            }
        }
    }

    /**
     * 初始化Dialog内容视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read once and used to pick a RippleDrawable from Lollipop on, or a pressed/normal
        // StateListDrawable below it.
        val sdk = Build.VERSION.SDK_INT
        // 内容父布局
        var index = 0
        // index counts ClickableTextItem rows only, while i from forEachIndexed is the position in
        // menus and only decides the first-row background. Example: menus [TextItem, ClickableText
        // A, DividerItem, ClickableText B, CancelItem] gives A index 0 and B index 1, while their
        // i values are 1 and 3.
        val ll = LinearLayoutCompat(requireContext())
        ll.orientation = LinearLayoutCompat.VERTICAL
        // 批量生成
        menus.forEachIndexed { i, item ->
            if (item is MenuItem.TextItem) {
                val tv = TextView(context)
                tv.text = item.text
                tv.textSize = 14F
                tv.setLineSpacing(21f, 1f)
                tv.gravity = Gravity.CENTER
                tv.setTextColor(UserPrefs.getColor(R.color.color_333333))
                tv.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
                // Row height is item.height as given; addTitle with its default height of 0 yields
                // a row of zero height.
                ll.addView(tv, LinearLayoutCompat.LayoutParams.MATCH_PARENT, item.height)
                // Tapping a title only runs titleListener and leaves the sheet open, unlike a
                // DoubleTextItem row.
                tv.setIntervalClickListener {
                    this.titleListener?.invoke()
                }
            } else if (item is MenuItem.DoubleTextItem) {
                val rowLayout = LinearLayoutCompat(requireContext())
                rowLayout.orientation = LinearLayoutCompat.VERTICAL
                // Vertical with centre gravity, so both wrap-content lines sit together in the
                // middle of a row of item.height.
                rowLayout.gravity = Gravity.CENTER
                val tv = TextView(context)
                tv.text = item.firstText
                tv.textSize = item.firstTextSize
                tv.setLineSpacing(21f, 1f)
                tv.gravity = Gravity.CENTER_HORIZONTAL
                tv.setTextColor(item.firstTextColor)
                tv.setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    0
                )
                //粗体处理
                if (item.firstBold)
                    tv.setBoldTypeface()

                rowLayout.addView(tv, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)

                val secondView = TextView(context)
                secondView.text = item.secondText
                secondView.textSize = item.secondTextSize
                secondView.setLineSpacing(21f, 1f)
                secondView.gravity = Gravity.CENTER_HORIZONTAL
                secondView.setTextColor(item.secondTextColor)
                // The top padding of dpToPxInt(6) separates the second line from the first.
                secondView.setPadding(
                    horizontalPadding,
                    dpToPxInt(6),
                    horizontalPadding,
                    0
                )
                if (item.secondBold)
                    secondView.setBoldTypeface()

                rowLayout.addView(secondView, LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                ll.addView(rowLayout, LinearLayoutCompat.LayoutParams.MATCH_PARENT, item.height)
                rowLayout.setBackgroundResource(item.background)
                // Runs titleListener before selfDismiss, so with the four-lambda showWithTitle the
                // dismissListener is already cleared when onDismiss reads it.
                rowLayout.setIntervalClickListener {
                    this@BottomMenuDialog.titleListener?.invoke()
                    this@BottomMenuDialog.selfDismiss()
                }
            } else if (item is MenuItem.ClickableTextItem) {
                val tv = TextView(context)
                tv.text = item.text
                tv.textSize = 16F
                tv.gravity = Gravity.CENTER
                tv.setTextColor(item.textColor)
                //粗体处理
                if (item.bold)
                    tv.setBoldTypeface()

                var background: Drawable? = null
                if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                    // A clickable row at position 0 in menus uses bg_popup_up, the drawable set
                    // behind the sheet in onActivityCreated, as ripple content; any later one uses
                    // plain white.
                    background = RippleDrawable(
                        ColorStateList.valueOf(Color.LTGRAY),
                        if (i == 0)
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_popup_up)
                        else
                            ColorDrawable(Color.WHITE),
                        null
                    )
                } else {
                    val pressedDrawable = ColorDrawable(Color.LTGRAY)
                    val normalDrawable = ColorDrawable(Color.TRANSPARENT)

                    background = StateListDrawable()
                    background.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                    // IntArray(0) matches any state, so it must be added after the pressed entry,
                    // since StateListDrawable picks the first entry that matches.
                    background.addState(IntArray(0), normalDrawable)
                }
                tv.background = background
                ll.addView(tv, LinearLayoutCompat.LayoutParams.MATCH_PARENT, dpToPxInt(50))

                // Copies index into a val, because the lambda would otherwise capture the var
                // itself and every row would report the final count.
                val ind = index
                tv.setOnClickListener {
                    this.itemListener?.invoke(ind)
                    // Each clickable row calls selfDismiss after passing its position.
                    selfDismiss()
                }

                // Incremented only here, so titles, dividers, blocks and the cancel row never
                // shift the positions clickable rows report.
                index++
            } else if (item is MenuItem.DividerItem) {
                val tv = View(context)
                tv.setBackgroundColor(item.color)
                // Dividers have a fixed height of dpToPxInt(1); only ColorItem rows take their
                // height from the item.
                ll.addView(tv, LinearLayoutCompat.LayoutParams.MATCH_PARENT, dpToPxInt(1))
            } else if (item is MenuItem.ColorItem) {
                val tv = View(context)
                tv.setBackgroundColor(item.color)
                ll.addView(tv, LinearLayoutCompat.LayoutParams.MATCH_PARENT, item.height)
            } else if (item is MenuItem.CancelItem) {
                val tv = TextView(context)
                // The cancel text comes from a string resource, since CancelItem carries only the
                // bold flag.
                tv.text = UserPrefs.getStringById(R.string.cancel)
                tv.textSize = 16F
                tv.gravity = Gravity.CENTER
                //粗体处理
                if (item.bold)
                    tv.setBoldTypeface()

                var background: Drawable? = null
                if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                    background = RippleDrawable(
                        ColorStateList.valueOf(Color.LTGRAY),
                        ColorDrawable(Color.WHITE),
                        null
                    )
                } else {
                    val pressedDrawable = ColorDrawable(Color.LTGRAY)
                    // Unlike clickable rows, the cancel row's normal state is white, not
                    // transparent.
                    val normalDrawable = ColorDrawable(Color.WHITE)

                    background = StateListDrawable()
                    background.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                    background.addState(IntArray(0), normalDrawable)
                }
                tv.background = background
                tv.setTextColor(UserPrefs.getColor(R.color.kindly_remind_confirm))
                ll.addView(tv, LinearLayoutCompat.LayoutParams.MATCH_PARENT, dpToPxInt(50))

                // Cancel passes nothing to itemListener and only calls selfDismiss, leaving any
                // follow-up to dismissListener in onDismiss.
                tv.setOnClickListener {
                    selfDismiss()
                }
            }
        }
        return ll
    }

    /**
     * Runs dismissListener on each dismissal that reaches here, so it also fires after a clickable
     * or double-text tap unless it was cleared first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dismissListener?.invoke()
    }

    /**
     * Returns the BottomAnimDialog style resource as the dialog theme.
     */
    override fun getTheme() = R.style.BottomAnimDialog

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Collects rows in call order, and the sheet shows them top to bottom in that same order.
     */
    class BottomMenuBuilder {

        private val items = ArrayList<MenuItem>()

        /**
         * With no arguments it adds an empty title of zero height.
         */
        fun addTitle(text: String = "", height: Int = 0): BottomMenuBuilder {
            val item = MenuItem.TextItem(text, height)
            items.add(item)
            return this
        }

        /**
         * Resolves the string resource through UserPrefs.getStringById, then adds a title row as
         * addTitle does.
         */
        fun addTextRes(text: Int, height: Int): BottomMenuBuilder{
            addTitle(UserPrefs.getStringById(text), height)
            return this
        }

        /**
         * Each call adds one row whose itemListener position equals the number of clickable rows
         * added before it, through this method or its aliases.
         */
        fun addText(text: String, textColor: Int = UserPrefs.getColor(R.color.kindly_remind_confirm), bold: Boolean = false): BottomMenuBuilder {
            val item = MenuItem.ClickableTextItem(text, textColor, bold)
            items.add(item)
            return this
        }

        /**
         * Adds the cancel row; bold only makes its text bold.
         */
        fun addCancel(bold: Boolean = false): BottomMenuBuilder {
            val item = MenuItem.CancelItem(bold)
            items.add(item)
            return this
        }

        /** The names SettingActivity uses for a divider and a grey block. */
        fun addSpace() = addDivider()
        fun addMargin() = addColorBlock()

        fun addDivider(
            color: Int = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_f3f3f3)

        ): BottomMenuBuilder {
            // Only the colour is stored; onCreateView fixes the divider height.
            val spaceItem = MenuItem.DividerItem(
                color
            )
            items.add(spaceItem)
            return this
        }

        /**
         * 添加灰色背景块
         */
        fun addColorBlock(
            height: Int = dpToPxInt(8),
            color: Int = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_f8f8f8)
        ): BottomMenuBuilder {
            // Rendered as a plain coloured view of this height, with no click handling.
            val item = MenuItem.ColorItem(height, color)
            items.add(item)
            return this
        }

        /**
         * Takes text, size, colour and bold flag for each of two lines, plus row height and
         * background resource; a tap on the row runs titleListener, not itemListener.
         */
        fun addDoubleText(
            firstText: String,
            firstTextSize: Float = 16f,
            firstTextColor: Int = UserPrefs.getColor(R.color.color_666666),
            firstBold: Boolean = true,

            secondText: String,
            secondTextSize: Float = 12f,
            secondTextColor: Int = UserPrefs.getColor(R.color.color_909090),
            secondBold: Boolean = false,

            height: Int = dpToPxInt(64),
            background: Int = 0,
        ): BottomMenuBuilder {
            // A background of 0 means none.
            val item = MenuItem.DoubleTextItem(
                firstText,
                firstTextSize,
                firstTextColor,
                firstBold,
                secondText,
                secondTextSize,
                secondTextColor,
                secondBold,
                height,
                background
            )
            items.add(item)
            return this
        }

        /** The forms MessageCenterActivity uses: a double-text row, a grey block, the cancel row. */
        fun addDoubleText(firstText: String, content: String, height: Int, background: Int) =
            addDoubleText(firstText, secondText = content, height = height, background = background)

        /**
         * Despite its name, this adds a ColorItem of the given height and colour, not a
         * DividerItem.
         */
        fun setDivider(height: Int, color: Int) = addColorBlock(height, color)

        /** The grey block before the cancel row, under the name UnBindChildActivity uses. */
        fun addTextRes() = addColorBlock()

        /**
         * With false nothing is added and the same builder is returned, so no cancel row appears.
         */
        fun setCancelable(cancelable: Boolean) = if (cancelable) addCancel() else this

        /** The names WebViewActivity and RiseClubDetailActivity use: a clickable row, a grey block, the cancel row. */
        fun assignItem(text: String) = addText(text)
        /**
         * addItem keeps the bold default of false.
         */
        fun addItem(text: String, textColor: Int) = addText(text, textColor)
        fun addSpacing() = addColorBlock()
        /**
         * withCancel adds a cancel row that is not bold.
         */
        fun withCancel() = addCancel()

        /**
         * Hands the builder's own list to menus, so later builder calls still change that list
         * until onCreateView reads it.
         */
        fun build(): BottomMenuDialog {
            return BottomMenuDialog().apply {
                menus = items
            }
        }
    }

    /**
     * onCreateView has a branch for each of these six subclasses and no fallback, so a subclass
     * added without a branch renders nothing.
     */
    sealed class MenuItem {
        /**
         * 静态文本的标题
         */
        class TextItem(
            val text: String,
            val height: Int,
        ) : MenuItem()

        /**
         * Defaults here match those of BottomMenuBuilder.addDoubleText, though the builder always
         * passes every field.
         */
        class DoubleTextItem(
            val firstText: String,
            val firstTextSize: Float = 16f,
            val firstTextColor: Int,
            val firstBold: Boolean = true,

            val secondText: String,
            val secondTextSize: Float = 12f,
            val secondTextColor: Int,
            val secondBold: Boolean = false,

            val height: Int = dpToPxInt(64),
            val background: Int = 0,
        ) : MenuItem()

        /**
         * 可点击的文本
         */
        class ClickableTextItem(
            val text: String,
            val textColor: Int = UserPrefs.getColor(R.color.kindly_remind_confirm),
            val bold: Boolean = false
        ) : MenuItem()

        /**
         * 分割条
         */
        class DividerItem(val color: Int = UserPrefs.getColor(com.netease.nim.uikit.R.color.color_f3f3f3)) :
            MenuItem()

        /**
         * 分割面板
         */
        class ColorItem(val height: Int, val color: Int) : MenuItem()

        /**
         * 取消
         */
        class CancelItem(val bold: Boolean = false) :
            MenuItem()

    }

    /**
     * Builder() returns a new BottomMenuBuilder on each call.
     */
    companion object {
        /** MessageCenterActivity names the builder BottomMenuDialog.Builder(). */
        @Suppress("FunctionName")
        fun Builder() = BottomMenuBuilder()

        /**
         * Computed once when the companion is first used, and shared as the side padding of title
         * and double-text rows.
         */
        private val horizontalPadding = dpToPxInt(20)
    }
}

/**
 * Lets callers name the builder type without the BottomMenuDialog prefix.
 */
typealias BottomMenuBuilder = BottomMenuDialog.BottomMenuBuilder
