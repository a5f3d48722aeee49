// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): only the members the app calls.
// No share target (WeChat) is installed on this host, so every share reports an error to its listener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);
    void onResult(SHARE_MEDIA platform);
    void onError(SHARE_MEDIA platform, Throwable t);
    void onCancel(SHARE_MEDIA platform);
}
