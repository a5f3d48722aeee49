// Stand-in for the NetEase NIM UIKit FileUtils: the file deletions and directory creation the app calls.
package com.netease.nim.uikit.common.util.log.sdk.util;

import java.io.File;
import java.util.List;

public class FileUtils {
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.delete());
    }

    public static void deleteFileList(List<File> files) {
        if (files != null) for (File file : files) deleteFile(file);
    }

    /** Deletes everything inside the directory, keeping the directory. */
    public static boolean deleteFilesInDir(String dirPath) {
        File[] files = dirPath == null ? null : new File(dirPath).listFiles();
        if (files == null) return false;
        boolean ok = true;
        for (File file : files) {
            if (file.isDirectory()) ok &= deleteFilesInDir(file.getPath());
            ok &= file.delete();
        }
        return ok;
    }

    public static boolean createOrExistsDir(String dirPath) {
        File dir = dirPath == null ? null : new File(dirPath);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }
}
