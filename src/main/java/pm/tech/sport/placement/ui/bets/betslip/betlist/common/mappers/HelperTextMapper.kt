/*
 * Builds the helper text shown under a stake field: a minimum-stake error, a prompt to set a
 * stake, or the possible win for the amount and odd. Every string comes from ResourcesRepository
 * with formatted arguments. The free-bet variants leave the stake out of the win, and the
 * four-argument overload checks the minimum before delegating to the three-argument one.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers

import java.util.Locale

import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.formatter.formatOdd
import pm.tech.sport.placement.ui.bets.AmountState

class HelperTextMapper(private val resourcesRepository: ResourcesRepository) {

  fun buildHelperText(
    amountState: AmountState?,
    odd: Double,
    minBet: Double,
    currencyName: String
  ): String {
    return when (amountState) {
      is AmountState.Data -> amountState.amount.toDoubleOrNull()?.let { amount ->
        if (amount < minBet) {
          // The minimum is shown with two decimals in Locale.US, so 0.5 becomes "0.50".
          val minStake = String.format(Locale.US, "%.2f", minBet).replace(',', '.')
          resourcesRepository.getString(R.string.sport_min_bet_error, minStake)
        } else {
          // Possible win includes the stake, e.g. 10 at odd 2.5 passes 25.0 to formatOdd.
          resourcesRepository.getString(
            R.string.possible_win_format_string,
            formatOdd(amount * odd),
            currencyName
          )
        }
      } ?: resourcesRepository.getString(R.string.betslip_error_set_stake)
      AmountState.Clean -> resourcesRepository.getString(R.string.betslip_error_set_stake)
      null -> resourcesRepository.getString(R.string.betslip_error_set_stake)
    }
  }

  fun buildHelpTextForFreeBet(amount: Double, odd: Double, currencyName: String): String {
    // The stake is not the user's, so it is subtracted: 10 at 2.5 shows 15.0.
    return resourcesRepository.getString(
      R.string.possible_win_format_string,
      formatOdd(amount * odd - amount),
      currencyName
    )
  }

  fun buildHelpTextForFreeBet(
    amount: Double,
    odd: Double,
    minBet: Double,
    currencyName: String
  ): String {
    // Only strictly lower amounts get the error; an amount equal to minBet shows the win.
    return if (amount < minBet) {
      val minStake = String.format(Locale.US, "%.2f", minBet).replace(',', '.')
      resourcesRepository.getString(R.string.sport_min_bet_error, minStake)
    } else {
      buildHelpTextForFreeBet(amount, odd, currencyName)
    }
  }
}
