// Stand-in for the Aliyun short-video SDK's CommonUtil: free storage in bytes.
package com.aliyun.common.utils;

import android.os.Environment;

public class CommonUtil {
    public static long SDFreeSize() {
        return Environment.getDataDirectory().getUsableSpace();
    }
}
