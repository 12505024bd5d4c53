/*
 * Holds one market as MarketMapper builds it. Its outcomes are grouped by market parameters. It
 * also carries the translated name and prompt, the translation inputs that produced them, a sort
 * key, the market type, and the event's participants and competitors.
 */
package pm.tech.sport.directfeed.kit.sports.common.markets

import pm.tech.sport.codegen.MarketKey
import pm.tech.sport.common.oddview.CompetitorTranslation
import pm.tech.sport.config.settings.config.markets.SportEntity
import pm.tech.sport.config.translation.Translator
import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

data class Market(
    val key: MarketKey,
    val sport: SportEntity,
    val outcomeGroups: List<OutcomeGroup>,
    val name: String,
    val prompt: String,
    val translationInfo: Translator.MarketTranslationInfo,
    val sortOrder: MarketSortOrder,
    val type: MarketTypes,
    val participants: Participants,
    val allCompetitors: List<CompetitorTranslation>
)
