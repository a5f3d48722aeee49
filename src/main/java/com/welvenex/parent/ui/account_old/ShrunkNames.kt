package com.welvenex.parent.ui.account_old

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Transition
import androidx.transition.TransitionSet
import app.login.LoginViewModel

// The library members AccountActivity calls under their shrunk names, handed to the real ones.
internal fun TransitionSet.q(ordering: Int) = setOrdering(ordering)
internal fun Transition.o(duration: Long) = setDuration(duration)
internal fun ConstraintSet.c(layout: ConstraintLayout) = applyTo(layout)
internal fun ConstraintSet.f(layout: ConstraintLayout) = clone(layout)
internal fun ConstraintSet.e(context: android.content.Context, layoutId: Int) = clone(context, layoutId)
internal fun ConstraintSet.h(viewId: Int, height: Int) = constrainHeight(viewId, height)

/** The transition callbacks under their shrunk names: a resume, b start, c pause, d end, e cancel. */
internal abstract class ShrunkTransitionListener : Transition.TransitionListener {
    abstract fun a(transition: Transition)
    abstract fun b(transition: Transition)
    abstract fun c(transition: Transition)
    abstract fun d(transition: Transition)
    abstract fun e(transition: Transition)
    override fun onTransitionResume(transition: Transition) = a(transition)
    override fun onTransitionStart(transition: Transition) = b(transition)
    override fun onTransitionPause(transition: Transition) = c(transition)
    override fun onTransitionEnd(transition: Transition) = d(transition)
    override fun onTransitionCancel(transition: Transition) = e(transition)
}

// LoginViewModel's lazily loaded district lists, read as properties.
internal val LoginViewModel.districts get() = getDistricts()
internal val LoginViewModel.districtCities get() = getDistrictCities()
