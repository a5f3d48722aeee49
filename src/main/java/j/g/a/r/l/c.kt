// Glide's CustomTarget (com.bumptech.glide.request.target) under its shrunk name and member
// names: d is onLoadFailed, e is onResourceReady.
package j.g.a.r.l

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class c<T : Any>(width: Int, height: Int) : CustomTarget<T>(width, height) {
    open fun d(errorDrawable: Drawable?) {}

    abstract fun e(resource: T, transition: Transition<in T>?)

    override fun onLoadFailed(errorDrawable: Drawable?) = d(errorDrawable)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = e(resource, transition)

    override fun onLoadCleared(placeholder: Drawable?) {}
}
