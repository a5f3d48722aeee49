// Stand-in for the NetEase NIM SDK MsgService: conversations, unread counts and sending in the in-memory IM.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {
    public InvocationFuture<List<RecentContact>> queryRecentContacts(int limit) {
        boolean online = LocalIm.getStatus() == StatusCode.LOGINED;
        return InvocationFuture.of(online ? 200 : 1000, online ? LocalIm.queryRecents(limit) : null);
    }

    public void deleteRecentContact(RecentContact recent) {
        LocalIm.deleteRecent(recent);
    }

    public int getTotalUnreadCount() {
        return LocalIm.totalUnread();
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return InvocationFuture.of(LocalIm.send(message), null);
    }

    /** The stand-in holds no word list, so every text may be sent as it is. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }
}
