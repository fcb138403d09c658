/*
 * Builds a transition that moves views along the Explode paths while fading them, so appearing
 * views go from transparent to opaque and disappearing ones go the other way. Each override takes
 * the animator from Explode and pairs it with an alpha animator. Both are placed in one set that
 * starts them at the same time.
 */
package com.talledor.personalityprofile.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.Explode
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup

class ExplodeFadeOut : Explode() {
    init {
        // Clearing propagation means every view starts its move at once, with no start delay based
        // on its distance from the epicenter.
        propagation = null
    }

    override fun onAppear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val explodeAnimator: Animator = super.onAppear(sceneRoot, view, startValues, endValues)!!
        val fadeAnimator: Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f)
        return animatorSet(explodeAnimator, fadeAnimator)
    }

    override fun onDisappear(
        sceneRoot: ViewGroup?,
        view: View?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        val explodeAnimator: Animator = super.onDisappear(sceneRoot, view, startValues, endValues)!!
        val fadeAnimator: Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f)
        return animatorSet(explodeAnimator, fadeAnimator)
    }

    private fun animatorSet(explodeAnimator: Animator, fadeAnimator: Animator): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.play(explodeAnimator).with(fadeAnimator)
        return animatorSet
    }
}
