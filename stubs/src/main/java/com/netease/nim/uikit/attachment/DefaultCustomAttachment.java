// Stand-in for the NetEase NIM UIKit DefaultCustomAttachment: a custom message payload identified by its type.
package com.netease.nim.uikit.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class DefaultCustomAttachment implements MsgAttachment {
    private final int type;

    public DefaultCustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
