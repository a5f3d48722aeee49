/*
 * Builds one lesson row entirely in code. bind clears the row and derives a status key from the
 * lesson's status and its scheduled, current and end times. It then adds a rounded thumbnail, an
 * optional free badge, the title and the formatted start date, and finally calls
 * setLessonStateConfigView, which adds the status badge, a single-line flow of count and stage
 * chips, and the action button. The status key is kept in a field, so the action button reports
 * the key from the last bind when clicked. addExpandButton places a button below the flow row and
 * forwards its click to the listener set by setLoadMoreBtnListener.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.ImageLoader
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import app.time.formatDateWeekTime
import app.time.parseTimeMillis
import com.welvenex.parent.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import open_lesson.PublicLessonsQuery
import open_lesson.type.PublicLessonChangeMode
import open_lesson.type.PublicLessonStatus

/**
 * bind removes and rebuilds every child, so the same instance can show another lesson without
 * leftover views.
 */
class ParentsClassItemView : RelativeLayout {
    // a live lesson can be entered this long before its scheduled start
    private val earlyEnterMillis = 1000* 60 * 15

    /**
     * Stored by bind and invoked by the action button with the status field, so the caller can
     * choose what to open for that status.
     */
    private var itemClickListener: ((status:String?) -> Unit)? = null
    /**
     * Key from computeStatus, set by bind before setLessonStateConfigView reads it; both the
     * styling branch and the click callback depend on it.
     */
    private var status:String? = null
    /**
     * Called by the expand button from addExpandButton; bind does not replace it, unlike
     * itemClickListener.
     */
    private var loadMoreListener:(()->Unit)? = null
    /**
     * Requests full width and content height by default; a parent that adds this view with its own
     * parameters replaces these.
     */
    constructor(context:Context,attrs: AttributeSet?) : super(context, attrs) {

        setLayoutParams(
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Must run after status is set, because the button text and colours, the badge icon and the
     * count text all branch on it.
     */
    private fun setLessonStateConfigView(item:PublicLessonsQuery.Item){
        val flow = SingleLineFlowLayout(context).apply {
            id = R.id.flow_lay
        }
        val flowParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            30.dpToPxInt()
        )
        // The 89dp top margin puts the chip row below the title area, and the 83dp right margin
        // leaves room for the 79dp action button aligned to the right.
        flowParams.setMargins(0.dpToPxInt(),89.dpToPxInt(),83.dpToPxInt(),0.dpToPxInt())
        addView(flow,flowParams)
        // A null booking count is treated as 0, which in the unbooked case selects the fixed text
        // instead of a count.
        val haveBook = item.have_booked_num()?:0
        // Participants are live joins plus recording views: join_num 3 and record_watch_num 2 give
        // 5, and a total of 0 leaves the participant pill out in the playback cases.
        val joinCount = (item.join_num()?:0)+(item.record_watch_num()?:0)
        val btn = MaterialButton(context)
        // The listener reads the status field when clicked, not when the button is built.
        btn.setIntervalClickListener {
            itemClickListener?.invoke(status)
        }
        // The badge stays grey unless the lesson can be entered live.
        var iconResId = R.mipmap.icon_grey_background
        // Stays empty when there is nothing to count, which later skips creating the pill; an
        // unmatched status also leaves the button without text or styling, though it is still
        // added.
        var livingDes = ""
        when(status){
            "STATUS_ENTER_LIVE" -> {
                btn.text = "进入直播"
                iconResId = R.mipmap.icon_red_background
                btn.setTextColor(Color.WHITE)
                btn.textSize = 14f
                btn.gravity = Gravity.CENTER
                btn.mSolidColor = Color.parseColor("#FF5454")
                btn.cornerRadius = 15.dpToPxInt()
            }
            "STATUS_WILL_LIVE" -> {
                iconResId = R.mipmap.icon_grey_background
                livingDes = "$haveBook 人 已预约"
                btn.text = "待开课"
                btn.setTextColor(Color.parseColor("#8462E2"))
                btn.textSize = 14f
                btn.gravity = Gravity.CENTER
                btn.cornerRadius = 15.dpToPxInt()
                btn.strokeWidth = 2.dpToPxInt()
                btn.strokeColor = Color.parseColor("#8462E2")
            }
            "STATUS_PLAYBACK" -> {
                btn.text = "回放"
                btn.setTextColor(Color.parseColor("#8462E2"))
                btn.textSize = 14f
                btn.gravity = Gravity.CENTER
                btn.cornerRadius = 15.dpToPxInt()
                btn.strokeWidth = 2.dpToPxInt()
                btn.strokeColor = Color.parseColor("#8462E2")
                if(joinCount>0){
                    livingDes = "$joinCount 人 已参与"
                }
            }
            "STATUS_OFFLINE" -> {
                btn.text = "课程已取消"
                btn.setTextColor(Color.parseColor("#999999"))
                btn.textSize = 14f
                btn.cornerRadius = 15.dpToPxInt()
                btn.isEnabled = false
                btn.gravity = Gravity.CENTER
                btn.mSolidColor = Color.parseColor("#F9F9F9")
            }
            "STATUS_NOPLAYBACK" -> {
                btn.text = "回放未生成"
                btn.setTextColor(Color.parseColor("#999999"))
                btn.textSize = 14f
                btn.cornerRadius = 15.dpToPxInt()
                btn.isEnabled = false
                btn.gravity = Gravity.CENTER
                btn.mSolidColor = Color.parseColor("#F9F9F9")
                if(joinCount>0){
                    livingDes = "$joinCount 人 已参与"
                }
            }
            "STATUS_PLAYBACK_CLOSED" -> {
                btn.text = "回放已关闭"
                btn.setTextColor(Color.parseColor("#999999"))
                btn.textSize = 14f
                btn.cornerRadius = 15.dpToPxInt()
                btn.isEnabled = false
                btn.gravity = Gravity.CENTER
                btn.mSolidColor = Color.parseColor("#F9F9F9")
                if(joinCount>0){
                    livingDes = "$joinCount 人 已参与"
                }
            }
            "STATUS_UNBOOK" -> {
                btn.text = "预约"
                btn.setTextColor(Color.parseColor("#8462E2"))
                btn.textSize = 14f
                btn.gravity = Gravity.CENTER
                btn.cornerRadius = 15.dpToPxInt()
                btn.strokeWidth = 2.dpToPxInt()
                btn.strokeColor = Color.parseColor("#8462E2")
                // With no bookings yet the pill shows a fixed text instead of a zero count.
                if(haveBook>0){
                    livingDes = "$haveBook 人 已预约"
                }else{
                    livingDes = "火热预约中"
                }
            }
            else -> {
            }
        }
        val imageView = ImageView(context)
        imageView.setImageResource(iconResId)
        val imgLp = LayoutParams(
            50.dpToPxInt(),16.dpToPxInt()
        )
        // The 6dp left and 59dp top margins place the 16dp-high badge over the lower part of the
        // 83dp-high thumbnail that bind adds first.
        imgLp.setMargins(6.dpToPxInt(),59.dpToPxInt(),0.dpToPxInt(),0.dpToPxInt())
        addView(imageView,imgLp)
        if(livingDes.isNotEmpty()){
            val liveDesView = TextView(context)
            liveDesView.setBackgroundResource(R.drawable.shape_oval10)
            liveDesView.text = livingDes
            liveDesView.textSize = 10f
            // setCompoundDrawables draws the drawable at its set bounds, so the 8 by 10 dp bounds
            // below are required for the icon to appear.
            val livingImg = liveDesView.resources.getDrawable(R.mipmap.icon_living)
            livingImg.setBounds(0,0,8.dpToPxInt(),10.dpToPxInt())
            liveDesView.setCompoundDrawables(livingImg,null,null,null)
            liveDesView.compoundDrawablePadding = 6.dpToPxInt()
            liveDesView.setTextColor(Color.BLACK)
            liveDesView.minWidth = 81.dpToPxInt()
            liveDesView.gravity = Gravity.CENTER_VERTICAL
            liveDesView.setPadding(7.dpToPxInt(),0.dpToPxInt(),7.dpToPxInt(),0.dpToPxInt())
            val livDesLp = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                22.dpToPxInt()
            )
            livDesLp.setMargins(0.dpToPxInt(),0.dpToPxInt(),8.dpToPxInt(),0.dpToPxInt())
            flow.addView(liveDesView,livDesLp)
        }
        // Each stage name becomes a grey chip appended after the count pill in the same
        // single-line flow.
        item.stages()?.forEach {
            val stageBtn = MaterialButton(context)
            stageBtn.text = it
            stageBtn.setTextColor(Color.BLACK)
            stageBtn.textSize = 10f
            stageBtn.cornerRadius = 3.dpToPxInt()
            stageBtn.mSolidColor = Color.parseColor("#F3F3F3")
            stageBtn.setPadding(8.dpToPxInt(),0.dpToPxInt(),8.dpToPxInt(),0.dpToPxInt())
            val stageParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                22.dpToPxInt()
            )
            stageBtn.gravity = Gravity.CENTER
            stageParams.setMargins(0.dpToPxInt(),0.dpToPxInt(),8.dpToPxInt(),0.dpToPxInt())
            flow.addView(stageBtn,stageParams)
            if(flow.canLoadMore) return@forEach
        }
        val btnLp = LayoutParams(
            79.dpToPxInt(),
            30.dpToPxInt()
        )
        // Right-aligned at 81dp from the top, the button fills the space left by the flow row's
        // right margin.
        btnLp.addRule(ALIGN_PARENT_RIGHT)
        btnLp.setMargins(0.dpToPxInt(),81.dpToPxInt(),0.dpToPxInt(),0.dpToPxInt())
        addView(btn,btnLp)
    }

    /**
     * Anchors below the view with id flow_lay, which setLessonStateConfigView creates, so call it
     * after bind; the next bind removes this button along with every other child.
     */
    fun addExpandButton(totalCount:Int){
        val btn = MaterialButton(context)
        btn.cornerRadius = 16.dpToPxInt()
        btn.strokeColor = Color.parseColor("#DEDCDC")
        btn.strokeWidth = 1.dpToPxInt()
        btn.textSize = 14f
        btn.setTextColor(Color.parseColor("#646464"))
        // totalCount only appears in the label; nothing here limits or loads items.
        btn.text = "展开更多($totalCount)"
        btn.gravity = Gravity.CENTER
        btn.setIntervalClickListener {
            // The listener runs before the button removes itself, so showing it again needs
            // another call to addExpandButton.
            loadMoreListener?.invoke()
            removeView(btn)
        }
        val lp = LayoutParams(
            230.dpToPxInt(),32.dpToPxInt()
        ).apply {
            addRule(CENTER_HORIZONTAL)
            addRule(BELOW,R.id.flow_lay)
        }
        lp.setMargins(0.dpToPxInt(),18.dpToPxInt(),0.dpToPxInt(),0.dpToPxInt())
        addView(btn,lp)
    }
    /**
     * Checks run in order and the first match wins, so an offline lesson is cancelled whatever its
     * times. With a 10:00 start and the 15-minute lead, at 09:40 the result is the booked or
     * unbooked upcoming key, at 09:50 it is the enterable key, and once the lesson's status is
     * FINISHED or the current time passes scheduled_end_at it falls into the playback cases.
     */
    private fun computeStatus(item:PublicLessonsQuery.Item):String?{
        if(item.status() == PublicLessonStatus.OFFLINE){
            return "STATUS_OFFLINE"
        }
        if(parseTimeMillis(item.scheduled_at())-earlyEnterMillis > parseTimeMillis(item.current_at())){
            return if (item.is_booked() == true) "STATUS_WILL_LIVE" else "STATUS_UNBOOK"
        }
        return if(item.lesson()?.status() == "FINISHED" || parseTimeMillis(item.current_at())
            > parseTimeMillis(item.scheduled_end_at())){
            // Reached only for finished or ended lessons, and playback() must be non-null here
            // because of the !!; with playback on but no mixed recording URL, the playback counts
            // as not generated.
            if(item.playback()!!){
                return if(item.lesson()?.tencent()?.record()?.mix_url().isNullOrEmpty()){
                    "STATUS_NOPLAYBACK"
                }else "STATUS_PLAYBACK"
            }else{
                return "STATUS_PLAYBACK_CLOSED"
            }
        }else{
            if(parseTimeMillis(item.current_at()) >= parseTimeMillis(item.scheduled_at()) - earlyEnterMillis){
                "STATUS_ENTER_LIVE"
            }else null
        }
    }
    /**
     * Clears all children first, including an earlier expand button; status is computed before
     * setLessonStateConfigView runs at the end.
     */
    fun bind(data:PublicLessonsQuery.Item, listener:((status:String?) -> Unit)?){
        removeAllViews()
        itemClickListener = listener
        status = computeStatus(data)
        val logo = ImageView(context)
        // Only the first thumbnail URL is used, with corners rounded by 10dp.
        ImageLoader.with(logo.context).load(data.thumbnail()?.firstOrNull())
            .placeholder(R.drawable.default_image)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10.dpToPxInt())))
            .into(logo)
        val lp = LayoutParams(144.dpToPxInt(),83.dpToPxInt())
        addView(logo,lp)
        // Added after the thumbnail, so the free badge draws on top of its top-left corner.
        if(data.charge_mode()==PublicLessonChangeMode.FREE){
            val freeBadge = ImageView(context)
            freeBadge.setImageResource(R.mipmap.icon_mian_fei)
            addView(freeBadge,LayoutParams(
                38.dpToPxInt(),19.dpToPxInt()
            ))
        }
        val tv_title = TextView(context)
        tv_title.text= data.title()
        tv_title.textSize = 16f
        tv_title.setTextColor(Color.BLACK)
        tv_title.maxLines = 2
        tv_title.ellipsize = TextUtils.TruncateAt.END
        // This id is what date_lp's BELOW rule refers to.
        tv_title.id = R.id.tv_title
        val title_lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        title_lp.addRule(ALIGN_PARENT_RIGHT)
        // The 152dp left margin clears the 144dp thumbnail plus an 8dp gap.
        title_lp.setMargins(152.dpToPxInt(),0.dpToPxInt(),0.dpToPxInt(),0.dpToPxInt())
        addView(tv_title,title_lp)
        val tv_date = TextView(context)
        tv_date.text = formatDateWeekTime(parseTimeMillis(data.scheduled_at()))
        tv_date.textSize = 14F
        tv_date.setTextColor(Color.parseColor("#999999"))


        val date_lp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        date_lp.addRule(BELOW,R.id.tv_title)
        date_lp.setMargins(152.dpToPxInt(),11.dpToPxInt(),0.dpToPxInt(),0.dpToPxInt())
        addView(tv_date,date_lp)
        // Runs last, so status is already set and the thumbnail already exists beneath the badge
        // this call places.
        setLessonStateConfigView(data)

    }

    /**
     * Kept across bind, which does not clear it.
     */
    fun setLoadMoreBtnListener(listener:(()->Unit)?){
        loadMoreListener = listener
    }

}
