/*
 * Lists recent one-to-one and team sessions with name, avatar, time, preview text and an unread
 * marker. A tap on a row checks the NIM status: if the client is not logged in, it logs in with
 * the stored account and token and opens the session only in the success callback; otherwise it
 * opens the session at once. The delete button passes the item and its current position to the
 * view model. The read button calls the listener given to setListener, which is null until that
 * call.
 */
package com.welvenex.parent.module.message

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nim.uikit.widget.MessageCenterAvatarView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.model.Team
import app.common.UserPrefs
import app.messages.inbox.RecentContactViewModel
import app.time.LogUtils
import app.lifecycle.ToastUtils

class MessageCenterAdapter(
    private val viewModel: RecentContactViewModel
) : BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.message_center_item) {
    private var listener: ((RecentContact) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: RecentContact?) {
        val container: LinearLayout = helper.getView(R.id.lin_load_more)
        // The load-more container shows only on the last row, where the position equals size minus
        // one.
        container.setVisibility(if (helper.adapterPosition == mData.size - 1) View.VISIBLE else View.GONE)
        helper.getView<View>(R.id.top_line).setVisibility(View.GONE)
        helper.getView<View>(R.id.bottom_line).setVisibility(View.GONE)
        val nicknameView: TextView = helper.getView(R.id.tv_nickname)
        nicknameView.setTypeface(
            Typeface.create(
                Typeface.SANS_SERIF,
                Typeface.BOLD
            )
        )
        //获取对应view控件
        when (item?.sessionType) {
            SessionTypeEnum.P2P -> {
                val userInfo =
                    NIMClient.getService(FriendService::class.java)
                        .getFriendByAccount(item?.contactId)
                // When the friend's extension has a curriculum, the name becomes "display name |
                // curriculum", for example "Name | Math".
                val curriculum = userInfo?.extension?.get("curriculum")
                if (curriculum == null) {
                    helper.getView<TextView>(R.id.tv_nickname)
                        .setText(UserInfoHelper.getUserDisplayName(item?.contactId))
                } else {
                    val displayName = UserInfoHelper.getUserDisplayName(item?.contactId)
                    // A null display name leaves the nickname null even though a curriculum
                    // exists.
                    val nickname = if (displayName !== null) {
                        displayName + " | " + curriculum
                    } else {
                        null
                    }
                    helper.getView<TextView>(R.id.tv_nickname).text = nickname
                }
                helper.getView<MessageCenterAvatarView>(R.id.portrait).loadBuddyAvatar(item?.contactId)
            }

            SessionTypeEnum.Team -> {
                val contactId = item?.contactId
                if (contactId != null) {
                    val team: Team? = NimUIKit.getTeamProvider().getTeamById(contactId)
                    // A team the provider cannot find still shows the "班级·" prefix with an empty
                    // name after it.
                    val teamName = team?.name ?: ""
                    val info = "班级·" + teamName
                    helper.getView<TextView>(R.id.tv_nickname).setText(info)
                    helper.getView<MessageCenterAvatarView>(R.id.portrait).loadTeamAvatar(contactId)
                }
            }

            else -> {}
        }

        // setGone here takes true to mean visible, so an unread count above zero shows the tip
        // with empty text instead of the number.
        if ((item?.unreadCount ?: 0) > 0) {
            helper.setGone(R.id.unread_number_tip, true)
            helper.getView<TextView>(R.id.unread_number_tip).text = ""
        } else {
            helper.setGone(R.id.unread_number_tip, false)
        }
        if (item != null) {
            helper.setText(
                R.id.date_time_label,
                TimeUtil.getTimeShowString(item.time, true)
            )
        }

        val contentView: View = helper.getView(R.id.message_item_content)
        // A null item shows an empty preview.
        MoonUtil.identifyRecentVHFaceExpressionAndTags(
            mContext,
            contentView,
            item?.content ?: "",
            -1,
            0.45f
        )
        helper.getView<View>(R.id.rl_message_item_layout).setOnClickListener(
            LoginClickListener(
                item
            )
        )
        helper.getView<TextView>(R.id.clearMessage).setOnClickListener {
            if (item != null) {
                // The position is read when the button is clicked, not when the row is bound, so
                // it matches the row's place at that moment.
                viewModel.deleteRecentContact(item, helper.adapterPosition)
            }
        }
        helper.getView<TextView>(R.id.read_message).setOnClickListener {
            // Nothing happens until setListener has been called.
            item?.let { listener?.invoke(it) }
        }

    }

    fun getViewModel(): RecentContactViewModel {
        return viewModel
    }


    fun setListener(listener: (RecentContact) -> Unit) {
        this.listener = listener
    }

    /**
     * Each bind creates a new listener that holds the contact captured for that row.
     */
    inner class LoginClickListener constructor(//传递参数
        private val contact: RecentContact?
    ) : View.OnClickListener {

        inner class LoginCallback : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo) {
                NimUIKit.loginSuccess(param.account)

                // The session opens only after a successful login; on failure or an exception a
                // toast is shown and no session opens.
                open(contact)
                LogUtils.log("云信登录成功")
            }

            override fun onFailed(code: Int) {
                LogUtils.log("云信登录失败 $code")
                ToastUtils.showLong(
                    "$code " + UserPrefs.getStringById(R.string.im_error_tips)
                )
            }

            override fun onException(exception: Throwable) {
                LogUtils.log("云信登录失败")
                ToastUtils.showLong("error " + UserPrefs.getStringById(R.string.im_error_tips))
            }
        }

        override fun onClick(v: View) {
            // Any status other than LOGINED starts a new login before the session opens.
            if (NIMClient.getStatus() != StatusCode.LOGINED) {
                NimUIKit.login(LoginInfo(UserPrefs.getNimAccount(), UserPrefs.getNimToken()), LoginCallback())
            } else {
                open(contact)
            }
        }
    }

    /**
     * A null contact or any session type other than P2P or Team does nothing.
     */
    fun open(contact: RecentContact?) {
        when (contact?.sessionType) {
            SessionTypeEnum.P2P -> NimUIKitImpl.startP2PSession(mContext, contact?.contactId)
            SessionTypeEnum.Team -> NimUIKitImpl.startTeamSession(mContext, contact?.contactId)
            else -> {}
        }
    }
}
