/*
 * Turns betting actions (cashout steps, bet slip taps, my-bets navigation and bet placement
 * results) into analytics events. Every event except the my-bets tab selection starts from a fresh
 * bundle holding the user id from the bets contract, and the mapper turns models into string
 * values. The bundle is then passed to the Firebase wrapper. A successful placement also sends the
 * same values to AppsFlyer as a map, then may add a parlay-size event.
 */
package pm.tech.sport.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import pm.tech.sport.analytics.models.BetAnalyticsModel
import pm.tech.sport.analytics.models.HotBetAnalyticsModel
import pm.tech.sport.analytics.models.MyBetsDetailsAnalyticsModel
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.placement.ui.bets.betslip.view.BetType
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

/**
 * acts as a wrapper for firebase analytics [firebaseAnalytics]
 *
 */
class UserBetsAnalyticsEventManager(
    private val context: Context,
    private val sportContract: BetsContract,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsPropertyMapper: AnalyticsPropertyMapper
) {

    /**
     * Logs events with additional params for firebase analytics [firebaseAnalytics]
     *
     * @param event event name
     */
    private fun logEvent(
        event: String?,
        event_value: Bundle? = getBundleWithUserId()
    ) {
        // A null event name throws NullPointerException at the `!!`. The default bundle is built
        // anew for each call, so events that pass no bundle still carry only the user id.
        firebaseAnalytics.logEvent(event!!, event_value)
    }

    private fun sendAppsFlyerEvent(
        context: Context,
        eventName: String,
        eventValues: Map<String, Any>? = null

    ) {
        // Uses the AppsFlyer singleton with the supplied context. A null map sends the event
        // without extra values.
        AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
    }

    /***************************************************************************************************
     Filling Firebase Analytical parameters
     ***************************************************************************************************/

    private fun List<String>?.joinAsString(): String =
        this?.toString()?.let { it.substring(1, it.length - 1) }.orEmpty()

    /**
     * Keeps only outcome entries, so other list items add no id. The ids are then joined by
     * stripping the brackets from List.toString. For example [101, 202] becomes "101, 202", an
     * empty list gives "", and a null list also gives "" through orEmpty.
     */
    private fun List<BetsInfoUiModel>?.extractEventIds(): String =
        this
            ?.filterIsInstance<BetsInfoUiModel.BetsUiOutcomeInfo>()
            ?.map { s -> s.outcomeInfo.eventId.toString() }
            .joinAsString()

    /**
     * Each call creates a new Bundle, so fields one method adds never leak into another event. The
     * key is the enum's string form, the same key used in the AppsFlyer map.
     */
    private fun getBundleWithUserId(): Bundle {
        val bundle = Bundle()
        bundle.putString(AnalyticEvents.USER_ID.toString(), sportContract.userID)
        return bundle
    }

    fun logAcceptCashoutChangesYes(
        betId: Int,
        betsUIModelList: List<BetsInfoUiModel>?
    ) {
        // Inside `with`, the putString calls write to the fresh bundle and `this` hands that
        // bundle to logEvent.
        with(getBundleWithUserId()) {
            putString("bet_id", "$betId")
            putString("event_id", "${betsUIModelList.extractEventIds()}")
            logEvent(AnalyticEvents.CASHOUT_MODAL_YES.toString(), this)
        }
    }

    fun logAcceptCashoutChangesNo(
        betId: Int,
        betsUIModelList: List<BetsInfoUiModel>?
    ) {
        with(getBundleWithUserId()) {
            putString("bet_id", "$betId")
            putString("event_id", "${betsUIModelList.extractEventIds()}")
            logEvent(
                AnalyticEvents.CASHOUT_MODAL_NO.toString(),
                this
            )
        }
    }

    /**
     * When cashoutAmount is null, none of the detail fields are added and the event goes out with
     * the user id alone.
     */
    fun logCashoutSuccess(
        betId: Int,
        betsUIModelList: List<BetsInfoUiModel>?,
        cashoutAmount: Double?,
        currency: String,
        betType: BetType?
    ) {
        val bundleWithUserId = getBundleWithUserId()

        if (cashoutAmount != null) {
            bundleWithUserId.putString(
                "bet_id", "$betId"
            )
            bundleWithUserId.putString(
                "bet_type", analyticsPropertyMapper.mapBetType(betType)
            )
            // Two decimals come from String.format in the default locale, so a comma separator is
            // turned into a dot. For example, 12.5 in a comma locale gives "12,50", which becomes
            // "12.50".
            bundleWithUserId.putString(
                "amount", "%.2f".format(cashoutAmount).replace(",", ".")
            )
            bundleWithUserId.putString(
                "currency", currency
            )
            bundleWithUserId.putString(
                "event_id", "${betsUIModelList.extractEventIds()}"
            )
        }
        logEvent(AnalyticEvents.CASHOUT_SUCCESS.toString(), bundleWithUserId)
    }

    fun logCashoutModalCheckBox(
        betId: Int,
        betsUIModelList: List<BetsInfoUiModel>?,
        isNotAskAnymore: Boolean
    ) {
        val bundle = getBundleWithUserId()
        bundle.putString("bet_id", "$betId")
        bundle.putString("event_id", betsUIModelList.extractEventIds())
        // Stored as the text "true" or "false", not as a boolean bundle entry.
        bundle.putString("cashout_modal_checkbox", "$isNotAskAnymore")
        logEvent(AnalyticEvents.CASHOUT_MODAL_ACCEPT.toString(), bundle)
    }

    fun logCashoutStarted(betId: Int, betsUIModelList: List<BetsInfoUiModel>?) {
        val bundleWithUserId = getBundleWithUserId()
        bundleWithUserId.putString("bet_id", "$betId")
        bundleWithUserId.putString("event_id", "${betsUIModelList.extractEventIds()}")
        logEvent(AnalyticEvents.CASHOUT_START.toString(), bundleWithUserId)
    }

    fun logCashoutConfirm(betId: Int, betsUIModelList: List<BetsInfoUiModel>?) {
        val bundleWithUserId = getBundleWithUserId()
        bundleWithUserId.putString("bet_id", "$betId")
        bundleWithUserId.putString("event_id", "${betsUIModelList.extractEventIds()}")
        logEvent(AnalyticEvents.CASHOUT_CONFIRMATION.toString(), bundleWithUserId)
    }

    /**
     * No extra fields, so the default user-id bundle is sent.
     */
    fun logUncalculatedBetsStarted() =
        logEvent(AnalyticEvents.MY_BETS_UNCALCULATED_OPEN.toString())

    fun logCalculatedBetsStarted() =
        logEvent(AnalyticEvents.MY_BETS_CALCULATED_OPEN.toString())

    fun logChangeBetslipType(type: String) =
        with(getBundleWithUserId()) {
            putString(
                "bet_type",
                analyticsPropertyMapper.createBetTypeForChangeBetslipType(type)
            )
            logEvent(AnalyticEvents.BETSLIP_CHANGE_TYPE.event, this)
        }

    fun logOpenBetslip() = logEvent(AnalyticEvents.BETSLIP_OPEN.event)

    fun logCloseBetslip() = logEvent(AnalyticEvents.BETSLIP_CLOSE.event)

    fun logTapBetslipAmountAutofill(model: HotBetAnalyticsModel) {
        val bundleWithUserId = getBundleWithUserId()
        with(bundleWithUserId) {
            putString(
                "amount", analyticsPropertyMapper.createAmountToTapBetslipAmountAutofill(model)
            )
            putString("currency", model.currency)
        }
        logEvent(AnalyticEvents.BETSLIP_AMOUNT_AUTOFILL.event, bundleWithUserId)
    }

    fun logTapBetslipAmountAutofillMax(hotBetAnalyticsModel: HotBetAnalyticsModel) {
        val bundle = getBundleWithUserId()
        // Sends the literal "max" as the amount instead of a number, so this shares the autofill
        // event name but is told apart by this value.
        bundle.putString("amount", "max")
        bundle.putString("currency", hotBetAnalyticsModel.currency)
        logEvent(AnalyticEvents.BETSLIP_AMOUNT_AUTOFILL.event, bundle)
    }

    fun logTapBetslipAmountInput() = logEvent(AnalyticEvents.BETSLIP_AMOUNT_INPUT_BUTTON.event)

    fun logBetslipGoLive() = logEvent(AnalyticEvents.BETSLIP_GO_LIVE.event)

    fun logOpenEventFromHistory() = logEvent(AnalyticEvents.OPEN_EVENT_FROM_HISTORY.event)

    fun logMyBetsSimpleGoEvent(model: MyBetsDetailsAnalyticsModel) {
        // A true lineType maps to "live" and false maps to "prematch".
        val eventStagePath = if (model.lineType) {
            "live"
        } else {
            "prematch"
        }

        with(getBundleWithUserId()) {
            putString("event_id", model.eventId)
            putString("event_stage", eventStagePath)
            putString(
                "tab_name", analyticsPropertyMapper.createTabNameForSimpleGoEvent(model)
            )
            logEvent(AnalyticEvents.MY_BETS_SIMPLE_GO_EVENT.event, this)
        }
    }

    fun logSelectMyBets() {
        val event = AnalyticEvents.MY_BETS_SIMPLE_TAB.event
        // The bundle here is empty, so unlike the other events it carries no user id.
        firebaseAnalytics.logEvent(event, Bundle())
    }

    fun logBetPlacedSuccess(model: BetAnalyticsModel) {

        // Sent first for every bet type, so the success events are logged even when the parlay
        // branch below returns early.
        sendBetSuccess(model, APPS_FLYER_SUCCESS_BET_KEY)

        if (model.betType == PlaceBetType.PARLAY) {
            // A null size skips the parlay event without undoing the success events already sent.
            val betCount = model.size ?: return
            logSuccessfulParlay(betCount)
        }
    }

    fun logBetPlacedFail(errorCode: String) {
        sendBetError(errorCode, APPS_FLYER_BET_ERROR_KEY)
    }

    /***************************************************************************************************
     Sending Appsflyer Analytical events and parameters
     ***************************************************************************************************/

    @Suppress("MagicNumber")
    private fun logSuccessfulParlay(betCount: Int) {
        // Counts below two log nothing. Two and three get their own events, and any larger count
        // falls to the shared four-or-more event, for example 5 → PARLAY_4_MORE_SUCCESS.
        if (betCount < PARLAY_TWO_OUTCOMES) return
        val event = when (betCount) {
            PARLAY_TWO_OUTCOMES -> AnalyticEvents.PARLAY_2_SUCCESS
            PARLAY_THREE_OUTCOMES -> AnalyticEvents.PARLAY_3_SUCCESS
            else -> AnalyticEvents.PARLAY_4_MORE_SUCCESS
        }
        logEvent(event.toString())
    }

    private fun sendBetError(errorCode: String, appsFlyerEvent: String) {

        // Only a Firebase event is logged here, with the error code added to the user-id bundle.
        val event = AnalyticEvents.BET_ERROR.event

        val bundleWithUserId = getBundleWithUserId()

        with(bundleWithUserId) {
            putString("error_code", errorCode)
            logEvent(event, this)
        }
    }

    private fun sendBetSuccess(model: BetAnalyticsModel, appsFlyerEvent: String) {

        // Same locale-safe two-decimal formatting as in the cashout success event.
        val formattedAmount = "%.2f".format(model.amount).replace(",", ".")

        val betType = analyticsPropertyMapper.createBetTypeForBetSuccess(model)
        val amount = formattedAmount
        val currency = model.currency
        // Drops the first and last characters, which fits a bracketed list text such as "[a, b]" →
        // "a, b". A string shorter than two characters throws StringIndexOutOfBoundsException
        // before anything is logged.
        val outcomeSource = model.outcomeSource.substring(1, model.outcomeSource.length - 1)
        val betId = model.betId
        // Same bracket-stripping join as the cashout event ids, so an empty or null list gives "".
        val eventIds = model.eventIds.joinAsString()

        val event = AnalyticEvents.BET_SUCCESS.event

        // The success event's fields go into one fresh bundle and are logged before the AppsFlyer
        // map is built.
        getBundleWithUserId().also { bundle ->
            with(bundle) {
                putString("bet_type", betType)
                putString("amount", amount)
                putString("currency", currency)
                putString("outcome_source", outcomeSource)
                putString("bet_id", betId)
                putString("event_id", eventIds)

                logEvent(event, this)
            }
        }

        // Repeats the Firebase values plus the user id, but the ids go under "event_ids" while the
        // Firebase bundle uses "event_id".
        val appsFlyerExtraMap = hashMapOf<String, Any>(
            AnalyticEvents.USER_ID.toString() to sportContract.userID,
            "bet_type" to betType,
            "amount" to amount,
            "currency" to currency,
            "outcome_source" to outcomeSource,
            "bet_id" to betId,
            "event_ids" to eventIds
        )

        sendAppsFlyerEvent(context, appsFlyerEvent, appsFlyerExtraMap)
    }


    /**
     * Shared constants. The parlay thresholds drive logSuccessfulParlay, and the AppsFlyer keys
     * are the event names sent on bet success and failure.
     */
    companion object {
        const val LIVE_ID = "1"
        const val PREMATCH_ID = "2"
        const val PARLAY = "PARLAY"

        const val SYSTEM = "SYSTEM"
        const val ORDINARY = "ORDINARY"
        const val QUICKBET = "QUICK_BET"
        const val FREEBET = "FREE_BET"

        const val OPEN = "open"
        const val SETTLED = "settled"

        const val EXPRESS_TYPE = "express"
        const val ORDINAR_TYPE = "ordinar"
        const val FREEBET_TYPE = "free_bet"
        const val SYSTEM_TYPE = "system"

        /**
         * Exact counts that pick the two- and three-outcome parlay events. The first is also the
         * minimum count that logs any parlay event.
         */
        const val PARLAY_TWO_OUTCOMES = 2
        const val PARLAY_THREE_OUTCOMES = 3

        /**
         * Event names passed to AppsFlyer and to the error path, with their letter case kept as
         * written.
         */
        const val APPS_FLYER_SUCCESS_BET_KEY = "Bet_success"
        const val APPS_FLYER_BET_ERROR_KEY = "Bet_error"

        const val TAG_APPSFLYER = "TAG_APPSFLYER"
        const val TAG_FIREBASE = "TAG_FIREBASE"
    }

}
