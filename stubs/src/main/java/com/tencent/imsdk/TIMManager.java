// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final TIMUserConfig userConfig = new TIMUserConfig();
    private boolean inited;
    private String loginUser;

    public static TIMManager getInstance() { return INSTANCE; }

    public boolean init(Context context, TIMSdkConfig config) {
        inited = true;
        return true;
    }

    public void unInit() {
        inited = false;
        loginUser = null;
        TIMGroupManager.getInstance().clear();
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (!inited) {
            cb.onError(6013, "sdk not initialized");
        } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            cb.onError(6017, "invalid parameters");
        } else {
            loginUser = identifier;
            cb.onSuccess();
        }
    }

    public void logout(TIMCallBack cb) {
        loginUser = null;
        TIMGroupManager.getInstance().clear();
        cb.onSuccess();
    }

    public String getLoginUser() { return loginUser; }

    boolean isLoggedIn() { return loginUser != null; }

    public TIMUserConfig getUserConfig() { return userConfig; }

    public void addMessageListener(TIMMessageListener l) {
        if (l != null) listeners.add(l);
    }

    public void removeMessageListener(TIMMessageListener l) { listeners.remove(l); }

    /** Stand-in only: delivers messages that arrived in the local room to the listeners. */
    public void deliver(List<TIMMessage> msgs) {
        for (TIMMessageListener l : listeners) l.onNewMessages(msgs);
    }

    /** Stand-in only: delivers a group change notice to the group event listener. */
    public void deliverGroupTips(TIMGroupTipsElem elem) {
        if (userConfig.groupEventListener != null) userConfig.groupEventListener.onGroupTipsEvent(elem);
    }
}
