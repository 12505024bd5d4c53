/*
 * Shows the top express onboarding tips through one shared TopExpressOnboardingView, each tip
 * pointing at the target described by the given ViewParams. The view receives the lifecycle owner
 * at construction, before any tip can be shown. The three show methods differ only in their string
 * resources, arrow direction and cutout radius. Each passes the caller's callbacks straight to
 * showTip, so the caller decides what follows a button click or a dismissal.
 */
package pm.tech.sport.topexpress.ui.onboarding

import androidx.lifecycle.LifecycleOwner
import com.tordedor.pmcommon.ui.onboarding.OnboardingTip
import pm.tech.sport.topexpress.R

class TopExpressOnBoarding(
        private val topExpressOnboardingView: TopExpressOnboardingView,
        lifecycleOwner: LifecycleOwner) {
    /**
     * Setting the owner in init means it is already set when any show method runs.
     */
    init {
        topExpressOnboardingView.lifecycleOwner = lifecycleOwner
    }

    /**
     * Both callbacks default to no-ops, so callers may leave out either one.
     */
    fun showExpressesFromPlayers(viewParams: ViewParams,
                                 onDismiss: () -> Unit = {},
                                 onNextClicked: () -> Unit = {}) {
        topExpressOnboardingView.apply {
            // Only this tip passes cutoutTopRadius; the other two tips use showTip's default for
            // it.
            showTip(viewParams = viewParams,
                    textRes = R.string.top_express_parlays_from_tordedor_title,
                    subTextRes = R.string.top_express_parlays_from_tordedor_body,
                    buttonText = R.string.top_express_got_it,
                    arrowOrientation = OnboardingTip.ArrowOrientation.TOP,
                    cutoutTopRadius = R.dimen.margin_extra_short,
                    onButtonClicked = onNextClicked,
                    onDismiss = onDismiss)
        }
    }

    fun showOutcomes(viewParams: ViewParams,
                     onDismiss: () -> Unit = {},
                     onNextClicked: () -> Unit = {}) {
        topExpressOnboardingView.apply {
            showTip(viewParams = viewParams,
                    textRes = R.string.top_express_do_not_wait_title,
                    subTextRes = R.string.top_express_do_not_wait_body,
                    buttonText = R.string.top_express_got_it,
                    arrowOrientation = OnboardingTip.ArrowOrientation.BOTTOM,
                    onButtonClicked = onNextClicked,
                    onDismiss = onDismiss)
        }
    }

    fun showSportTabs(viewParams: ViewParams,
                      onDismiss: () -> Unit = {},
                      onNextClicked: () -> Unit = {}) {
        topExpressOnboardingView.apply {
            showTip(viewParams = viewParams,
                    textRes = R.string.top_express_different_sports_title,
                    subTextRes = R.string.top_express_different_sports_body,
                    buttonText = R.string.top_express_got_it,
                    arrowOrientation = OnboardingTip.ArrowOrientation.TOP,
                    onButtonClicked = onNextClicked,
                    onDismiss = onDismiss)
        }
    }

    /**
     * Reports whether the shared view is showing a tip, as isShowingTip decides.
     */
    fun isShown() = topExpressOnboardingView.isShowingTip()
}
