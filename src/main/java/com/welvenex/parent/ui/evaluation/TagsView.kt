/*
 * Shows a list of evaluation tags as Material chips in a multi-select ChipGroup. In editable mode
 * it mirrors the checked chips into a view model map as a comma-separated id string, keyed by
 * question. bindTags stores the view model and key, then setTags rebuilds every chip from the tag
 * list. Only the editable path attaches listeners, and each check change restyles that chip and
 * recomputes the whole selection.
 */
package com.welvenex.parent.ui.evaluation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.comment.viewmodel.CommentViewModel
import app.common.UserPrefs
import app.time.dpToPxInt
import app.time.postOrSet
import auth.EvaluationQuery
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welvenex.parent.R

/**
 * 标签控件
 */
class TagsView  constructor(
    context: Context?, attrs: AttributeSet?
) : ChipGroup(context, attrs) {
    private val checkedTextColor = UserPrefs.getColor(R.color.colorWhite)
    private val uncheckedTextColor = UserPrefs.getColor(R.color.mainText)
    private val chips = ArrayList<Chip>()
    private val chipPadding = 28.dpToPxInt()
    /**
     * Local copy of the view model's tags map, so earlier entries survive across updates.
     */
    private var selectedIds = HashMap<Int, String?>()

    init {
        isSingleSelection = false
        chipSpacingHorizontal = -10.dpToPxInt()

    }

    /**
     * Only changes colors and padding; the checked state itself is set by the caller or by the
     * user.
     */
    private fun setChipChecked(chip: Chip, checked: Boolean) {
        if (checked) {
            chip.setTextColor(checkedTextColor)
            chip.setChipBackgroundColorResource(R.color.colorAccent)
            chip.setPadding(21.dpToPxInt(), 5.dpToPxInt(), 21.dpToPxInt(), 5.dpToPxInt())
        } else {
            chip.setTextColor(uncheckedTextColor)
            chip.setChipBackgroundColorResource(R.color.colorSeat)
            chip.setPadding(21.dpToPxInt(), 5.dpToPxInt(), 21.dpToPxInt(), 5.dpToPxInt())
        }
    }


     var questionIndex = 0
    var tagSource: CommentViewModel? = null
    /**
     * The key and view model are set first because setTags may immediately write the selection
     * through updateSelection.
     */
    fun bindTags(tags: List<EvaluationQuery.Tag>, viewType: Int, userId:Int, holder: CommentViewModel?){
        tagSource = holder
        questionIndex = userId
        setTags(tags, viewType)
    }

    fun bindTagsDefault(tags: List<EvaluationQuery.Tag>, userId:Int, holder: CommentViewModel?){
        bindTags(tags, 0, userId, holder)
    }

    private fun setupListeners() {
        // Called once before any listener fires, so the tags preselected by status are saved as
        // soon as the chips are bound.
        updateSelection()
        for (chip in chips) {
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                setChipChecked(chip, isChecked)
                updateSelection()
            }
        }
    }

    private fun addChips(tags: List<EvaluationQuery.Tag>,  viewType: Int) {
        for (tag in tags) {
            val chip = Chip(context)
            chip.setTextAppearance(com.mobile.auth.R.style.Widget_MaterialComponents_Chip_Choice)
            chip.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            chip.isCheckedIconVisible = false
            // In display mode the user cannot toggle the chips.
            chip.isCheckable = viewType == 0
            chip.isChecked = tag.status() ?: false
            // A tag without an id gets -1, which then appears as-is in the saved id string.
            chip.id = tag.id() ?: -1
            chip.text = tag.name()
            chip.textSize = 12F
            chip.chipCornerRadius = 9.dpToPxInt().toFloat()
            setChipChecked(chip, tag.status() == true)
            addView(chip)
            chips.add(chip)
        }
    }

    private fun updateSelection() {
        /**
         * 选中的标签id, 以逗号分隔
         */
        var tagSelection = ""
        for (i in chips.indices) {
            if (chips[i].isChecked) {
                // For example, chips with ids 7, 9 and 12 where the first and last are checked
                // give "7,12"; if only 7 is checked the loop leaves "7," and removeSuffix below
                // turns it into "7".
                tagSelection += if (i == chips.lastIndex) "${chips[i].id}"
                else "${chips[i].id},"
            }
        }
        tagSelection = tagSelection.removeSuffix(",")

        //实时保存数据
       tagSource?.let { vm ->
           val tags = vm.tags
           // Pulls in the view model's map so entries for other questions are not lost when this
           // map is posted.
           tags?.value?.let { selectedIds.putAll(it) }
       }
        selectedIds[questionIndex] = tagSelection
        tagSource?.tags?.postOrSet(selectedIds)
    }

    /**
     * @param viewType 0: 可编辑, 1: 仅展示选中的标签
     */
    private fun setTags(tags: List<EvaluationQuery.Tag>,  viewType: Int) {
        // Clearing both the views and the chips list keeps them in step, so rebinding does not
        // keep old chips.
        removeAllViews()
        chips.clear()
        when (viewType) {
            0 -> {
                addChips(tags, viewType)
                setupListeners()
            }
            1 -> {
                val selectedTags =
                    tags.filter { tag -> tag.status() ?: true }
                addChips(selectedTags, viewType)
            }
        }
    }
}
