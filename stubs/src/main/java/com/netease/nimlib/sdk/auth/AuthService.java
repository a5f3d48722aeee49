// Stand-in for the NetEase NIM SDK AuthService: logs the account in and out of the in-memory IM.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;

public class AuthService {
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        int code = LocalIm.login(info);
        return InvocationFuture.of(code, info);
    }

    public void logout() {
        LocalIm.logout();
    }
}
