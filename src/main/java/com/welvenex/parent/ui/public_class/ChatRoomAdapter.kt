/*
 * Binds live-classroom chat messages into a RecyclerView, drawing text messages as styled,
 * emoji-aware spans and custom messages as Lottie animations. Both item providers forward to
 * convert, and getViewType picks the provider from isTeacherMode alone, so one adapter instance
 * uses a single layout for all rows. convert first shows or hides the timestamp, then fills the
 * row by message type, and finally resets margins, background, line mode and width. It has to
 * reset these because holders are recycled and keep whatever the previous message set. The span
 * builders write their result into the shared spannableContent field and return it.
 */
package com.welvenex.parent.ui.public_class

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.UserPrefs
import app.classroom.live.LiveClassroomViewModel
import app.order.VerticalCenterImageSpan
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.netease.nim.uikit.R
import com.netease.nim.uikit.attachment.DefaultCustomAttachment
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import app.time.LogUtils
import app.time.RoundBackgroundSpan
import app.time.dpToPxInt
import app.time.getScreenWidth
import com.welvenex.parent.R as AppR

/**
 * viewModel supplies the teacher list, display names, notice detection and the set of seen message
 * UUIDs that the builders and bindTime read.
 */
class ChatRoomAdapter(val viewModel: LiveClassroomViewModel, isTeacherMode: Boolean) : MultipleItemRvAdapter<ChatRoomMessage, BaseViewHolder>(null) {

    /**
     * Scratch holder for the most recently built text. Each buildStudentContent or
     * buildTeacherContent call overwrites it before returning it, so its value only means
     * something right after a build.
     */
    private var spannableContent: SpannableString? = null

    private val isTeacherMode = isTeacherMode

    init {
        // Runs in init after isTeacherMode has been assigned above, so anything it triggers in
        // this class already sees the flag.
        finishInitialize()
    }

    /**
     * Picks the style by adapter mode, not by sender; both builders then check on their own
     * whether the sender is a teacher.
     */
    private fun buildContent(holder: BaseViewHolder, message: ChatRoomMessage?): SpannableString? {
        if (isTeacherMode) {
            return buildTeacherContent(holder, message, message?.msgType)
        } else {
            return buildStudentContent(holder, message, message?.msgType)
        }
    }

    /**
     * Builds the student-layout text. For a teacher sender the string is the placeholder
     * "announce" plus two spaces (notices only), then a two-character role label, two spaces,
     * "Name:", two spaces and the content. The placeholder and the label are then covered by an
     * icon span and a rounded badge span. Other senders get just "Name:  content". Non-text
     * messages have empty content, so only the prefix is shown.
     */
    private fun buildStudentContent(holder: BaseViewHolder, message: ChatRoomMessage?, mte: MsgTypeEnum?): SpannableString? {
        val content = if (mte == MsgTypeEnum.text) {
            message?.content ?: ""
        } else {
            ""
        }
        var announceIcon = ""
        // Gap between the announce placeholder and the role label. It is cleared below for
        // non-notices so that the badge offsets start at 0.
        var announceSpace = " ".repeat(2)
        var contentPosition = "${viewModel.getSenderDisplayName(message)}:" + " ".repeat(2)
        // A sender counts as a teacher when their accid equals the message's fromAccount; a null
        // teacher list or no match takes the plain branch.
        val sender = viewModel.getTeachers()?.firstOrNull { it.accid == message?.fromAccount }
        if (sender != null) {
            val senderName = " ".repeat(2) + "${viewModel.getSenderDisplayName(message)}:" + " ".repeat(2)
            val roleIcon = if (sender.isMasterTeacher == true) "讲师" else "助教"
            contentPosition = roleIcon + senderName + content
            if (viewModel.isNoticeMessage(message)) {
                announceIcon = "announce"
                contentPosition = announceIcon + " ".repeat(2) + roleIcon + senderName + content
            } else {
                announceSpace = ""
            }
            // Emoji codes in the string are turned into spans here. The span offsets below are
            // taken from contentPosition, so they line up only while the returned text keeps that
            // same length.
            spannableContent = MoonUtil.identifyFaceExpression2SpannableString(
                mContext,
                holder.getView(R.id.text_content),
                contentPosition,
                -1,
                0.45f
            )
            // With a notice, "announce" spans 0..8 and is drawn as the icon; otherwise the range
            // is 0..0 and the icon span covers nothing.
            spannableContent?.apply {
                //设置何种效果（VerticalCenterImageSpan=自定义效果）
                setSpan(
                    VerticalCenterImageSpan(
                        mContext,
                        AppR.drawable.ic_chat_announce
                    ), 0, announceIcon.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val punch_color = UserPrefs.getColor(AppR.color.color_00BB75)
                val punch_text_color = UserPrefs.getColor(R.color.color_ffffff)
                // Badge range worked through: a notice gives 8 + 2 = 10 to 10 + 2 = 12; a
                // non-notice gives 0 to 2, because announceIcon and announceSpace are both empty
                // then.
                setSpan(
                    RoundBackgroundSpan(
                        punch_color, punch_text_color, dpToPxInt(2), dpToPxInt(5)
                    ),
                    announceIcon.length + announceSpace.length, announceIcon.length + roleIcon.length + announceSpace.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val role_color = UserPrefs.getColor(AppR.color.color_E2E3EA)
                // The message body is the last content.length characters. With name "Amy" and
                // content "hi" in a non-notice, the string is label (2) + "  Amy:  " (8) + "hi" =
                // length 12, so the color and the 14dp size cover 10..12.
                setSpan(
                    ForegroundColorSpan(role_color),
                    contentPosition.length - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dpToPxInt(14)),
                    contentPosition.length - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else {
            // Non-teacher sender: the string is only "Name:  " followed by the content, with no
            // icon or badge.
            contentPosition += content
            spannableContent = MoonUtil.identifyFaceExpression2SpannableString(
                mContext,
                holder.getView(R.id.text_content),
                contentPosition,
                -1,
                0.45f
            )
            //寻址及设置何种效果,起始点,结束点
            spannableContent?.apply {
                val role_color = UserPrefs.getColor(AppR.color.color_E2E3EA)
                // The color span starts one character before the content, so it also takes the
                // last separator space. For example, "Bo:  hey" (length 8, content 3) is colored
                // from 4 and sized from 5, both ending at 8.
                setSpan(
                    ForegroundColorSpan(role_color),
                    contentPosition.length - 1 - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dpToPxInt(14)),
                    contentPosition.length - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableContent
    }

    /**
     * Same string layout as buildStudentContent, but for the teacher layout. The role label is
     * drawn as an image chosen by isMasterTeacher instead of a rounded badge, and the announce
     * icon uses the teacher drawable. The body is white, and the TextView's base text color is set
     * per branch, which colors the unspanned prefix.
     */
    private fun buildTeacherContent(holder: BaseViewHolder, message: ChatRoomMessage?, mte: MsgTypeEnum?): SpannableString? {
        val content = if (mte == MsgTypeEnum.text) {
            message?.content ?: ""
        } else {
            ""
        }
        var announceIcon = ""
        var announceSpace = " ".repeat(2)
        var contentPosition = "${viewModel.getSenderDisplayName(message)}:" + " ".repeat(2)
        val sender = viewModel.getTeachers()?.firstOrNull { it.accid == message?.fromAccount }
        if (sender != null) {
            // The base color is set in both branches because the TextView is recycled between
            // teacher and non-teacher senders.
            holder.getView<TextView>(R.id.text_content).setTextColor(UserPrefs.getColor(AppR.color.color_F5F9FF))
            val senderName = " ".repeat(2) + "${viewModel.getSenderDisplayName(message)}:" + " ".repeat(2)
            val roleIcon = if (sender.isMasterTeacher == true) "讲师" else "助教"
            val drawableTeacher = if (sender.isMasterTeacher == true) AppR.drawable.ic_teacher_teacher_cover else AppR.drawable.ic_teacher_assistant_cover
            contentPosition = roleIcon + senderName + content
            if (viewModel.isNoticeMessage(message)) {
                announceIcon = "announce"
                contentPosition = announceIcon + " ".repeat(2) + roleIcon + senderName + content
            } else {
                announceSpace = ""
            }
            spannableContent = MoonUtil.identifyFaceExpression2SpannableString(
                mContext,
                holder.getView(R.id.text_content),
                contentPosition,
                -1,
                0.45f
            )
            spannableContent?.apply {
                //设置何种效果（VerticalCenterImageSpan=自定义效果）
                setSpan(
                    VerticalCenterImageSpan(
                        mContext,
                        AppR.drawable.ic_chat_announce_teacher
                    ), 0, announceIcon.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Same 10..12 or 0..2 range as the student badge, but drawn as an image over the
                // two label characters.
                setSpan(
                    VerticalCenterImageSpan(
                        mContext,
                        drawableTeacher
                    ), announceIcon.length + announceSpace.length, announceIcon.length + roleIcon.length + announceSpace.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val role_color = UserPrefs.getColor(R.color.color_ffffff)
                setSpan(
                    ForegroundColorSpan(role_color),
                    contentPosition.length - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dpToPxInt(14)),
                    contentPosition.length - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        } else {
            holder.getView<TextView>(R.id.text_content).setTextColor(UserPrefs.getColor(AppR.color.color_B5BAC1))
            contentPosition += content
            spannableContent = MoonUtil.identifyFaceExpression2SpannableString(
                mContext,
                holder.getView(R.id.text_content),
                contentPosition,
                -1,
                0.45f
            )
            //寻址及设置何种效果,起始点,结束点
            spannableContent?.apply {
                val role_color = UserPrefs.getColor(R.color.color_ffffff)
                // As in the student builder, the color range starts one character before the
                // content while the size range starts at it.
                setSpan(
                    ForegroundColorSpan(role_color),
                    contentPosition.length - 1 - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(dpToPxInt(14)),
                    contentPosition.length - content.length,
                    contentPosition.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableContent
    }

    /**
     * Shows the row's Lottie view at width by height, loading images from the asset folder name
     * and playing the raw animation resId. Teacher mode scales both sides to 70% (90dp becomes
     * about 63dp) and changes nothing else. Student mode keeps the full size and pushes the
     * animation and the text down by amounts chosen from the height.
     */
    private fun showLottieAnimation(holder: BaseViewHolder,width: Int, height: Int, name: String, resId: Int) {
        if (isTeacherMode) {
            val lottie = holder.getView<LottieAnimationView>(AppR.id.lottie_custom)
            lottie.visibility = View.VISIBLE
            val params = lottie.layoutParams as ConstraintLayout.LayoutParams
            params.width = (width * 0.7f).toInt()
            params.height = (height * 0.7f).toInt()
            lottie.layoutParams = params
            lottie.setImageAssetsFolder(name)
            lottie.setAnimation(resId)
            lottie.playAnimation()
        } else {
            val lottie = holder.getView<LottieAnimationView>(AppR.id.lottie_custom)
            lottie.visibility = View.VISIBLE
            val params = lottie.layoutParams as ConstraintLayout.LayoutParams
            params.width = width
            params.height = height
            // Only the 90dp-tall animations (types 11, 13, 14 and 15) get the 50dp top margin and
            // the 25dp text shift; the 48dp-tall ones get 25dp and 12dp.
            params.topMargin = if (height == dpToPxInt(90)) dpToPxInt(50) else dpToPxInt(25)
            lottie.layoutParams = params
            lottie.setImageAssetsFolder(name)
            lottie.setAnimation(resId)
            lottie.playAnimation()
            val text = holder.getView<TextView>(R.id.text_content)
            // The text is shifted rather than laid out lower. That is why the text branch and the
            // unknown-type branch of convert reset translationY to 0 for recycled holders.
            text.translationY = if (height == dpToPxInt(90)) dpToPxInt(25).toFloat() else dpToPxInt(12).toFloat()
        }
    }

    /**
     * Order matters here. The type branch sets the text and the animation, the notice branch then
     * overrides layout params and background, and the last branch sets line mode and max width,
     * rebuilding the text for custom messages.
     */
    private fun convert(helper: BaseViewHolder, item: ChatRoomMessage?, position: Int) {
        bindTime(helper, item)

        // Message types other than text and custom fall through without touching the text, the
        // animation or the translation.
        when (item?.msgType) {
            MsgTypeEnum.text -> {
                // Reset because a recycled holder may still carry the downward shift from a
                // student-mode animation.
                helper.getView<TextView>(R.id.text_content).translationY = 0f
                helper.getView<TextView>(R.id.text_content).text = buildContent(helper, item)
                helper.getView<LottieAnimationView>(AppR.id.lottie_custom).visibility = View.GONE
            }
            MsgTypeEnum.custom -> {
                // A failed cast or a null attachment gives a null type, which lands in the else
                // branch below.
                val attach = item?.attachment as? DefaultCustomAttachment
                // Each attachment type code maps to its own asset folder and raw animation.
                // Unknown codes are logged, and the animation view is hidden with the text shift reset.
                when (attach?.type) {
                    13 -> {
                        showLottieAnimation(helper,dpToPxInt(90), dpToPxInt(90), "chat_room_heart", AppR.raw.data)
                    }
                    14 -> {
                        showLottieAnimation(helper,dpToPxInt(90), dpToPxInt(90), "chat_room_good", AppR.raw.data_1)
                    }
                    15 -> {
                        showLottieAnimation(helper,dpToPxInt(90), dpToPxInt(90), "chat_room_hand", AppR.raw.data_2)
                    }
                    11 -> {
                        showLottieAnimation(helper,dpToPxInt(90), dpToPxInt(90), "chat_room_one", AppR.raw.data_3)
                    }
                    17 -> {
                        showLottieAnimation(helper,dpToPxInt(80), dpToPxInt(48), "chat_room_hello", AppR.raw.data_4)
                    }
                    12 -> {
                        showLottieAnimation(helper,dpToPxInt(80), dpToPxInt(48), "chat_room_six", AppR.raw.data_5)
                    }
                    19 -> {
                        showLottieAnimation(helper,dpToPxInt(148), dpToPxInt(48), "chat_room_thx", AppR.raw.data_6)
                    }
                    18 -> {
                        showLottieAnimation(helper,dpToPxInt(115), dpToPxInt(48), "chat_room_respect", AppR.raw.data_7)
                    }
                    16 -> {
                        showLottieAnimation(helper,dpToPxInt(171), dpToPxInt(48), "chat_room_amazing", AppR.raw.data_8)
                    }
                    else -> {
                        LogUtils.log("未知的自定义消息类型 ： ${attach?.type}")
                        helper.getView<TextView>(R.id.text_content).translationY = 0f
                        helper.getView<LottieAnimationView>(AppR.id.lottie_custom).visibility = View.GONE
                    }
                }

            }
            else -> {}
        }

        // Only student-mode notices get the full-width boxed look. Every other row gets zero side
        // margins, 1dp vertical margins, wrap_content width and no background, which undoes an
        // earlier notice on a recycled holder.
        if (viewModel.isNoticeMessage(item) && !isTeacherMode) {
            val text = helper.getView<TextView>(R.id.text_content)
            val params = text.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = dpToPxInt(10)
            params.marginEnd = dpToPxInt(10)
            params.topMargin = dpToPxInt(12)
            params.bottomMargin = dpToPxInt(12)
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            text.layoutParams = params
            text.setBackgroundResource(AppR.drawable.shape_4f53ff_2dp)
        } else {
            val text = helper.getView<TextView>(R.id.text_content)
            val params = text.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = dpToPxInt(0)
            params.marginEnd = dpToPxInt(0)
            params.topMargin = dpToPxInt(1)
            params.bottomMargin = dpToPxInt(1)
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            text.layoutParams = params
            text.setBackgroundResource(0)
        }

        // Custom rows show only the sender prefix, because buildContent gives empty content for
        // non-text types. That prefix sits on one ellipsized line capped at 130dp in teacher mode
        // or 160dp in student mode.
        if (item?.msgType == MsgTypeEnum.custom) {
            val text = helper.getView<TextView>(R.id.text_content)
            text.setSingleLine(true)
            text.ellipsize = TextUtils.TruncateAt.END
            val params = text.layoutParams as ConstraintLayout.LayoutParams
            text.maxWidth = dpToPxInt(if (isTeacherMode) 130 else 160)
            text.layoutParams = params
            text.text = buildContent(helper, item)
        } else {
            val text = helper.getView<TextView>(R.id.text_content)
            text.setSingleLine(false)
            val params = text.layoutParams as ConstraintLayout.LayoutParams
            // Text rows wrap freely up to 256dp in teacher mode or the full screen width in
            // student mode, keeping the text already set in the type branch.
            text.maxWidth = if (isTeacherMode) dpToPxInt(256) else getScreenWidth()
            text.layoutParams = params
        }
    }

    /**
     * The time label is shown only for messages whose uuid is in the view model's seen set and
     * hidden otherwise, so recycled rows don't keep another message's time.
     */
    private fun bindTime(helper: BaseViewHolder, item: ChatRoomMessage?) {
        if (viewModel.getSeenMessageUuids().contains(item?.uuid)) {
            helper.getView<TextView>(AppR.id.text_time).apply {
                if (item != null) {
                    text = TimeUtil.getTimeShowStringNoToday(item.time, false)
                    visibility = View.VISIBLE
                }
            }
        } else {
            helper.getView<TextView>(AppR.id.text_time).visibility = View.GONE
        }
    }

    /**
     * Both layouts are registered, and getViewType decides which one is actually inflated.
     */
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(NormalMessageProvider())
        mProviderDelegate.registerProvider(TeacherMessageProvider())
    }

    /**
     * The type depends only on the fixed mode flag, never on the message.
     */
    override fun getViewType(t: ChatRoomMessage?): Int {
        return if (isTeacherMode) 1 else 0
    }

    /**
     * Student-mode row built from item_chat_room_normal; all binding is forwarded to the adapter's
     * convert.
     */
    inner class NormalMessageProvider : BaseItemProvider<ChatRoomMessage, BaseViewHolder>() {
        override fun viewType(): Int = 0
        override fun layout(): Int = AppR.layout.item_chat_room_normal
        override fun convert(helper: BaseViewHolder, data: ChatRoomMessage?, position: Int) {
            this@ChatRoomAdapter.convert(helper, data, position)
        }
    }

    /**
     * Teacher-mode row built from item_chat_room_teacher, bound by the same convert as the student
     * row.
     */
    inner class TeacherMessageProvider : BaseItemProvider<ChatRoomMessage, BaseViewHolder>() {
        override fun viewType(): Int = 1
        override fun layout(): Int = AppR.layout.item_chat_room_teacher
        override fun convert(helper: BaseViewHolder, data: ChatRoomMessage?, position: Int) {
            this@ChatRoomAdapter.convert(helper, data, position)
        }
    }
}
