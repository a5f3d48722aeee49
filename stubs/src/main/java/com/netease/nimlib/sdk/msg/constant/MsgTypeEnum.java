// Stand-in for the NetEase NIM SDK MsgTypeEnum: the message kinds the app reads.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, custom, notification
}
