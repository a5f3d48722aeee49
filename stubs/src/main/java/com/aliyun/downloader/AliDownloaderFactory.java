// Stand-in for the Aliyun player SDK's AliDownloaderFactory: makes the local AliMediaDownloader stand-in.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader(context);
    }
}
