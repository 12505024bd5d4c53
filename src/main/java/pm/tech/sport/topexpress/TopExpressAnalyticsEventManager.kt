/*
 * Sends top express analytics events to Firebase Analytics, each carrying the contract's user ID,
 * and writes an info log line per event. Public methods build a bundle with any extra parameters
 * and pass it through logEvent.
 */
package pm.tech.sport.topexpress

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import pm.tech.sport.tools.info

class TopExpressAnalyticsEventManager(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val topExpressContract: TopExpressContract
) {

    companion object {
        private const val TAG_FIREBASE = "TAG_FIREBASE"
        private const val TOP_EXPRESS_SPORT_ICON = "top_express_sport_icon"
        private const val TOP_EXPRESS_INFO = "top_express_info"
        private const val TOP_EXPRESS_ONBOARDING_START = "top_express_onboarding_start"
        private const val TOP_EXPRESS_ONBOARDING_NEXT = "top_express_onboarding_next"
        private const val TOP_EXPRESS_ADD = "top_express_add"
    }

    /**
     * This reads userID on every call, so each event carries the contract's current value.
     */
    private fun getBundleWithUserId() = Bundle().apply {
        putString("user_id", topExpressContract.userID)
    }

    /**
     * Events without extra parameters use the default bundle, which holds only the user ID.
     */
    private fun logEvent(event: String, bundle: Bundle = getBundleWithUserId()) {
        firebaseAnalytics.logEvent(event, bundle)
        info { "Event sent bundle $bundle" }
    }

    fun logAddButtonClick(model: TopExpressAnalyticsModel) {
        val eventIds = model.eventIds.map { it.eventId }

        val bundle = getBundleWithUserId().apply {
            putString("position_index", model.positionIndex.toString())
            // The whole list goes as one string in List.toString form, for example "[11, 42]" for
            // two outcome items.
            putString("event_id", eventIds.toString())
            putString("top_express_tab_name", model.sportKey.id)
        }
        logEvent(TOP_EXPRESS_ADD, bundle)
    }

    fun logInfoClick() {
        logEvent(TOP_EXPRESS_INFO)
    }

    fun logOnboardingStart() {
        logEvent(TOP_EXPRESS_ONBOARDING_START)
    }

    fun logOnboardingSteps(step: Int) {
        val bundle = getBundleWithUserId().apply {
            // The step is sent as an integer, while the other events send their extra parameters
            // as strings.
            putInt("step", step)
        }
        logEvent(TOP_EXPRESS_ONBOARDING_NEXT, bundle)
    }

    fun logSportIconClick(sportId: String) {
        val bundle = getBundleWithUserId().apply {
            putString("top_express_sport_icon", sportId)
        }
        logEvent(TOP_EXPRESS_SPORT_ICON, bundle)
    }
}
