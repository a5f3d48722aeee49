// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, TIMGroupDetailInfo> joined = new HashMap<>();

    public static TIMGroupManager getInstance() { return INSTANCE; }

    /** Joining needs a login; joining twice answers 10013 (already a member) as the SDK does. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        if (!TIMManager.getInstance().isLoggedIn()) {
            cb.onError(6014, "not logged in");
        } else if (joined.containsKey(groupId)) {
            cb.onError(10013, "already group member");
        } else {
            joined.put(groupId, new TIMGroupDetailInfo());
            cb.onSuccess();
        }
    }

    /** The locally cached info of a joined group, or null. */
    public TIMGroupDetailInfo queryGroupInfo(String groupId) { return joined.get(groupId); }

    void clear() { joined.clear(); }
}
