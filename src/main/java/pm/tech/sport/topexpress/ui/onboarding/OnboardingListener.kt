/*
 * Callbacks for an onboarding run: its start, the end of each numbered step, and its end.
 */
package pm.tech.sport.topexpress.ui.onboarding

interface OnboardingListener {
    fun start()
    fun stepEnd(step: Int)
    fun end()
}
