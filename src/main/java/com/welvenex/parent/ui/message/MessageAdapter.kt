/*
 * Binds recent chat sessions into list rows and turns a row tap into opening that chat. convert
 * fills one row's name, avatar, unread badge, time and content according to session type, and
 * wires the row tap and the close view. A tap goes through LoginClickListener, which opens the
 * session at once when the client is logged in; otherwise it logs in with stored credentials and
 * lets LoginCallback open the session on success. Deleting is handed to the shared
 * RecentContactViewModel together with the row position.
 */
package com.welvenex.parent.ui.message

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nim.uikit.widget.MessageAvatarView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.welvenex.parent.R
import app.common.UserPrefs
import app.im.RecentContactViewModel
import app.time.LogUtils
import app.lifecycle.ToastUtils

/**
 * The view model is shared with the fragment that owns the list, and that fragment's deleteStatus
 * observer applies the deletions requested here.
 */
class MessageAdapter(val viewModel: RecentContactViewModel) :
    BaseQuickAdapter<RecentContact, BaseViewHolder>(R.layout.item_rv_message) {

    override fun convert(helper: BaseViewHolder, item: RecentContact?) {
        //粗体字体加载
        helper.getView<TextView>(R.id.tv_nickname).typeface =
            Typeface.create(Typeface.SANS_SERIF, 1)

        // Only P2P and Team sessions set the name and avatar; any other type, or a null item,
        // leaves those views untouched.
        when (item?.sessionType) {
            SessionTypeEnum.P2P -> {
                val friendUser = NIMClient.getService(FriendService::class.java)
                    .getFriendByAccount(item?.contactId)
                // A friend whose extension holds a "curriculum" entry gets it appended, e.g. name
                // X with entry Y shows "X | Y"; a missing friend, extension or entry shows just
                // the name.
                val relation = friendUser?.extension?.get("curriculum")
                if (relation == null) {
                    helper.getView<TextView>(R.id.tv_nickname).text =
                        UserInfoHelper.getUserDisplayName(item?.contactId)
                } else {
                    helper.getView<TextView>(R.id.tv_nickname).text =
                        UserInfoHelper.getUserDisplayName(item?.contactId)?.plus(" | ")?.plus(relation)
                }

                val avatarView: MessageAvatarView = helper.getView(R.id.iv_head)
                avatarView.loadBuddyAvatar(item?.contactId)
            }
            SessionTypeEnum.Team -> {
                item?.contactId?.let { account ->
                    val team = NimUIKit.getTeamProvider().getTeamById(account)
                    // A team that the provider does not know yields an empty name rather than
                    // null.
                    val teamName = team?.name ?: ""
                    helper.getView<TextView>(R.id.tv_nickname).text = teamName
                    val avatarView: MessageAvatarView = helper.getView(R.id.iv_head)
                    avatarView.loadTeamAvatar(account)
                }
            }
            else -> {}
        }

        // A null count is treated as zero. setGone with true makes the badge visible, so a count
        // of 3 shows "3", while 0 hides the badge.
        if ((item?.unreadCount ?: 0) > 0) {
            helper.setGone(R.id.unread_number_tip, true)
            helper.getView<TextView>(R.id.unread_number_tip).text =
                item?.unreadCount?.toString()
        } else {
            helper.setGone(R.id.unread_number_tip, false)
        }
        item?.apply {
            helper.setText(R.id.tv_time,TimeUtil.getTimeShowString(time, true))
        }

        // Null content becomes an empty string before emoji and tag parsing.
        val text = if (item?.content == null) {
            ""
        }else {
            item?.content
        }

        MoonUtil.identifyRecentVHFaceExpressionAndTags(
            mContext,
            helper.getView<View>(R.id.tv_content),
            text,
            -1,
            0.45f
        )

        // Each bind attaches a new listener that captures this row's contact, replacing the
        // listener left by the row's previous item.
        helper.getView<View>(com.netease.nim.uikit.R.id.rl_message_item_layout)
            .setOnClickListener(LoginClickListener(this, item))

        helper.getView<TextView>(R.id.iv_close_message).setOnClickListener {
            LogUtils.log("进来了")
            if (item != null){
                LogUtils.log("进来了有内容")
                viewModel.deleteRecentContact(item,helper.adapterPosition)
            }

        }

    }

    /**
     * Opens the chat screen for P2P or team contacts; a null contact or any other session type
     * does nothing.
     */
    private fun startSession(contact: RecentContact?) {
        when (contact?.sessionType) {
            SessionTypeEnum.P2P -> NimUIKitImpl.startP2PSession(mContext, contact.contactId)
            SessionTypeEnum.Team -> NimUIKitImpl.startTeamSession(mContext, contact.contactId)
            else -> {}
        }
    }

    /**
     * Continues a login started by a row tap. On success it tells the UI kit which account logged
     * in and only then opens the pending session; a failure shows a toast with the error code or
     * the generic error tip.
     */
    private class LoginCallback : RequestCallback<LoginInfo> {
        private val adapter: MessageAdapter
        private val contact: RecentContact?

        constructor(mAdapter: MessageAdapter, contact: RecentContact?) : super() {
            adapter = mAdapter
            this.contact = contact
        }

        override fun onSuccess(param: LoginInfo) {
            NimUIKit.loginSuccess(param.account)
            adapter.startSession(contact)
            LogUtils.log("云信登录成功")
        }

        override fun onException(exception: Throwable) {
            LogUtils.log("云信登录失败")
            ToastUtils.showLong("error ${UserPrefs.getStringById(com.netease.nim.uikit.R.string.im_error_tips)}")
        }

        override fun onFailed(code: Int) {
            LogUtils.log("云信登录失败 $code")
            ToastUtils.showLong("$code ${UserPrefs.getStringById(com.netease.nim.uikit.R.string.im_error_tips)}")
        }
    }

    private class LoginClickListener(
        private val adapter: MessageAdapter,
        private val contact: RecentContact?
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Any status other than LOGINED triggers a login, so the session opens only after the
            // asynchronous callback succeeds.
            if (NIMClient.getStatus() != StatusCode.LOGINED) {
                NimUIKit.login(
                    LoginInfo(UserPrefs.getNimAccount(), UserPrefs.getNimToken()),
                    LoginCallback(adapter, contact)
                )
            } else {
                adapter.startSession(contact)
            }
        }
    }

}
