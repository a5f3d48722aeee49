/*
 * Measures, formats and deletes the app's internal and external cache directories, and picks a
 * directory for stored files. getCacheSize sums getDirectorySize over both cache directories, and
 * formatCacheSize turns that byte count into text. isCacheUsable and clearAllCache both delete the
 * two directories in turn. No state is kept, so the methods can be called in any order.
 */
package app.cache

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.DecimalFormat

/**
 * @description 缓存帮助类
 */
object CacheHelper {
    /**
     * 依次处理内部缓存目录和外部缓存目录，外部缓存目录不存在时视为成功
     *
     * @return 两者均成功时返回 true，否则返回 false
     */
    fun isCacheUsable(context: Context): Boolean {
        val cacheDir = context.cacheDir
        // The external cache is deleted only when this internal deletion returned true; otherwise
        // the method returns false without touching it.
        val ok = cacheDir.deleteRecursively()
        if (ok) {
            val externalCacheDir = context.externalCacheDir
            // A null external cache directory counts as success.
            if (externalCacheDir != null) {
                return externalCacheDir.deleteRecursively()
            }
            return true
        }
        return false
    }

    /**
     * 判断外部存储是否被正常装载
     *
     * [Environment.MEDIA_MOUNTED] sd卡存在并且可以进行读写
     *
     * @return true或false
     */
    val isExternalStorageMounted: Boolean
        get() {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

    /**
     * 获取缓存大小（内部缓存目录与外部缓存目录之和）
     */
    fun getCacheSize(context: Context): Long {
        return getDirectorySize(context.cacheDir) + getDirectorySize(context.externalCacheDir)
    }

    /**
     * 返回格式化的缓存大小
     */
    fun formatCacheSize(
        context: Context
    ): String {
        val df = DecimalFormat("#.##")
        val cacheSize = getCacheSize(context)
        // Units step by 1024. For 1536 bytes, 1536/1024 = 1.5 is not below 1, but 1.5/1024 is, so
        // the result is "1.5KB". Anything of 1024 KB or more is shown in MB.
        if (cacheSize == 0L) {
            return "0 B"
        } else if (cacheSize / 1024.0 < 1) {
            return df.format(cacheSize) + "B"
        } else if (cacheSize / 1024.0 / 1024.0 < 1) {
            return df.format(cacheSize / 1024.0) + "KB"
        } else {
            return df.format(cacheSize / 1024.0 / 1024.0) + "MB"
        }
    }

    /**
     * 获取文件存储目录
     *
     * 外部存储已装载时使用 getExternalFilesDir(null)，获取不到时使用内部存储 getFilesDir()；
     * 外部存储未装载时使用 getFilesDir()
     */
    fun getStorageDir(context: Context): File {
        return if (isExternalStorageMounted) context.getExternalFilesDir(null) ?: context.filesDir
        else context.filesDir
    }

    /**
     * 获取文件夹大小
     */
    fun getDirectorySize(directory: File?): Long {
        var totalSize = 0L
        if (directory != null) {
            // walk visits the directory and everything under it, but only regular files add their
            // length. A null directory gives 0.
            val list = directory.walk()
            if (list != null) {
                for (file in list) {
                    if (file.isFile) {
                        totalSize += file.length()
                    }
                }
            }
        }
        return totalSize
    }

    /** Deletes the internal and external cache directories (see isCacheUsable). */
    fun clearAllCache(context: Context): Boolean = isCacheUsable(context)
}
