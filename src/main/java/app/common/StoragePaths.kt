/*
 * Resolves app storage directories each time a getter is read. It checks the disk and creates any
 * missing directory. init records the internal cache directory and its parent, which is used as
 * the root. The external getters prefer the app's external cache directory or its parent and fall
 * back to those internal paths. The images, Library and temp getters return null when their
 * directory cannot be created. RiseApp.context must be ready before this object is first touched.
 */
package app.common

import android.os.Environment
import com.welvenex.parent.app.RiseApp
import java.io.File

object StoragePaths {
    val cacheDirPath: String
    /**
     * Parent of the internal cache directory. It is set once in init and is read through
     * rootDirPath.
     */
    private var root: String? = null

    private val rootDirPath: String?
        get () = root

    /**
     * Never null: when the external cache is missing or cannot be created, the internal
     * cacheDirPath is returned instead.
     */
    val externalCachePath: String
        get () {
            var path: String? = null
            val cacheDir = RiseApp.context.externalCacheDir
            if (cacheDir != null) {
                if (cacheDir.exists()) {
                    path = cacheDir.absolutePath
                } else if (cacheDir.mkdirs()) {
                    path = cacheDir.absolutePath
                }
            }
            return if (path != null && path.isNotEmpty()) path else cacheDirPath
        }

    val externalRootPath: String?
        get () {
            var path: String? = null
            val cacheDir = RiseApp.context.externalCacheDir
            // The app-specific external directory one level above the external cache directory.
            val rootDir = cacheDir?.parentFile
            if (rootDir != null) {
                if (rootDir.exists()) path = rootDir.absolutePath
                else if (rootDir.mkdirs()) path = rootDir.absolutePath
            }
            return if (path != null && path.isNotEmpty()) path else rootDirPath
        }

    val imagesPath: String?
        get () {
            val dir = File(externalRootPath, "images")
            val path: String?

            path = if (dir.exists()) dir.absolutePath
            else if (dir.mkdirs()) dir.absolutePath
            else null

            return path
        }

    fun librarySubPath(name: String?): String? {
        // Each call first goes through libraryPath, which may create Library itself. A null name
        // makes java.io.File throw NullPointerException.
        val dir = File(libraryPath, name)
        val path: String?

        path = if (dir.exists()) dir.absolutePath
        else if (dir.mkdirs()) dir.absolutePath
        else null

        return path
    }


    val libraryPath: String?
        get () {
            val dir = File(externalRootPath, "Library")
            val path: String?

            path = if (dir.exists()) dir.absolutePath
            else if (dir.mkdirs()) dir.absolutePath
            else null

            return path
        }

    val tempPath: String?
        get () {
            // Built under the internal root, not the external one, so it does not depend on
            // external storage.
            val dir = File(rootDirPath, "temp")
            val path: String?
            path = if (dir.exists()) dir.absolutePath
            else if (dir.mkdirs()) dir.absolutePath
            else null
            return path
        }

    init {
        var file = Environment.getDataDirectory()
        if (file != null) {
            if (file.exists()) file.absolutePath
            else if (file.mkdirs()) file.absolutePath
        }
        // cacheDirPath has no initializer, so it must be assigned here.
        cacheDirPath = RiseApp.context.cacheDir.absolutePath

        root = RiseApp.context.cacheDir.parent

        file = Environment.getExternalStorageDirectory()
        if (file != null) {
            if (file.exists()) file.absolutePath
            else if (file.mkdirs()) file.absolutePath
        }

    }

    @JvmName("externalCachePathOf") fun getExternalCachePath(): String = externalCachePath

    @JvmName("imagesPathOf") fun getImagesPath(): String? = imagesPath

    @JvmName("tempPathOf") fun getTempPath(): String? = tempPath

    /**
     * No rename is needed here because librarySubPath is a function, not a property.
     */
    fun getLibrarySubPath(name: String?): String? = librarySubPath(name)

    /** StoragePaths.StorageUtils.getLibrarySubPath(..), as a caller writes it. */
    val StorageUtils: StoragePaths get() = this
}
