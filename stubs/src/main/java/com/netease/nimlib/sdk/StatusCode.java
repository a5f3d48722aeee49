// Stand-in for the NetEase NIM SDK StatusCode: the online states of the IM login.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, PWD_ERROR
}
