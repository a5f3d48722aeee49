package com.welvenex.parent.ui.course

import com.airbnb.lottie.LottieAnimationView

// Shrunk Lottie member names the course screens call.
internal fun LottieAnimationView.D() = playAnimation()
