// Stand-in for the NetEase NIM SDK NIMSDK: shortcut to the services of NIMClient.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;

public class NIMSDK {
    public static AuthService getAuthService() {
        return NIMClient.getService(AuthService.class);
    }
}
