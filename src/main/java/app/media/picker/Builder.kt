package app.media.picker

import android.app.Activity

/** The picker options in the call forms the web screen uses, handed on to MediaLauncher.Builder. */
class Builder {
    private val options = MediaLauncher.Builder()

    fun fromAlbum() { options.setDefaultImage() }
    fun fromCamera() { options.setDefaultVideo() }
    fun allowMultiple(multiple: Boolean) { if (multiple) options.selectMedia() }
    /** The album screen has no camera entry of its own, so there is nothing to switch. */
    fun allowCamera(allow: Boolean) {}
    fun cropPath(path: String) { options.cropImage(path) }
    fun circleCrop(rounded: Boolean) { options.setCropRounded(rounded) }
    fun aspectRatio(aspect: Float) { options.setCropAspect(aspect) }
    fun build() = this
    fun start(activity: Activity) = options.build().launchFromActivity(activity)
}
