/*
 * Models the dialogs the bet-placement screen can show when placing a bet fails. Each one carries
 * a string resource id for its body text, plus any amounts, ids or URL needed to fill it in.
 * mapPlaceBetError turns each PlaceBetError into one of these models, reading the currency and the
 * rules URL from BetsComponent.externalDependencies. getTextErrorForAnalytics then resolves some
 * of the models into plain text through BetsComponent.resourcesRepository and returns an empty
 * string for the rest. Both functions are `when` expressions used as values, so a new subtype of
 * either sealed type needs a branch in the matching function.
 */
package pm.tech.sport.placement.ui.bets

import androidx.annotation.StringRes
import java.math.BigDecimal
import java.math.RoundingMode
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.common.formatter.formatAmount
import pm.tech.sport.goldbet.mappers.GoldBetUiMapper
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType
import pm.tech.sport.placement.ui.bets.PlaceBetDialogError.*

sealed class PlaceBetDialogError(@StringRes open val textId: Int) {

    //common errors
    data class TextError(@StringRes override val textId: Int) : PlaceBetDialogError(textId)

    // The title has its own resource id, while the inherited textId stays the body text.
    data class TextWithTitle(@StringRes val titleId: Int, @StringRes override val textId: Int) :
            PlaceBetDialogError(textId)

    // The event stage comes from the server as a raw string, and the body text resource is fixed
    // to the wrong-stage message.
    data class NoMatchEventStage(val eventStage: String) :
            PlaceBetDialogError(R.string.freebet_wrong_event_stage)

    // betType is itself a string resource id naming the bet type that was placed (single, parlay
    // or system). mapPlaceBetError chooses it from PlaceBetType.
    data class NoMatchBetType(@StringRes val betType: Int) :
            PlaceBetDialogError(R.string.freebet_wrong_bet_type)

    object ServerError : PlaceBetDialogError(R.string.server_error)
    object OddChange :
            PlaceBetDialogError(R.string.place_bet_error_coefficient_changed_content)

    // mapPlaceBetError has already cut maxBetSum to two decimals. isoCode is the currency of the
    // bets contract at mapping time, not a value from the error.
    data class MaxBetDialog(val maxBetSum: Double, val isoCode: String) :
            PlaceBetDialogError(R.string.sport_bet_dialog_you_can_place_max_bet)

    data class MinBetDialog(val minBetSum: Double, val isoCode: String) :
            PlaceBetDialogError(R.string.bets_dialog_you_can_place_min_bet)

    data class MaxParlaySizeDialog(val maxExpressSize: Int) :
            PlaceBetDialogError(R.string.max_parlay_size_error)

    // Passes 0 instead of a string resource. getTextErrorForAnalytics returns an empty string for
    // this object, so the 0 is never resolved there.
    object UnSupportedError :
            PlaceBetDialogError(0)

    //specific errors
    object BetSuspended :
            PlaceBetDialogError(R.string.error_screen_event_was_removed_body)

    // url is the rules page built by GoldBetUiMapper.getUrlForRules from the bets contract.
    data class GoldBetError(val url: String) :
            PlaceBetDialogError(R.string.gold_bet_declined)

    object MaxBetCountPerEventError :
            PlaceBetDialogError(R.string.error_max_bet_count_per_event)

    // Has the same fields as TextWithTitle but is a separate type, so code matching on
    // PlaceBetDialogError can treat the two apart. mapPlaceBetError uses it for not-enough-money
    // and casino-bonus errors.
    data class DialogWithDeposit(@StringRes val titleId: Int, @StringRes override val textId: Int) :
            PlaceBetDialogError(textId)

    data class DialogNotVerifiedAccount(@StringRes override val textId: Int) :
            PlaceBetDialogError(textId)

    // The amounts and currency are copied as-is from OverAskRequest. titleAmountInfo is the
    // formatted amount-plus-currency text that mapPlaceBetError builds in advance.
    data class DialogOverAskRequest(val maxBet: Double?, val overAskSum: Double, val partialOverAskSum: Double?, val currency: String?, val titleAmountInfo: String?) :
            PlaceBetDialogError(R.string.over_ask_dialog_title)
}

/**
 * Builds a plain-text version of an error for analytics. Only errors whose text can be resolved
 * from textId and the model's own numbers give a non-empty result; every other subtype returns "".
 */
fun getTextErrorForAnalytics(error: PlaceBetDialogError): String {
    // The max and min branches pass "" where the currency argument would go. The analytics text
    // therefore holds the amount with no currency code.
    return when (error) {
        is TextError,
        ServerError,
        BetSuspended,
        OddChange         -> BetsComponent.resourcesRepository.getString(error.textId)
        is MaxBetDialog   -> BetsComponent.resourcesRepository.getString(error.textId, error.maxBetSum, "")
        is MinBetDialog   -> BetsComponent.resourcesRepository.getString(error.textId, error.minBetSum, "")
        is MaxParlaySizeDialog -> {
            // maxExpressSize is the only format argument for the parlay-size message.
            BetsComponent.resourcesRepository.getString(error.textId, error.maxExpressSize)
        }
        is TextWithTitle,
        is NoMatchEventStage,
        is NoMatchBetType,
        UnSupportedError,
        is GoldBetError,
        is MaxBetCountPerEventError,
        is DialogWithDeposit,
        is DialogNotVerifiedAccount,
        is DialogOverAskRequest,
                   -> ""
    }
}

/**
 * Adding a PlaceBetError subtype needs a branch here, because this `when` is used as a value and
 * must be exhaustive. Incomplete parlays and missing amounts are shown as the generic ServerError.
 * For OverAskRequest, titleAmountInfo is null when maxBet is null, and it ends in a bare space
 * when the currency is null.
 */
fun mapPlaceBetError(placeBetError: PlaceBetError): PlaceBetDialogError {
    // Each server error becomes exactly one dialog model. Several distinct server errors share the
    // same model, for example the freebet title/text pairs and ServerError.
    return when (placeBetError) {
        is PlaceBetError.ServerError                       -> ServerError
        is PlaceBetError.NotEnoughMoney                    ->
            DialogWithDeposit(
                titleId = R.string.place_bet_error_on_enough_title,
                textId = R.string.place_bet_error_on_enough_text
            )
        is PlaceBetError.TryPlaceBetByCasinoBonus          -> DialogWithDeposit(
            titleId = R.string.place_bet_error_try_place_bet_casino_bonus_title,
            textId = R.string.place_bet_error_try_place_bet_casino_bonus_text
        )
        is PlaceBetError.OddChange                         -> OddChange
        is PlaceBetError.OddEnd                            -> BetSuspended
        is PlaceBetError.MaxBetLimit                       -> {
            // Going through toString before building the BigDecimal keeps the decimal digits as
            // printed, so truncation works on the number the user would see. For example, 0.29
            // stays 0.29, whereas the exact binary value of a double 0.29 would truncate to 0.28.
            // RoundingMode.DOWN cuts toward zero: 12.349 becomes 12.34.
            val maxBet = BigDecimal(placeBetError.maxBet.toString()).setScale(2, RoundingMode.DOWN).toDouble()

            // The currency comes from the bets contract when the mapping runs, not from the error,
            // so the dialog shows whatever currency is current at that moment.
            val currency = BetsComponent.externalDependencies.betsContract.currency.isoCode
            MaxBetDialog(maxBet, currency)
        }
        is PlaceBetError.OnlySingleBetAllow                ->
            TextError(R.string.only_single_bets_accepted)
        is PlaceBetError.BetContainsOutcomeFromOneEvent    ->
            TextError(R.string.a_bet_cannot_contain_more_than_one_outcome_from_one_event)
        is PlaceBetError.MaxBetCountPerEvent               -> MaxBetCountPerEventError
        is PlaceBetError.ExpressTooBig                     ->
            MaxParlaySizeDialog(placeBetError.maxSize)
        is PlaceBetError.NotMatchAmountFreebet             ->
            TextWithTitle(
                titleId = R.string.freebet_no_match_amount_title,
                textId = R.string.freebet_no_match_amount_text
            )
        is PlaceBetError.NotMatchMinimalOddFreebet         ->
            TextWithTitle(
                titleId = R.string.freebet_no_match_minimal_odds_title,
                textId = R.string.freebet_no_match_minimal_odds_text
            )
        is PlaceBetError.ExpiredFreebet                    ->
            TextWithTitle(
                titleId = R.string.freebet_expired_title,
                textId = R.string.freebet_expired_text
            )
        is PlaceBetError.FreebetNotFound                   ->
            TextWithTitle(
                titleId = R.string.freebet_not_found_title,
                textId = R.string.freebet_not_found_text
            )
        is PlaceBetError.UsedFreebet                       ->
            TextWithTitle(
                titleId = R.string.freebet_used_freebet_title,
                textId = R.string.freebet_used_freebet_text
            )
        is PlaceBetError.FreebetNoMatchEventStage          ->
            NoMatchEventStage(placeBetError.eventStage)
        is PlaceBetError.FreebetNoMatchBetType             -> {
            // This `when` over the PlaceBetType enum is used as a value and must be exhaustive, so
            // a new bet type needs a string resource here.
            val betTypeId = when (placeBetError.placedBetType) {
                PlaceBetType.SINGLE -> R.string.betslip_single_bet
                PlaceBetType.PARLAY -> R.string.betslip_parlay
                PlaceBetType.SYSTEM -> R.string.betslip_system
            }
            NoMatchBetType(
                betType = betTypeId
            )
        }
        is PlaceBetError.FreebetNoMatchSportType           ->
            TextWithTitle(
                titleId = R.string.error_title,
                textId = R.string.freebet_wrong_sport_type
            )
        is PlaceBetError.MaxBetLimitFreeBet                ->
            TextWithTitle(
                titleId = R.string.error_title,
                textId = R.string.free_bet_max_bet_amount
            )
        is PlaceBetError.MinBetLimitFreeBet                ->
            TextWithTitle(
                titleId = R.string.error_title,
                textId = R.string.free_bet_min_bet_amount
            )
        is PlaceBetError.MinBetLimit                       -> {
            // Uses the same truncation to two decimals toward zero as the max-bet branch: 5.999
            // becomes 5.99.
            val minBet = BigDecimal(placeBetError.minBet.toString()).setScale(2, RoundingMode.DOWN).toDouble()
            val currency = BetsComponent.externalDependencies.betsContract.currency.isoCode
            MinBetDialog(minBet, currency)
        }
        is PlaceBetError.ExpressNotComplete,
        is PlaceBetError.AmountNotEntered                  -> ServerError
        is PlaceBetError.UnSupport                         -> UnSupportedError
        is PlaceBetError.GoldBetDeclined                   ->
            GoldBetError(
                url = GoldBetUiMapper.getUrlForRules(BetsComponent.externalDependencies.betsContract)
            )
        is PlaceBetError.NotVerifiedAccount                -> DialogNotVerifiedAccount(
            R.string.bets_error_not_verified
        )
        is PlaceBetError.OverAskRequest                    -> DialogOverAskRequest(
            maxBet = placeBetError.maxBet,
            overAskSum = placeBetError.overAskSum,
            partialOverAskSum = placeBetError.partialOverAskSum,
            currency = placeBetError.currency,
            titleAmountInfo = placeBetError.maxBet?.let { "${formatAmount(it.toDouble())} ${
                placeBetError.currency.orEmpty()
            }" }
        )
    }
}
