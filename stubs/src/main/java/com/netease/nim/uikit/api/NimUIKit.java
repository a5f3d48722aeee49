// Stand-in for the NetEase NIM UIKit NimUIKit: login through the IM stand-in, user and team lookups, opening sessions.
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.model.Team;

public class NimUIKit {
    private static String account;
    private static MsgRevokeFilter msgRevokeFilter;
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    public static void loginSuccess(String loggedInAccount) {
        account = loggedInAccount;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKitImpl.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKitImpl.startTeamSession(context, tid);
    }

    public static class TeamProvider {
        /** Null for a team the IM does not know. */
        public Team getTeamById(String id) {
            return LocalIm.getTeam(id);
        }
    }

    public static class UserInfoProvider {
        /** Null for an account the IM does not know. */
        public UserInfo getUserInfo(String account) {
            String[] user = LocalIm.getUser(account);
            return user == null ? null : new UserInfo(account, user[0], user[1]);
        }
    }

    public static class UserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        UserInfo(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
