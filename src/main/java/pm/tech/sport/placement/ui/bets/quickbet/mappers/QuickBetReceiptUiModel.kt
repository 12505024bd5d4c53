/*
 * Holds what the quick-bet receipt shows, with the success message as a string resource id and the
 * button colour as a colour int.
 */
package pm.tech.sport.placement.ui.bets.quickbet.mappers

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import pm.tech.sport.placement.ui.bets.model.BetsUIOutcomeModel

data class QuickBetReceiptUiModel(
    val outcomeInfo: BetsUIOutcomeModel,
    val amount: String,
    val currencyName: String,
    @StringRes val betSuccessText: Int,
    @ColorInt val customButtonColor: Int
)
