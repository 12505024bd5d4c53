/*
 * Turns betslip actions into Firebase Analytics events: each public method maps its model or
 * string to fixed lowercase values, packs them into a Bundle with bundleOf and sends them through
 * logEvent. The live/prematch stage is derived the same way for adding and deleting an outcome, so
 * both events agree on it for the same line type.
 */
package pm.tech.sport.bets_info

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import pm.tech.sport.common.OutcomeNavigationPlace
import pm.tech.sport.dfapi.api.entities.LineType

class OutcomesAnalyticsManager(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun logAddOutcomeToBetslip(model: AddToBetslipAnalyticsModel) {
        // Only a lineType equal to LineType.LIVE.name counts as live; every other value, including
        // one in different case, is logged as prematch.
        val eventStage = if (model.lineType == LineType.LIVE.name) LIVE_ID else PREMATCH_ID
        val place = when (model.place) {
            OutcomeNavigationPlace.FAVORITE -> FAVORITE
            OutcomeNavigationPlace.TOP -> TOP
            OutcomeNavigationPlace.LIVE -> LIVE_ID
            OutcomeNavigationPlace.PREMATCH -> PREMATCH_ID
            OutcomeNavigationPlace.SEARCH -> SEARCH
            OutcomeNavigationPlace.EVENTVIEW -> EVENTVIEW
            OutcomeNavigationPlace.PUSH -> PUSH
            else -> eventStage
        }
        val bundle = bundleOf(
            "event_id" to model.eventId,
            "event_stage" to eventStage,
            "outcome_id" to model.outcomeId,
            "place" to place,
            "market_name" to model.marketName,
            "sport_id" to model.sportId,
            "coefficient" to model.coefficient
        )

        logEvent(BETSLIP_OUTCOME_ADD, bundle)
    }

    fun logChangeBetslipType(type: String) {
        val eventTypeBet = when (type) {
            PARLAY -> EXPRESS_TYPE
            SYSTEM -> SYSTEM_TYPE
            ORDINARY -> ORDINAR_TYPE
            else -> ""
        }

        val bundle = bundleOf("bet_type" to eventTypeBet)
        logEvent(BETSLIP_CHANGE_TYPE, bundle)
    }

    fun logDeleteOutcomeFromBetslip(model: DeleteOutcomeAnalytics) {
        val eventStage = if (model.lineType == LineType.LIVE.name) LIVE_ID else PREMATCH_ID

        // The delete event carries no place, market name or coefficient, unlike the add event.
        val bundle = bundleOf(
            "event_id" to model.eventId,
            "event_stage" to eventStage,
            "sport_id" to model.sportId,
            "outcome_id" to model.outcomeId
        )

        logEvent(BETSLIP_OUTCOME_DELETE, bundle)
    }

    private fun logEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    private companion object {
        const val FAVORITE = "favorite"
        const val TOP = "top"
        const val LIVE_ID = "live"
        const val PREMATCH_ID = "prematch"
        const val SEARCH = "search"
        const val EVENTVIEW = "event_view"
        const val PUSH = "push"

        const val PARLAY = "PARLAY"
        const val SYSTEM = "SYSTEM"
        const val ORDINARY = "ORDINARY"

        const val EXPRESS_TYPE = "express"
        const val SYSTEM_TYPE = "system"
        const val ORDINAR_TYPE = "ordinar"

        const val BETSLIP_OUTCOME_ADD = "betslip_outcome_add"
        const val BETSLIP_CHANGE_TYPE = "betslip_change_type"

        const val BETSLIP_OUTCOME_DELETE = "betslip_outcome_delete"
    }
}
