// Stand-in for the NetEase NIM SDK Friend: a friend account with its extension fields.
package com.netease.nimlib.sdk.friend.model;

import java.util.Map;

public class Friend {
    private final String account;
    private final Map<String, Object> extension;

    public Friend(String account, Map<String, Object> extension) {
        this.account = account;
        this.extension = extension;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }
}
