// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A group change notice: the group and its changed fields (key and content). */
public class TIMGroupTipsElem extends TIMElem {
    private final String groupId;
    private final List<TIMGroupTipsElemGroupInfo> groupInfoList = new ArrayList<>();

    public TIMGroupTipsElem(String groupId) {
        this.groupId = groupId;
        type = TIMElemType.GroupTips;
    }

    public String getGroupId() { return groupId; }

    public List<TIMGroupTipsElemGroupInfo> getGroupInfoList() { return groupInfoList; }
}
