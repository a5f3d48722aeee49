// Stand-in for the Aliyun short-video SDK's CommonUtil: free space, in bytes, of the storage the SD card stands for.
package com.aliyun.common.utils;

import android.os.Environment;

public class CommonUtil {
    public static long SDFreeSize() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
