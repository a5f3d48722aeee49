package app.ext

import android.app.Activity

/** The property form of isOrientationLandscape() that the classroom screen reads. */
val Activity.isOrientationLandscape: Boolean get() = isOrientationLandscape()
