// Stand-in for the NetEase NIM SDK Observer: receives events from the in-memory IM of this stand-in.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
