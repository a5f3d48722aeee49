// Stand-in for the NetEase NIM UIKit NimUIKitImpl: opens the plain session screen of this stand-in for a P2P or team session.
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class NimUIKitImpl {
    public static void startP2PSession(Context context, String account) {
        start(context, account, SessionTypeEnum.P2P);
    }

    public static void startTeamSession(Context context, String tid) {
        start(context, tid, SessionTypeEnum.Team);
    }

    private static void start(Context context, String sessionId, SessionTypeEnum type) {
        if (sessionId == null) return;
        Intent intent = new Intent(context, SessionActivity.class)
                .putExtra(SessionActivity.EXTRA_ACCOUNT, sessionId)
                .putExtra(SessionActivity.EXTRA_TYPE, type);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
