// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): only the members the app calls.
// No share target (WeChat) is installed on this host, so every share reports an error to its listener.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform = SHARE_MEDIA.GENERIC;
    private UMShareListener listener;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the share, then reports on the main thread that no app can take it (the SDK's code 2008, app not installed). */
    public void share() {
        final UMShareListener l = listener;
        if (l == null) return;
        final SHARE_MEDIA p = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            l.onError(p, new Throwable("错误码：2008 错误信息：No app for " + p + " is installed"));
        });
    }
}
