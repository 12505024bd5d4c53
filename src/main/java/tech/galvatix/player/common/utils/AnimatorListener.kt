/*
 * Gives all four Animator.AnimatorListener callbacks empty default bodies, so implementers, like
 * the fade listener in ViewExt, override only the callbacks they need.
 */
package tech.galvatix.player.common.utils

import android.animation.Animator

interface AnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
