// Stand-in for the NetEase NIM UIKit MsgRevokeFilter: says which revoked messages to ignore.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
