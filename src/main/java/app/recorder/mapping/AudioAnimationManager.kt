/*
 * Holds two looping translate animations for a pair of image views and starts or clears them
 * together. setupAnimations must run first, because it fills the lateinit fields; calling
 * startAnimations or stopAnimations before it throws UninitializedPropertyAccessException.
 */
package app.recorder.mapping

import android.app.Activity
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.welvenex.parent.R

class AudioAnimationManager {
    private lateinit var firstAnimation: TranslateAnimation; private lateinit var secondAnimation: TranslateAnimation
    private lateinit var firstImage: ImageView; private lateinit var secondImage: ImageView

    /**
     * 设置动画。
     */
    fun setupAnimations(activity: Activity, iv1: ImageView, iv2: ImageView) {
        firstImage = iv1
        secondImage = iv2


        // The cast throws ClassCastException if the anim resource is not a translate animation.
        firstAnimation = AnimationUtils.loadAnimation(activity, R.anim.tramslate_translate_anim) as TranslateAnimation
        firstAnimation.apply {
            // With Int.MAX_VALUE repeats the animation in practice keeps running until
            // clearAnimation is called.
            repeatCount = Int.MAX_VALUE
            startTime = 0
        }
        firstImage.animation = firstAnimation

        secondAnimation = AnimationUtils.loadAnimation(activity, R.anim.tramslate_translate_anim1) as TranslateAnimation
        secondAnimation.apply {
            startTime = 0
            repeatCount = Int.MAX_VALUE
        }
        secondImage.animation = secondAnimation
    }

    /**
     * 开始动画。
     */
    fun startAnimations() {
        firstImage.startAnimation(firstAnimation)
        secondImage.startAnimation(secondAnimation)
    }

    /**
     * 停止动画。
     */
    fun stopAnimations() {
        firstImage.clearAnimation()
        secondImage.clearAnimation()
    }
}
