// Stand-in for the NetEase NIM SDK MsgAttachment: the payload of a custom or notification message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment extends java.io.Serializable {
}
