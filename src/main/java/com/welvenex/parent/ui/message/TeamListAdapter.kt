/*
 * Binds each Team to a row that shows its icon and name, and opens the team's chat session when
 * the row is tapped. Opening a session needs an active NIM login. If the client is not logged in,
 * the tap first logs in with the account and token stored in UserPrefs and opens the session only
 * in the success callback. Otherwise it opens the session directly. Failures only log and show a
 * long toast, and no session is opened.
 */
package com.welvenex.parent.ui.message

import android.widget.RelativeLayout
import android.widget.TextView
import app.common.UserPrefs
import app.ext.setIntervalClickListener
import app.im.TeamListViewModel
import app.lifecycle.showLong
import app.time.log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.team.model.Team
import com.welvenex.parent.R

class TeamListAdapter constructor(viewModel: TeamListViewModel) : BaseQuickAdapter<Team, BaseViewHolder>(R.layout.home_list_team_item) {
    override fun convert(helper: BaseViewHolder, team: Team?) {
        helper.getView<HeadImageView>(R.id.head_image_view).loadTeamIconByTeam(team)
        helper.getView<TextView>(R.id.contacts_item_name).text = team?.name
        helper.getView<RelativeLayout>(R.id.team_main).setIntervalClickListener {
            // Checked on every tap, so a connection that dropped after the list loaded triggers a
            // fresh login before the session opens.
            if (NIMClient.getStatus() != StatusCode.LOGINED) {
                NimUIKit.login(
                    LoginInfo(UserPrefs.getNimAccount(), UserPrefs.getNimToken()),
                    object : RequestCallback<LoginInfo> {
                        override fun onSuccess(param: LoginInfo) {
                            NimUIKit.loginSuccess(param.account)
                            // team?.id passes null when the row's item is null.
                            NimUIKit.startTeamSession(mContext, team?.id)
                            "云信登录成功".log()
                        }
                        override fun onFailed(code: Int) {
                            "云信登录失败 $code".log()
                            // The toast text is the numeric failure code followed by a space and
                            // the localized tip, so for code 302 it starts with "302 ".
                            code.toString().plus(" ${UserPrefs.getStringById(com.netease.nim.uikit.R.string.im_error_tips)}").showLong()
                        }
                        override fun onException(exception: Throwable) {
                            "云信登录失败".log()
                            "error ${UserPrefs.getStringById(com.netease.nim.uikit.R.string.im_error_tips)}".showLong()
                        }
                    })
            }else{
                NimUIKit.startTeamSession(mContext, team?.id)
            }
        }
    }
}
