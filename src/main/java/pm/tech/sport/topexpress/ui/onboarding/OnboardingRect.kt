/*
 * Holds the measured views of the three onboarding targets; dataReady is true only once header,
 * outcomes and sports are all set.
 */
package pm.tech.sport.topexpress.ui.onboarding

internal data class OnboardingRect(
        val header: ViewParams? = null,
        val outcomes: ViewParams? = null,
        val sports: ViewParams? = null
) {
    fun dataReady() = header != null &&
            outcomes != null &&
            sports != null
}
