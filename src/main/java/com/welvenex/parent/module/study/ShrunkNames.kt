package com.welvenex.parent.module.study

import android.graphics.Bitmap
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation

// Shrunk Glide and Lottie member names the study views call.
internal fun RequestManager.v(model: Any?) = load(model)

internal fun <T> RequestBuilder<T>.d() = circleCrop()

internal fun <T> RequestBuilder<T>.a0(resourceId: Int) = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.j(resourceId: Int) = error(resourceId)

internal fun <T> RequestBuilder<T>.q0(vararg transformations: Transformation<Bitmap>) = transform(*transformations)

internal fun <T> RequestBuilder<T>.F0(view: ImageView) = into(view)

internal fun LottieAnimationView.D() = playAnimation()
