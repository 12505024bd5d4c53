/*
 * Turns each search interaction into a bundle of parameters and passes it to sendFirebaseEvent
 * from the base class, with the event name taken from SearchAnalyticsEvents. The class declares no
 * fields of its own, so its methods can be called in any order, and each builds its bundle within
 * one call. Both click methods write the same event-model keys, so renaming one key means changing
 * both to keep the reports aligned.
 */
package tech.pm.ams.search.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import tech.pm.ams.common.analytics.BaseAnalyticsEventManager
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.search.data.analytics.entity.CoefficientAnalyticModel
import tech.pm.ams.search.data.analytics.entity.EventAnalyticModel
import tech.pm.ams.search.data.analytics.entity.SearchAnalyticsEvents

/**
 * Sends search analytics to Firebase. Every event starts from getBundleWithUserId(), and a null model
 * field leaves its key out rather than sending an empty value.
 */
public class SearchAnalyticsRepository(
    firebaseAnalytics: FirebaseAnalytics,
    accountContract: AccountContract
) : BaseAnalyticsEventManager(firebaseAnalytics, accountContract) {

    /**
     * Sends the event fields together with the chosen outcome. position_index is stored as an int,
     * and every other key is stored as a string.
     */
    public fun sendCoefficientClick(
        eventAnalyticsModel: EventAnalyticModel,
        coefficientAnalyticsModel: CoefficientAnalyticModel
    ) {
        val bundle = getBundleWithUserId()
        eventAnalyticsModel.positionIndex?.let { bundle.putInt("position_index", it) }
        eventAnalyticsModel.eventId?.let { bundle.putString("event_id", it) }
        eventAnalyticsModel.eventName?.let { bundle.putString("event_name", it) }
        eventAnalyticsModel.sportId?.let { bundle.putString("sport_id", it) }
        eventAnalyticsModel.sportName?.let { bundle.putString("sport_name", it) }
        eventAnalyticsModel.eventStage?.let { bundle.putString("event_stage", it) }
        eventAnalyticsModel.requestId?.let { bundle.putString("request_id", it) }
        // outcomeId is non-nullable, so outcome_id appears on every coefficient click. The let
        // here only scopes the value.
        coefficientAnalyticsModel.outcomeId.let { bundle.putString("outcome_id", it) }
        // The odd is sent as text, so 1.85 goes out as "1.85". A null odd leaves the coefficient
        // key out.
        coefficientAnalyticsModel.odd?.let {
            bundle.putString("coefficient", it.toString())
        }

        sendFirebaseEvent(SearchAnalyticsEvents.SEARCH_COEFFICIENT_CLICK.firebaseEvent, bundle)
    }

    /**
     * Writes the same keys as the coefficient click, minus outcome_id and coefficient.
     */
    public fun sendSearchEventClick(eventAnalyticsModel: EventAnalyticModel) {
        val bundle = getBundleWithUserId()
        eventAnalyticsModel.eventId?.let { bundle.putString("event_id", it) }
        eventAnalyticsModel.eventName?.let { bundle.putString("event_name", it) }
        eventAnalyticsModel.sportId?.let { bundle.putString("sport_id", it) }
        eventAnalyticsModel.sportName?.let { bundle.putString("sport_name", it) }
        eventAnalyticsModel.eventStage?.let { bundle.putString("event_stage", it) }
        eventAnalyticsModel.positionIndex?.let { bundle.putInt("position_index", it) }
        eventAnalyticsModel.requestId?.let { bundle.putString("request_id", it) }

        sendFirebaseEvent(SearchAnalyticsEvents.SEARCH_EVENT_CLICK.firebaseEvent, bundle)
    }

    public fun sendSearchScreenOpened(screenId: String?) {
        val bundle = getBundleWithUserId()
        // The screen id is sent under the key place.
        screenId?.let { bundle.putString("place", it) }
        sendFirebaseEvent(SearchAnalyticsEvents.SEARCH_SCREEN_OPENED.firebaseEvent, bundle)
    }

    public fun sendSearchScreenClosed() {
        // Adds no fields of its own beyond what getBundleWithUserId() holds.
        sendFirebaseEvent(SearchAnalyticsEvents.SEARCH_SCREEN_CLOSED.firebaseEvent, getBundleWithUserId())
    }

}
