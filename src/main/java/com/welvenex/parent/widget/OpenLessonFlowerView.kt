/*
 * Shows a banner of who sent flowers to the teacher, with a flower count. The banner slides in
 * from the right, holds, then slides out to the left while it fades in and out. addSender queues a
 * name and starts both animator sets if they are idle. When the show set starts, its listener
 * turns the queue into the two texts and empties the queue. When the show set ends, it restarts
 * both sets if more names arrived in the meantime. setMyselfNickName should be called before
 * senders arrive so the viewer's own name can be put first.
 */
package com.welvenex.parent.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.getScreenWidth
import com.welvenex.parent.R

class OpenLessonFlowerView(context: Context) : FrameLayout(context) {

    /**
     * Names queued since the last banner started. Duplicates are kept, and each entry counts as
     * one flower.
     */
    private var senderNames = arrayListOf<String>()

    // 显示送花的人
    private var displayNames = ""

    // 自己的名字
    private var myselfNickName = ""

    /**
     * Slide-in covers the first half of the 0..1 range and slide-out the second half. See the
     * translation listeners for the pixel mapping.
     */
    private var slideInAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 0.5f).apply {
        interpolator = DecelerateInterpolator()
        duration = 500
    }

    private var slideOutAnimator: ValueAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = 500
    }

    private var fadeInAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500
    }

    private var fadeOutAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 500
    }

    /**
     * AnimatorSet.Builder makes slide-out wait for both slide-in and a 2500 ms delay. Both of
     * those start together, so slide-out runs from about 2500 ms to 3000 ms.
     */
    private val showAnimatorSet: AnimatorSet = AnimatorSet().apply {
        play(slideOutAnimator).after(slideInAnimator).after(2500)
    }

    private val hideAnimatorSet: AnimatorSet = AnimatorSet().apply {
        // Same timing for alpha: the banner is fully opaque by 500 ms and fades out between 2500
        // and 3000 ms.
        play(fadeOutAnimator).after(fadeInAnimator).after(2500)
    }

    init {
        inflate(context, R.layout.open_lesson_flower_layout, this)
        visibility = GONE

        showAnimatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // size is taken before the own name is removed, so the count includes the viewer's
                // own flower.
                val hasSelfSend = senderNames.contains(myselfNickName)
                val size = senderNames.size
                if (hasSelfSend) {
                    // remove drops only the first occurrence, so further copies of the own name
                    // stay in the joined list.
                    senderNames.remove(myselfNickName)
                }
                // Joins the names with "、" and leaves none after the last, for example ["A", "B"]
                // becomes "A、B".
                senderNames.forEachIndexed { index, s ->
                    displayNames += if (index != senderNames.size - 1) {
                        "$s、"
                    } else {
                        s
                    }
                }
                if (hasSelfSend) {
                    if (senderNames.size == 0) {
                        findViewById<TextView>(R.id.text_name).text = myselfNickName
                    } else {
                        findViewById<TextView>(R.id.text_name).text = "$myselfNickName、$displayNames"
                    }

                } else {
                    findViewById<TextView>(R.id.text_name).text = "$displayNames"
                }
                findViewById<TextView>(R.id.text_flower).text = "送给老师 $size 朵花花"
                // Clearing here means names added while the banner runs wait for the next round.
                senderNames.clear()
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                // displayNames is built with +=, so it must be reset or the next banner would
                // repeat old names.
                displayNames = ""
                if (senderNames.isNotEmpty()) {
                    hideAnimatorSet.start()
                    showAnimatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })


        // translationX is width × (0.5 − value). With a 1080 px screen it goes from 540 to 0 on
        // slide-in, then from 0 to −540 on slide-out.
        slideInAnimator.addUpdateListener { animation ->
            val translationX = getScreenWidth() * (0.5f - (animation.animatedValue as Float))
            findViewById<ConstraintLayout>(R.id.constraint_flower).translationX = translationX
        }


        slideOutAnimator.addUpdateListener { animation ->
            val translationX = getScreenWidth() * (0.5f - (animation.animatedValue as Float))
            findViewById<ConstraintLayout>(R.id.constraint_flower).translationX = translationX
        }

        fadeInAnimator.addUpdateListener { animation ->
            findViewById<ConstraintLayout>(R.id.constraint_flower).alpha =
                animation.animatedValue as Float
        }

        fadeOutAnimator.addUpdateListener { animation ->
            findViewById<ConstraintLayout>(R.id.constraint_flower).alpha =
                animation.animatedValue as Float
        }
    }

    fun addSender(name: String) {
        senderNames.add(name)
        // While a round is running, the name is only queued, and the end listener shows it in the
        // next round.
        if (!hideAnimatorSet.isRunning) {
            hideAnimatorSet.start()
        }
        if (!showAnimatorSet.isRunning) {
            showAnimatorSet.start()
        }
    }

    fun setMyselfNickName(name: String) {
        myselfNickName = name
    }

}
