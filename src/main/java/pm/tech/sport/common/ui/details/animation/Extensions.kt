/*
 * Reads a MotionLayout's progress as at start (exactly 0), at end (exactly 1) or anywhere in
 * between.
 */
package pm.tech.sport.common.ui.details.animation

import androidx.constraintlayout.motion.widget.MotionLayout

internal val MotionLayout.isAnimationAtStart: Boolean get() = progress == 0f

internal val MotionLayout.isAnimationAtEnd: Boolean get() = progress == 1f

internal val MotionLayout.isAnimationInProgress: Boolean get() = progress != 0f && progress != 1f
