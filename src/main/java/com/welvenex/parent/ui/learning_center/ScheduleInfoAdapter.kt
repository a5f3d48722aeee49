/*
 * Binds schedule sections into a RecyclerView, where header rows are filled by convertHead and
 * content rows by convert. Each content row reads its lesson from the item's t field. The time
 * period chooses the badge, category toggles the state label, status sets the fade, is_online sets
 * the mode text and tag picks the coloured brand label through setTagView. Rows are reused by the
 * RecyclerView, so most view properties are set in both branches of their condition.
 */
package com.welvenex.parent.ui.learning_center

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import auth.type.LessonStatusEnum
import auth.type.StudentBuyedProductEnum
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvenex.parent.R
import com.welvenex.parent.data.SectionSchedule
import com.welvenex.parent.widget.RiseLabelView
import app.common.UserPrefs
import app.time.dpToPxInt

/**
 * The content layout is passed first and the header layout second. Data starts as null and arrives
 * later through setNewData.
 */
class ScheduleInfoAdapter :
    BaseSectionQuickAdapter<SectionSchedule, BaseViewHolder>(R.layout.adapter_schedule_content, R.layout.adapter_schedule_head, null) {

    override fun convert(helper: BaseViewHolder, item: SectionSchedule?) {
        val schedule = item?.t
        // For any other value, including null, img_state is left as it was.
        when (schedule?.timePeriod) {
            0 -> helper.setImageResource(R.id.img_state, R.drawable.badge_morning)
            1 -> helper.setImageResource(R.id.img_state, R.drawable.badge_afternoon)
            2 -> helper.setImageResource(R.id.img_state, R.drawable.badge_night)
        }
        helper.setText(R.id.text_course_time, schedule?.time)
        // Only the "MAKEUPFOR" category hides text_state, and every other value shows it.
        if (schedule?.category == "MAKEUPFOR") {
            helper.setGone(R.id.text_state, true)
        } else {
            helper.setGone(R.id.text_state, false)
        }
        setTagView(helper.getView<RiseLabelView>(R.id.label_brand), schedule?.tag)
        // Finished lessons are drawn at half opacity, and every other status is reset to full
        // opacity.
        if (schedule?.status == LessonStatusEnum.FINISHED) {
            helper.itemView.alpha = 0.5f
        } else {
            helper.itemView.alpha = 1.0f
        }
        // Online rows get bold sans-serif text. Otherwise a normal style is derived from the
        // view's current typeface.
        if (schedule?.is_online == 1) {
            helper.getView<TextView>(R.id.text_course_mode).let {
                it.text = "直播"
                it.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            }
        } else helper.getView<TextView>(R.id.text_course_mode).let {
            it.text = "校区"
            it.typeface = Typeface.create(it.typeface, Typeface.NORMAL)
        }
        // For example, className "A1" with name "Math" gives "【A1】Math", while an empty className
        // gives just "Math".
        helper.getView<TextView>(R.id.text_course_name).text =
            (if (schedule?.className?.isEmpty() == true) "" else "【${schedule?.className}】") + schedule?.name
        // Only the last adapter position gets a 20dp bottom margin, and itemCount includes header
        // rows. For example, with itemCount 5, position 4 gets the margin and positions 0 to 3 get
        // 0.
        helper.itemView.layoutParams = (helper.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            bottomMargin = if (helper.adapterPosition == itemCount - 1) 20.dpToPxInt() else 0
        }
    }

    override fun convertHead(helper: BaseViewHolder?, item: SectionSchedule?) {
        // The header row shows only the item's header string.
        helper?.getView<TextView>(R.id.text_java_course_date)?.text = item?.header
    }

    fun setTagView(tagView: RiseLabelView, tag: StudentBuyedProductEnum?) {
        // The label is made visible first and hidden again in the else branch for a null or
        // unmatched tag. Each matched tag sets both text and a colour from UserPrefs.getColor.
        tagView.visibility = View.VISIBLE
        when (tag) {
            StudentBuyedProductEnum.RISE -> {
                tagView.text = "英语"
                tagView.setColor(UserPrefs.getColor(R.color.colorMint))

            }
            StudentBuyedProductEnum.EXCELLENT -> {
                tagView.text = "精品小班"
                tagView.setColor(UserPrefs.getColor(R.color.colorLightPurpleBlue))
            }
            StudentBuyedProductEnum.SHORT -> {
                tagView.text = "短期班"
                tagView.setColor(UserPrefs.getColor(R.color.colorStrongPink))
            }
            StudentBuyedProductEnum.TRIAL -> {
                tagView.text = "体验课"
                tagView.setColor(UserPrefs.getColor(R.color.colorOrange))
            }
            StudentBuyedProductEnum.RANDIAN -> {
                tagView.text = "然点"
                tagView.setColor(UserPrefs.getColor(R.color.colorOrangeYellow))
            }
            StudentBuyedProductEnum.HAIYA -> {
                tagView.text = "海芽"
                tagView.setColor(UserPrefs.getColor(R.color.colorBlueWave))
            }
            StudentBuyedProductEnum.YOUXUE -> {
                tagView.text = "研学"
                tagView.setColor(UserPrefs.getColor(R.color.colorPaleTeal))
            }
            StudentBuyedProductEnum.CANTALK -> {
                tagView.text = "CanTalk"
                tagView.setColor(UserPrefs.getColor(R.color.colorBlueberry))
            }
            StudentBuyedProductEnum.PUBLIC -> {
                tagView.text = "家长课堂"
                tagView.setColor(UserPrefs.getColor(R.color.colorSubString))
            }
            else -> tagView.visibility = View.GONE
        }
    }
}
