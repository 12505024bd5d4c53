package pm.tech.sport.placement.ui.bets.betslip.betlist.common.mappers

/**
 * [taxSum] represents sum of taxes
 * in format `-1.1 xxx`
 *
 * [earningsSum] represents sum of Earnings after tax
 * in format `1.1 xxx`
 * */
data class TaxInfoUiModel(
  val taxSum: String,
  val earningsSum: String
)
