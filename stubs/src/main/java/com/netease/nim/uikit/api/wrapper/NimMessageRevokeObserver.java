// Stand-in for the NetEase NIM UIKit NimMessageRevokeObserver: observer of revoked messages (none are revoked in the IM stand-in).
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimMessageRevokeObserver implements Observer<IMMessage> {
    @Override
    public void onEvent(IMMessage message) {
    }
}
