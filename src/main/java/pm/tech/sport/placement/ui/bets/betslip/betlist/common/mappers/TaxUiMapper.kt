/*
 * Computes the tax and after-tax earnings for bets and formats both as money strings with the
 * currency ISO code. Both map overloads return null when BetsTax is Off. When it is On, each bet's
 * possible win is computed, taxed at betTax.value, and earnings are win minus tax. The list
 * overload sums the per-bet results before formatting, while the single overload first clamps a
 * non-positive stake to zero.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers

import pm.tech.sport.bets.BetsTax
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.common.formatter.formatMoney

class TaxUiMapper(
  private val betTax: BetsTax,
  private val resourcesRepository: ResourcesRepository
) {

  data class BetInfo(
    val betSum: Double,
    val odd: Double,
    val isFreeBet: Boolean
  )

  /**
   * Unlike the single overload, stakes are not clamped here. An empty list still returns a model,
   * holding zero tax and zero earnings.
   */
  fun map(betSums: List<BetInfo>, currencyInfo: SportCurrencyInfo) = when (betTax) {
    is BetsTax.On -> {
      val singleBetTaxDataModels = betSums.map {
        val possibleWin = calculatePossibleWin(it.betSum, it.odd, it.isFreeBet)
        val taxSum = calculateTax(
          it.betSum,
          possibleWin,
          betTax.value.toDouble(),
          it.isFreeBet
        )
        val earningsSum = calculateEarnings(possibleWin, taxSum)
        SingleBetTaxDataModel(taxSum, earningsSum)
      }
      TaxInfoUiModel(
        formatTaxSum(singleBetTaxDataModels.map { it.taxSum }.sum(), currencyInfo),
        formatMoneyValueWithCurrency(
          singleBetTaxDataModels.map { it.earningsSum }.sum(),
          currencyInfo
        )
      )
    }
    BetsTax.Off -> null
  }

  fun map(betInfo: BetInfo, currencyInfo: SportCurrencyInfo) = when (betTax) {
    is BetsTax.On -> {
      // Negative, zero and NaN stakes all become 0, since `it > ZERO` is false for each.
      val correctedBetSum = betInfo.betSum.takeIf { it > ZERO } ?: ZERO
      val possibleWinSum = calculatePossibleWin(correctedBetSum, betInfo.odd, betInfo.isFreeBet)
      val taxSum = calculateTax(
        correctedBetSum,
        possibleWinSum,
        betTax.value.toDouble(),
        betInfo.isFreeBet
      )
      val earnings = calculateEarnings(possibleWinSum, taxSum)
      TaxInfoUiModel(
        formatTaxSum(taxSum, currencyInfo),
        formatMoneyValueWithCurrency(earnings, currencyInfo)
      )
    }
    BetsTax.Off -> null
  }

  /**
   * [betSum] - sum of the bet
   * [taxCoefficient] - coefficient of tax rate
   * [possibleWin] - possible win sum (see [calculatePossibleWin]
   * */
  private fun calculateTax(
    betSum: Double,
    possibleWin: Double,
    taxCoefficient: Double,
    isFreeBet: Boolean
  ): Double {
    // Example at rate 0.1: a regular bet of 10 at 2.5 wins 25, taxable 15, tax 1.5, earnings 23.5.
    // A free bet of 10 at 2.5 wins 15 and is taxed on all 15, giving tax 1.5 and earnings 13.5.
    val taxableAmount = possibleWin - if (isFreeBet) 0.toDouble() else betSum
    val betTaxSum = taxableAmount * taxCoefficient
    // An odd below 1 makes the taxable amount negative; the tax is clamped to zero rather than
    // shown as a refund.
    return if (betTaxSum >= ZERO) betTaxSum else ZERO
  }

  private fun calculatePossibleWin(betSum: Double, coefficient: Double, isFreeBet: Boolean): Double {
    // para free bet, betSum jq ser removido, porque esse dinheiro n é do usuário
    return betSum * coefficient - if (isFreeBet) betSum else 0.toDouble()
  }

  private fun calculateEarnings(possibleWon: Double, tax: Double): Double {
    return (possibleWon - tax)
  }

  private fun formatTaxSum(sum: Double, currencyInfo: SportCurrencyInfo) =
    buildString {
      // The minus is prepended unconditionally, including when the tax is zero.
      append('-')
      append(formatMoneyValueWithCurrency(sum, currencyInfo))
    }

  /**
   * tax_format_string receives the formatted amount and then the ISO code as its two format
   * arguments, in that order.
   */
  private fun formatMoneyValueWithCurrency(sum: Double, currencyInfo: SportCurrencyInfo) =
    resourcesRepository.getString(R.string.tax_format_string)
      .format(formatMoney(sum), currencyInfo.isoCode)

  /**
   * Holds one bet's tax and earnings so the list overload can sum each column separately.
   */
  class SingleBetTaxDataModel(val taxSum: Double, val earningsSum: Double)

  companion object {
    private const val ZERO = 0.toDouble()
  }
}
