package com.welvenex.parent.module.course

import com.airbnb.lottie.LottieAnimationView

// Shrunk Lottie member names the lesson card calls: B is loop, D is playAnimation.
@Suppress("DEPRECATION")
internal fun LottieAnimationView.B(loop: Boolean) = loop(loop)

internal fun LottieAnimationView.D() = playAnimation()
