// Stand-in for the NetEase NIM UIKit UserInfoHelper: the name shown for an account.
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;

public class UserInfoHelper {
    /** The user's name, or the account itself when the IM knows no name. */
    public static String getUserDisplayName(String account) {
        NimUIKit.UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return user != null && user.getName() != null && !user.getName().isEmpty() ? user.getName() : account;
    }
}
