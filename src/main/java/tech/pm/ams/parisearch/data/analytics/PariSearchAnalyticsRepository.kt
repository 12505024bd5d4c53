/*
 * Sends search-screen analytics events to Firebase Analytics. Each send method starts from the
 * bundle returned by the inherited getBundleWithUserId. It copies only the non-null fields of its
 * model into that bundle under fixed parameter keys, all as strings, including position indexes.
 * It then hands the bundle to the inherited sendFirebaseEvent with the event's name taken from
 * AnalyticsEvent. A null field is left out of the event entirely rather than being sent as an
 * empty value.
 */
package tech.pm.ams.parisearch.data.analytics

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import pm.tech.ams.search.common.analytics.HistoryAnalyticsModel

import tech.pm.ams.common.analytics.BaseAnalyticsEventManager
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.parisearch.data.analytics.entity.SearchCategoryAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientDataAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchCoefficientValueAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchResultAnalyticsModel
import tech.pm.ams.parisearch.data.analytics.entity.SearchStartAnalyticsModel

class PariSearchAnalyticsRepository @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    accountContract: AccountContract,
) : BaseAnalyticsEventManager(
    firebaseAnalytics = firebaseAnalytics,
    accountContract = accountContract
) {

    /**
     * Maps each tracked action to the event name that is actually logged. Some names differ from
     * their constant: SEARCH_CATEGORY_CLICK is logged as "search_header_category" and
     * SEARCH_RESULT_ITEM_CLICK as "search_event_name_click". To change what appears in the
     * analytics, edit the string rather than the constant.
     */
    enum class AnalyticsEvent(val firebaseEvent: String) {
        SEARCH_START("search_start"),
        SEARCH_END("search_end"),
        SEARCH_HISTORY_ITEM_CLICK("search_history_item_click"),
        SEARCH_HISTORY_CLEAR_ALL("search_history_clear_all"),
        SEARCH_CATEGORY_CLICK("search_header_category"),
        SEARCH_RESULT_ITEM_CLICK("search_event_name_click"),
        SEARCH_EVENT_COEFFICIENT_CLICK("search_event_coefficient_click");
    }

    internal fun sendSearchStartEvent(model: SearchStartAnalyticsModel) {
        val bundle = getBundleWithUserId()

        // The screen id is logged under the key "place". If it is null, the event carries only
        // what getBundleWithUserId supplied.
        model.screenId?.let {
            bundle.putString("place", it)
        }

        sendFirebaseEvent(
            event = AnalyticsEvent.SEARCH_START.firebaseEvent,
            bundle = bundle
        )
    }

    internal fun sendSearchCategoryClickEvent(model: SearchCategoryAnalyticsModel) {
        val bundle = getBundleWithUserId()

        // Category clicks and result-item clicks both use the key "search_header_category_name",
        // so the two events can be matched on that parameter.
        model.name?.let {
            bundle.putString("search_header_category_name", it)
        }

        model.positionIndex?.let {
            bundle.putString("position_index", it)
        }

        sendFirebaseEvent(
            event = AnalyticsEvent.SEARCH_CATEGORY_CLICK.firebaseEvent,
            bundle = bundle
        )
    }

    /**
     * Search end and clear-all take no model, so the bundle they send is exactly the one
     * getBundleWithUserId returns.
     */
    internal fun sendSearchEndEvent() = sendFirebaseEvent(
        event = AnalyticsEvent.SEARCH_END.firebaseEvent,
        bundle = getBundleWithUserId()
    )

    internal fun sendSearchHistoryItemClickEvent(model: HistoryAnalyticsModel) {
        val bundle = getBundleWithUserId()

        model.searchTerm?.let {
            bundle.putString("search_term", it)
        }

        model.positionIndex?.let {
            bundle.putString("position_index", it)
        }

        sendFirebaseEvent(
            event = AnalyticsEvent.SEARCH_HISTORY_ITEM_CLICK.firebaseEvent,
            bundle = bundle
        )
    }

    internal fun sendSearchHistoryClearClickEvent() = sendFirebaseEvent(
        event = AnalyticsEvent.SEARCH_HISTORY_CLEAR_ALL.firebaseEvent,
        bundle = getBundleWithUserId()
    )

    /**
     * Each of the seven optional fields is copied only when non-null. A default-constructed
     * SearchResultAnalyticsModel therefore sends just the base bundle.
     */
    internal fun sendSearchResultItemClickEvent(model: SearchResultAnalyticsModel) {
        val bundle = getBundleWithUserId()

        model.categoryName?.let {
            bundle.putString("search_header_category_name", it)
        }

        model.eventName?.let {
            bundle.putString("event_name", it)
        }

        model.positionIndex?.let {
            bundle.putString("position_index", it)
        }

        model.eventStage?.let {
            bundle.putString("event_stage", it)
        }

        model.resultItemType?.let {
            bundle.putString("result_item_type", it)
        }

        model.resultItemId?.let {
            bundle.putString("result_item_id", it)
        }

        model.requestId?.let {
            bundle.putString("request_id", it)
        }

        sendFirebaseEvent(
            event = AnalyticsEvent.SEARCH_RESULT_ITEM_CLICK.firebaseEvent,
            bundle = bundle
        )
    }

    /**
     * Merges two models into one event: event identity, stage, position and request id come from
     * the data model, while outcome and coefficient come from the value model. Every key is
     * distinct, so the order of the puts does not change the result.
     */
    internal fun sendSearchEventCoefficientClickEvent(
        dataAnalyticsModel: SearchCoefficientDataAnalyticsModel,
        valueAnalyticsModel: SearchCoefficientValueAnalyticsModel
    ) {
        val bundle = getBundleWithUserId()

        dataAnalyticsModel.eventId?.let {
            bundle.putString("event_id", it)
        }

        dataAnalyticsModel.eventName?.let {
            bundle.putString("event_name", it)
        }

        dataAnalyticsModel.sportId?.let {
            bundle.putString("sport_id", it)
        }

        dataAnalyticsModel.eventStage?.let {
            bundle.putString("event_stage", it)
        }

        dataAnalyticsModel.positionIndex?.let {
            bundle.putString("position_index", it)
        }

        valueAnalyticsModel.outcomeId?.let {
            bundle.putString("outcome_id", it)
        }

        // The coefficient arrives as text, so the logged value is whatever string the caller
        // formatted, not a number.
        valueAnalyticsModel.coefficient?.let {
            bundle.putString("coefficient", it)
        }

        dataAnalyticsModel.requestId?.let {
            bundle.putString("request_id", it)
        }

        sendFirebaseEvent(
            event = AnalyticsEvent.SEARCH_EVENT_COEFFICIENT_CLICK.firebaseEvent,
            bundle = bundle
        )
    }
}
