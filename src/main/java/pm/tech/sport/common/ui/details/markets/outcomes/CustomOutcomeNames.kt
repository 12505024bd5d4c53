/*
 * Supplies display text and placement checks for outcomes in market details. The over and under
 * labels are read from resources once, at construction. Market titles come from the translator.
 * The left, middle and right checks ask the config repository for the outcome positions on each
 * call and test whether the outcome's type is in that set.
 */
package pm.tech.sport.common.ui.details.markets.outcomes

import com.tordedor.ui.R
import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.config.settings.SportConfigRepository
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.directfeed.kit.sports.common.outcomes.Outcome
import pm.tech.sport.tools.DebugMode

internal class CustomOutcomeNames(
        resourcesRepository: ResourcesRepository,
        private val translator: Translator,
        private val sportConfigRepository: SportConfigRepository
) {

    val over: String = resourcesRepository.getString(R.string.over)

    val under: String = resourcesRepository.getString(R.string.under)

    fun getMarketTranslation(
            marketKey: MarketKey,
            sortOrder: Long,
            translationInfo: Translator.MarketTranslationInfo
    ): String = buildString {
        append(translator.getMarketName(translationInfo))
        // In debug mode the market key and sort order are appended after the translated name, for
        // example a sort order of 5 ends the title with ", sortOrder = 5".
        if (DebugMode.isDebug) {
            append(" ")
            append(marketKey)
            append(", sortOrder = ")
            append(sortOrder)
        }
    }

    fun isLeftOutcome(outcome: Outcome): Boolean {
        // The three checks are independent, so a type found in several sets returns true from each
        // of them, and a type in none returns false from all three.
        return sportConfigRepository.getOutcomePosition().left.contains(outcome.outcomeType)
    }

    fun isMiddleOutcome(outcome: Outcome): Boolean {
        return sportConfigRepository.getOutcomePosition().middle.contains(outcome.outcomeType)
    }

    fun isRightOutcome(outcome: Outcome): Boolean {
        return sportConfigRepository.getOutcomePosition().right.contains(outcome.outcomeType)
    }
}
