// Stand-in for the Tencent IM SDK (imsdk, native libImSDK): a local group chat kept in memory; joins and logins succeed locally.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    private TIMConversation conversation = new TIMConversation(TIMConversationType.Invalid, "");

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() { return elems.size(); }

    public TIMElem getElement(int i) { return elems.get(i); }

    public TIMConversation getConversation() { return conversation; }

    /** Stand-in only: the conversation this message arrives in. */
    public void setConversation(TIMConversation conversation) { this.conversation = conversation; }
}
