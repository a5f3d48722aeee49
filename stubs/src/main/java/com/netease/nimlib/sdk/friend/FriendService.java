// Stand-in for the NetEase NIM SDK FriendService: looks a friend up in the in-memory IM.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.friend.model.Friend;

public class FriendService {
    public Friend getFriendByAccount(String account) {
        return LocalIm.getFriend(account);
    }
}
