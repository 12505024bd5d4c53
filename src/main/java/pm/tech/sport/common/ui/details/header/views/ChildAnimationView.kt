/*
 * Contract for views that update their appearance from an animation progress value.
 */
package pm.tech.sport.common.ui.details.header.views

internal interface ChildAnimationView {
    fun setAnimationProgress(progress: Float)
}
