/*
 * Shows one assignment as a card: its title, a preview or review label from the assignment type,
 * an evaluation entry shown only when a corrected result exists, and a status image chosen from
 * the job status. Everything is set up in updateView, which the constructor calls and which also
 * attaches the click handlers. The handlers read the listener fields only at click time, so
 * setItemOnClick and setEvaluateOnClick may be called after construction. With animateStar, a
 * repeating star animation replaces the status image.
 */
package com.welvenex.parent.module.job

import android.animation.Animator
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.time.dpToPxInt
import app.ext.setIntervalClickListener
import auth.type.AssignmentTypeEnum
import auth.type.UserJobStatusEnum
import com.welvenex.parent.R
import com.welvenex.parent.data.JobInfo
import app.databinding.LayoutJobTaskBinding

class JobCardView(context: Context, val job: JobInfo, private val animateStar: Boolean = false) : ConstraintLayout(context) {

    private val binding: LayoutJobTaskBinding
    private var itemClickListener: ((JobInfo) -> Unit)? = null
    private var evaluateClickListener: ((JobInfo) -> Unit)? = null

    init {
        inflate(context, R.layout.layout_job_task, this)
        binding = LayoutJobTaskBinding.bind(this)
        updateView()
    }

    fun setEvaluateOnClick(listener: (JobInfo) -> Unit) {
        evaluateClickListener = listener
    }

    fun setItemOnClick(listener: (JobInfo) -> Unit) {
        itemClickListener = listener
    }

    fun updateView() {
        if (job == null) return
        binding.textTitle.text = job.title
        // Only PRECLASS and AFTERCLASS get a label; any other type leaves the button text empty.
        val buttonStr = when (job.job.type) {
            AssignmentTypeEnum.PRECLASS -> "预习"
            AssignmentTypeEnum.AFTERCLASS -> "复习"
            else -> ""
        }
        binding.btnState.text = buttonStr

        binding.tvEvaluation.visibility = if(job.corrected != null) {
            VISIBLE
        } else {
            GONE
        }
        // Without a corrected result, the evaluation entry is hidden and the text block gets an
        // 18dp start margin and a 60dp end margin. With one, the layout's own margins stay as they
        // are.
        if (job.corrected == null) {
            binding.tvEvaluation.visibility = GONE
            val params = binding.linear.layoutParams as LayoutParams
            params.setMargins(dpToPxInt(18), dpToPxInt(0), dpToPxInt(60), dpToPxInt(0))
            binding.linear.layoutParams = params
        }else{
            binding.tvEvaluation.visibility = VISIBLE
        }

        // The new badge is added only when is_new converts to 0; a null corrected or is_new skips
        // it. Explicit 35 by 14dp bounds are required, because setCompoundDrawables draws with the
        // bounds already set on the drawable.
        if(job.corrected?.is_new?.toInt() == 0) {
            ContextCompat.getDrawable(context, R.drawable.ic_report_status_new).apply {
                this?.setBounds(0, 0, dpToPxInt(35), dpToPxInt(14))
                binding.tvEvaluation.setCompoundDrawables(null, null, this, null)
                binding.tvEvaluation.compoundDrawablePadding = dpToPxInt(2)
            }
        }

        // A SUBMITTED job with task_rejected true shows the same in-progress image as REJECTED.
        // REDONE shows the completed image, PASSED the fully completed one, and any other status,
        // including null, the not-submitted image.
        val drawableRes = when (job.status) {
            UserJobStatusEnum.SUBMITTED -> if(job.task_rejected == true){
                R.drawable.anim_job_in_progress
            }else{
                R.drawable.job_completed
            }
            UserJobStatusEnum.REJECTED -> R.drawable.anim_job_in_progress
            UserJobStatusEnum.REDONE -> R.drawable.job_completed
            UserJobStatusEnum.PASSED -> R.drawable.job_completed_fully
            else -> R.drawable.job_not_submitted
        }
        // The animated branch ignores drawableRes. It sizes the star to 58dp square with a 10dp
        // end margin and a 5dp bottom margin, then plays the raw animation using images from the
        // job_unfinish_star assets folder.
        if (animateStar) {
            val starParams = binding.lottieStar.layoutParams as LayoutParams
            starParams.width = dpToPxInt(58)
            starParams.height = dpToPxInt(58)
            starParams.setMargins(dpToPxInt(0), dpToPxInt(0), dpToPxInt(10), dpToPxInt(5))
            binding.lottieStar.layoutParams = starParams
            binding.lottieStar.imageAssetsFolder = "job_unfinish_star"
            binding.lottieStar.setAnimation(R.raw.job_unfinish_star)
            binding.lottieStar.playAnimation()
        }
        else {
            binding.lottieStar.setImageResource(drawableRes)
            // Only the in-progress image is resized, to 68 by 29dp; the other images keep the
            // layout's size.
            if (drawableRes == R.drawable.anim_job_in_progress) {
                val starParams = binding.lottieStar.layoutParams as LayoutParams
                starParams.width = dpToPxInt(68)
                starParams.height = dpToPxInt(29)
                binding.lottieStar.layoutParams = starParams
            }
        }

        // The new badge is cleared before the listener runs, so it disappears on tap even when no
        // evaluation listener has been set.
        binding.tvEvaluation.setIntervalClickListener {
            binding.tvEvaluation.setCompoundDrawables(null, null, null, null)
            evaluateClickListener?.invoke(job)
        }

        // Each time the animation ends it is restarted 2000ms later, so once it has played it
        // repeats with a two-second gap between runs.
        binding.lottieStar.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Replay the star animation after a short pause
                binding.lottieStar.postDelayed({
                    binding.lottieStar.playAnimation()
                }, 2000L)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })

        // A tap anywhere on the card goes to the item listener; if none is set, the tap does
        // nothing.
        setIntervalClickListener {
            itemClickListener?.invoke(job)
        }
    }
}
