/*
 * The three views onboarding points at, matching the three fields of OnboardingRect.
 */
package pm.tech.sport.topexpress.ui.onboarding

internal enum class OnboardingViewType {
    HEADER,
    OUTCOMES,
    SPORTS
}
