package com.welvenex.parent.module.job

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

// Shrunk names of LottieAnimationView members the job card calls: D is playAnimation, p is
// addAnimatorListener.
internal fun LottieAnimationView.D() = playAnimation()

internal fun LottieAnimationView.p(listener: Animator.AnimatorListener) = addAnimatorListener(listener)
