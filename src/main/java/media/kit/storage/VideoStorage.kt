package media.kit.storage

import app.media2.StorageDirs

/** Where saved videos go: the camera's video folder. */
val videosDir: String
    get() = StorageDirs.getVideoDir().toString()
