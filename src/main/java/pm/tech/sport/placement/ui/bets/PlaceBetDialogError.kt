package pm.tech.sport.placement.ui.bets

import androidx.annotation.StringRes
import pm.tech.sport.bets.R

/**
 * Each case carries a string resource id; since the class is sealed, a when over it must cover
 * every case.
 */
sealed class PlaceBetDialogError(@StringRes open val textId: Int) {

    //common errors
    data class TextError(@StringRes override val textId: Int) : PlaceBetDialogError(textId)

    data class TextWithTitle(@StringRes val titleId: Int, @StringRes override val textId: Int) :
            PlaceBetDialogError(textId)

    data class NoMatchEventStage(val eventStage: String) :
            PlaceBetDialogError(R.string.freebet_wrong_event_stage)

    /**
     * betType is a string resource id, not a raw value.
     */
    data class NoMatchBetType(@StringRes val betType: Int) :
            PlaceBetDialogError(R.string.freebet_wrong_bet_type)

    object ServerError : PlaceBetDialogError(R.string.server_error)
    object OddChange :
            PlaceBetDialogError(R.string.place_bet_error_coefficient_changed_content)

    data class MaxBetDialog(val maxBetSum: Double, val isoCode: String) :
            PlaceBetDialogError(R.string.sport_bet_dialog_you_can_place_max_bet)

    data class MinBetDialog(val minBetSum: Double, val isoCode: String) :
            PlaceBetDialogError(R.string.bets_dialog_you_can_place_min_bet)

    data class MaxParlaySizeDialog(val maxExpressSize: Int) :
            PlaceBetDialogError(R.string.max_parlay_size_error)

    /**
     * Passes 0, which Android never assigns as a resource id, so this case has no text to look up.
     */
    object UnSupportedError :
            PlaceBetDialogError(0)

    //specific errors
    object BetSuspended :
            PlaceBetDialogError(R.string.error_screen_event_was_removed_body)

    data class GoldBetError(val url: String) :
            PlaceBetDialogError(R.string.gold_bet_declined)

    object MaxBetCountPerEventError :
            PlaceBetDialogError(R.string.error_max_bet_count_per_event)

    /**
     * Same fields as TextWithTitle, but a separate type so callers can tell this dialog apart.
     */
    data class DialogWithDeposit(@StringRes val titleId: Int, @StringRes override val textId: Int) :
            PlaceBetDialogError(textId)

    data class DialogNotVerifiedAccount(@StringRes override val textId: Int) :
            PlaceBetDialogError(textId)

    data class DialogOverAskRequest(val maxBet: Double?, val overAskSum: Double, val partialOverAskSum: Double?, val currency: String?, val titleAmountInfo: String?) :
            PlaceBetDialogError(R.string.over_ask_dialog_title)
}
