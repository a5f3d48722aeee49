/*
 * Loads the team list from the IM SDK into LiveData, along with a numeric load status.
 * ensureLoggedInAndLoadTeams publishes a status based on connectivity and logs in through NimUIKit
 * with the stored credentials when the SDK isn't LOGINED. It then calls queryTeamList, which
 * replaces the status and, when teams come back, the list.
 */
package app.im

import androidx.lifecycle.MutableLiveData
import app.common.UserPrefs
import app.graphql.BaseViewModel2
import app.navigation.NetworkUtils
import app.time.AppContext
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team

class TeamListViewModel : BaseViewModel2() {
    val teams = MutableLiveData<List<Team>>()
    val loadStatus = MutableLiveData<Int>()

    /**
     * Publishes 5224 when connected and 5223 when not. Every later path overwrites this first
     * value.
     */
    fun ensureLoggedInAndLoadTeams() {
        if (NetworkUtils.isConnected(AppContext.application)) {
            loadStatus.value = 5224
        } else {
            loadStatus.value = 5223
        }
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            queryTeamList()
        } else {
            val loginInfo = LoginInfo(UserPrefs.nimAccount, UserPrefs.nimToken)
            NimUIKit.login(loginInfo, object : RequestCallback<LoginInfo> {
                override fun onSuccess(param: LoginInfo) {
                    NimUIKit.loginSuccess(param.account)
                    queryTeamList()
                }

                // A login failure or exception sets 5220 when connected and 5223 when not, and the
                // team query is not attempted.
                override fun onFailed(code: Int) {
                    if (NetworkUtils.isConnected(AppContext.application)) {
                        loadStatus.value = 5220
                    } else {
                        loadStatus.value = 5223
                    }
                }

                override fun onException(exception: Throwable) {
                    if (NetworkUtils.isConnected(AppContext.application)) {
                        loadStatus.value = 5220
                    } else {
                        loadStatus.value = 5223
                    }
                }
            })
        }
    }

    /**
     * An empty list sets 5222 and leaves teams at its previous value. A non-empty list sets 5221
     * before the list, so status observers run first. Failures map to 5220 or 5223 by
     * connectivity, as in the login path.
     */
    private fun queryTeamList() {
        NIMClient.getService(TeamService::class.java).queryTeamList()
            .setCallback(object : RequestCallback<List<Team>> {
                override fun onSuccess(teams: List<Team>) {
                    if (teams.isNotEmpty()) {
                        loadStatus.value = 5221
                        // The qualified name is needed because the callback parameter teams
                        // shadows the LiveData field.
                        this@TeamListViewModel.teams.value = teams
                    } else {
                        loadStatus.value = 5222
                    }
                }

                override fun onFailed(code: Int) {
                    if (NetworkUtils.isConnected(AppContext.application)) {
                        loadStatus.value = 5220
                    } else {
                        loadStatus.value = 5223
                    }
                }

                override fun onException(throwable: Throwable) {
                    if (NetworkUtils.isConnected(AppContext.application)) {
                        loadStatus.value = 5220
                    } else {
                        loadStatus.value = 5223
                    }
                }
            })
    }
}
