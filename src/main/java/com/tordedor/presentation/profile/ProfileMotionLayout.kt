/*
 * Extends MotionLayout to look up the profile transition and its start constraint set once
 * inflation finishes, copy the children's current constraints into that set, and let callers
 * disable, re-enable, or re-capture and reapply the transition.
 */
package com.tordedor.presentation.profile

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionScene
import androidx.constraintlayout.widget.ConstraintSet
import com.tordedor.R

class ProfileMotionLayout(
    context: Context,
    attrs: AttributeSet?
) : MotionLayout(context, attrs) {

    /**
     * Both lateinit fields are set only in onFinishInflate, so the other methods throw if called
     * earlier.
     */
    lateinit var startConstraintSet: ConstraintSet
    lateinit var transaction: MotionScene.Transition

    override fun onFinishInflate() {
        super.onFinishInflate()
        transaction = getTransition(R.id.profile_transaction)
        startConstraintSet = getConstraintSet(R.id.csExpandedProfileHeader)
        startConstraintSet.clone(this)
        setTransition(transaction)
    }

    fun blockTransaction() {
        transaction.setEnable(false)
    }

    fun unblockTransaction() {
        transaction.setEnable(true)
    }

    fun bumble() {
        startConstraintSet.clone(this)
        setTransition(transaction)
    }
}
