/*
 * Shows a banner listing queued names and their flower count: it slides in from one side, holds,
 * then slides out the other side while fading in and out. addName queues a name and starts two
 * animator sets that run side by side. showAnimatorSet moves the constraint_flower layout
 * sideways, and hideAnimatorSet drives its alpha. When the show set starts, its listener drains
 * the whole queue into the two text views. Names added during playback wait in the queue, and the
 * end listener restarts both sets for them.
 */
package com.welvenex.parent.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.time.getScreenHeight
import app.time.getScreenWidth
import com.welvenex.parent.R
import kotlin.math.max

class LandscapeFlowerView(context: Context):FrameLayout(context) {

    init {
        inflate(context, R.layout.flower_landscape_layout, this)
        // Stays hidden until the show set's start listener makes it visible.
        visibility = View.GONE
    }
    /**
     * Holds the names queued since the last round began; the show start listener empties it.
     */
    private val names = mutableListOf<String>()
    private var nameListText = ""

    private var myselfNickName = ""

    /**
     * Despite the name, this moves rather than fades: progress 0 to 0.5 maps to translationX from
     * 0.5 times slideDistance down to 0, bringing the layout in from off screen to its resting
     * place.
     */
    private val fadeInAnimator = ValueAnimator.ofFloat(0f, 0.5f).apply {
        interpolator = DecelerateInterpolator()
        duration = 500
    }

    /**
     * Progress 0.5 to 1 maps to translationX from 0 down to -0.5 times slideDistance, moving the
     * layout off the opposite side.
     */
    private val slideInAnimator = ValueAnimator.ofFloat(0.5f, 1f).apply {
        interpolator = DecelerateInterpolator()
        duration = 500
    }

    private val fadeInAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500
    }

    private val fadeOutAlphaAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 500
    }

    private val showAnimatorSet = AnimatorSet().apply {
        // The slide-out waits for both the first animator and a 2500 ms delay counted from the
        // set's start, so it begins at 2500 ms. The layout holds still from 500 to 2500 ms, and
        // the set lasts 3000 ms.
        play(slideInAnimator).after(fadeInAnimator).after(2500)
    }
    private val hideAnimatorSet = AnimatorSet().apply {
        // Same timing as the show set, so alpha reaches 1 as the layout arrives and falls to 0
        // during the slide-out.
        play(fadeOutAlphaAnimator).after(fadeInAlphaAnimator).after(2500)
    }

    /**
     * Uses the longer screen side, so half of it is off screen in either orientation.
     */
    private var slideDistance = max(getScreenWidth(), getScreenHeight())

    init {
        showAnimatorSet.addListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // The own nickname, if queued, is shown first
                val ownName = names.firstOrNull { it == myselfNickName }
                // Counted before the own name is removed, so it includes it: names [A, me, B] give
                // 3 and the text me、A、B.
                val flowerCount = names.size
                if (ownName != null) {
                    // remove drops only the first match, so a duplicate of the own name stays in
                    // the joined list.
                    names.remove(myselfNickName)
                }

                // Puts the separator between names but not after the last: [A, B] becomes A、B.
                names.forEachIndexed { index, name ->
                    nameListText += (name + if (index == names.size - 1) "" else "、")
                }

                if (ownName != null) {
                    if (names.size == 0) {
                        findViewById<TextView>(R.id.text_name).text = myselfNickName
                    } else {
                        findViewById<TextView>(R.id.text_name).text = "$myselfNickName、$nameListText"
                    }
                } else {
                    findViewById<TextView>(R.id.text_name).text = nameListText
                }
                findViewById<TextView>(R.id.text_flower).text = "送给老师 ${flowerCount} 朵花花"
                // Any name added after this point belongs to the next round.
                names.clear()
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator?) {
                visibility = View.GONE
                nameListText = ""
                // Names that arrived during playback start another round, and both sets restart
                // together so movement and alpha stay in step.
                if (!names.isEmpty()) {
                    hideAnimatorSet.start()
                    showAnimatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })

        fadeInAnimator.addUpdateListener { animator ->
            val progress = animator.animatedValue as Float
            val translationX = (0.5f - progress) * slideDistance
            findViewById<ConstraintLayout>(R.id.constraint_flower).translationX = translationX
        }

        slideInAnimator.addUpdateListener { animator ->
            val progress = animator.animatedValue as Float
            val translationX = (0.5f - progress) * slideDistance
            findViewById<ConstraintLayout>(R.id.constraint_flower).translationX = translationX
        }

        fadeInAlphaAnimator.addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            findViewById<ConstraintLayout>(R.id.constraint_flower).alpha = alpha
        }

        fadeOutAlphaAnimator.addUpdateListener { animator ->
            val alpha = animator.animatedValue as Float
            findViewById<ConstraintLayout>(R.id.constraint_flower).alpha = alpha
        }
    }


    fun addName(name: String) {
        names.add(name)
        // Starting only when idle keeps a running round from restarting; a name added mid-round is
        // shown by the end listener's next round.
        if (hideAnimatorSet.isRunning.not()) {
            hideAnimatorSet.start()
        }
        if (showAnimatorSet.isRunning.not()) {
            showAnimatorSet.start()
        }
    }

    fun setMyselfNickName(name: String) {
        myselfNickName = name
    }
}
