// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not on Maven Central): only the members the app calls.
// No share target (WeChat) is installed on this host, so every share reports an error to its listener.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Results of a share activity; none is ever started here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
