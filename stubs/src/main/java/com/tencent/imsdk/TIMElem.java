// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

public class TIMElem {
    protected TIMElemType type = TIMElemType.Invalid;

    public TIMElemType getType() {
        return type;
    }
}
