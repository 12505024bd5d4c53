/*
 * Builds the list of hot bet options for a currency. A mode amount and a median amount are added
 * when the currency's hot bet info supplies them, and a max bet follows when the contract allows
 * it. Amounts become titles through getTitle, while the max option uses a string resource.
 */
package pm.tech.sport.placement.hotbet

import java.util.Locale
import pm.tech.sport.analytics.models.PlaceBetType
import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.SportCurrencyInfo
import pm.tech.sport.placement.hotbet.analytics.HotBetType

internal class HotBetUiModelCreator(
    private val resourcesRepository: ResourcesRepository,
    private val sportContract: BetsContract
) {
    /**
     * The order is always MODE, MEDIAN, MAX, skipping any that are absent; with no hot bet info
     * and max bet unavailable, the result is empty.
     */
    fun create(
        currencyInfo: SportCurrencyInfo,
        outcomeSportIds: List<String>,
        placeBetType: PlaceBetType
    ): List<HotBetUiModel> {
        val hotBetInfo = currencyInfo.hotBetInfo
        val result = mutableListOf<HotBetUiModel>()

        hotBetInfo?.modeBet?.let { amount ->
            val doubleAmount = amount.toDouble()

            result.add(
                HotBetUiModel.WithDefaultAmount(
                    title = getTitle(doubleAmount),
                    amount = doubleAmount,
                    hotBetType = HotBetType.MODE,
                    sportIds = outcomeSportIds,
                    placeBetType = placeBetType
                )
            )
        }

        hotBetInfo?.medianBet?.let { amount ->
            val doubleAmount = amount.toDouble()

            result.add(
                HotBetUiModel.WithDefaultAmount(
                    title = getTitle(doubleAmount),
                    amount = doubleAmount,
                    hotBetType = HotBetType.MEDIAN,
                    sportIds = outcomeSportIds,
                    placeBetType = placeBetType
                )
            )
        }

        // Adding with + returns a new list rather than changing result.
        return if (sportContract.isHotMaxBetAvailable()) {
            result + HotBetUiModel.MaxBet(
                title = resourcesRepository.getString(R.string.max),
                hotBetType = HotBetType.MAX,
                sportIds = outcomeSportIds,
                placeBetType = placeBetType
            )
        } else {
            result
        }
    }

    private fun getTitle(value: Double): String {
        // Whole amounts drop their decimals and others get two, so 50.0 becomes "50" and 12.5
        // becomes "12.50"; Locale.US keeps the decimal separator a dot.
        return if (value % 1.0 == 0.0) {
            String.format(Locale.US, "%d", value.toLong())
        } else {
            String.format(Locale.US, "%.2f", value)
        }
    }
}
