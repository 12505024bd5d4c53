/*
 * Turns an entered amount string into the gold-bet hint model, or null when gold bets are off. The
 * title depends on whether the parsed amount exceeds goldBetValue, and the url is built from the
 * contract's host and language.
 */
package pm.tech.sport.goldbet.mappers

import pm.tech.sport.bets.BetsContract
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.goldbet.ui.GoldBetUiModel

class GoldBetUiMapper(
    private val isGoldBetAvailable: Boolean,
    private val resourcesRepository: ResourcesRepository,
    private val betsContract: BetsContract,
    private val goldBetValue: Float,
) {

    fun map(text: String): GoldBetUiModel? {
        return if (isGoldBetAvailable) {
            // With goldBetValue 10, "12.5" gives you_place_a_gold_bet, while "10" or "abc" gives
            // you_can_place_a_gold_bet, because the check is strict and unparsable text falls
            // back.
            GoldBetUiModel(
                title = if (
                    text.toDoubleOrNull() != null && text.toDouble() > goldBetValue
                ) {
                    resourcesRepository.getString(R.string.you_place_a_gold_bet)
                } else {
                    resourcesRepository.getString(R.string.you_can_place_a_gold_bet)
                },
                url = getUrlForRules(betsContract)
            )
        } else {
            null
        }
    }

    companion object {
        private const val TERMS_AND_CONDITIONS_URL = "terms-and-conditions"

        fun getUrlForRules(betsContract: BetsContract): String = StringBuffer().append("https://")
            .append(betsContract.host).append("/")
            .append(betsContract.language).append("/")
            .append(TERMS_AND_CONDITIONS_URL)
            .toString()
    }

}
