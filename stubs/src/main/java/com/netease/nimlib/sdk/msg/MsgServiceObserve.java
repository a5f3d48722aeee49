// Stand-in for the NetEase NIM SDK MsgServiceObserve: registers observers of conversations, incoming and revoked messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        LocalIm.observe(LocalIm.recentObservers, observer, register);
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        LocalIm.observe(LocalIm.receiveObservers, observer, register);
    }

    /** No message is ever revoked in the in-memory IM, so the observer is only kept. */
    public void observeRevokeMessage(Observer<IMMessage> observer, boolean register) {
    }
}
