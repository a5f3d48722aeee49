// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMGroupDetailInfo {
    private final Map<String, byte[]> custom = new HashMap<>();

    public Map<String, byte[]> getCustom() { return custom; }
}
