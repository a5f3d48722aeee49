package com.welvenex.parent.module.rank

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.bumptech.glide.RequestBuilder

// Shrunk Lottie, Glide and ConstraintLayout member names the rank screen calls.
internal fun LottieAnimationView.A() = isAnimating

internal fun LottieAnimationView.D() = playAnimation()

internal fun LottieAnimationView.p(listener: Animator.AnimatorListener) = addAnimatorListener(listener)

internal fun LottieDrawable.l0(count: Int) { repeatCount = count }

internal fun LottieDrawable.m0(mode: Int) { repeatMode = mode }

internal fun LottieDrawable.U(composition: LottieComposition?) = setComposition(composition)

internal fun LottieDrawable.e(listener: ValueAnimator.AnimatorUpdateListener) = addAnimatorUpdateListener(listener)

internal fun LottieDrawable.P() = playAnimation()

internal fun LottieDrawable.m() = cancelAnimation()

internal fun <T> LottieTask<T>.f(listener: LottieListener<T>) = addListener(listener)

internal fun <T> RequestBuilder<T>.d() = circleCrop()

internal var ConstraintLayout.LayoutParams.q: Int
    get() = startToStart
    set(value) { startToStart = value }

internal var ConstraintLayout.LayoutParams.s: Int
    get() = endToEnd
    set(value) { endToEnd = value }

internal var ConstraintLayout.LayoutParams.h: Int
    get() = topToTop
    set(value) { topToTop = value }

internal var ConstraintLayout.LayoutParams.k: Int
    get() = bottomToBottom
    set(value) { bottomToBottom = value }
