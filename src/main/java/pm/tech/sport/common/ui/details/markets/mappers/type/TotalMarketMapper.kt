/*
 * Builds total rows for a market by bucketing outcome groups by an owner taken from the group key.
 * Each bucket becomes a header with over and under subtitles, followed by one row per points line
 * in ascending numeric order.
 */
package pm.tech.sport.common.ui.details.markets.mappers.type

import java.text.NumberFormat
import java.util.Locale
import pm.tech.sport.common.ui.details.markets.mappers.OutcomeUiModelCreator
import pm.tech.sport.common.ui.details.markets.outcomes.CustomOutcomeNames
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubTitleType
import pm.tech.sport.common.ui.details.markets.outcomes.models.TitleWithSubtitles
import pm.tech.sport.common.ui.details.markets.outcomes.models.TwoOutcomeWithText
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.markets.OutcomeGroup

class TotalMarketMapper internal constructor(
    private val outcomeUiModelCreator: OutcomeUiModelCreator,
    private val customOutcomeNames: CustomOutcomeNames
) : EventRowsMapper {

    /**
     * Formats with US grouping, so a key value of 1234.5 becomes "1,234.5". An empty key or a
     * value that does not parse as a float gives null.
     */
    internal fun OutcomeGroup.createText(): String? {
        //the key of the outcome group is either in the form [id, points] or [points],
        //so the second element is taken if present, otherwise the first one.

        val pointsAsStr = key.getOrNull(1) ?: key.firstOrNull() ?: return null
        return NumberFormat.getInstance(Locale.US).run {
            pointsAsStr.toFloatOrNull()?.let(this::format)
        }
    }

    /**
     * A key of two or more elements yields its first element as owner, and a single-element key
     * yields an empty string, so all such groups share one bucket.
     */
    private fun OutcomeGroup.groupOutcomeGroups(): String {
        var owner = ""

        if (key.size > 1) {
            key.firstOrNull()?.let {
                owner = it
            }
        }
        return owner
    }

    override fun map(market: Market): List<EventRowUiModel> {

        // A market whose first group has no outcomes yields no rows, even if later groups have
        // outcomes.
        if (market.outcomeGroups
                .firstOrNull()
                ?.outcomes
                ?.firstOrNull() == null
        ) return emptyList()
        val groupedOutcomeGroups = mutableMapOf<String, MutableList<OutcomeGroup>>()
        // include outcomes in one group
        market.outcomeGroups.forEach { outcomeGroup ->
            val owner = outcomeGroup.groupOutcomeGroups()
            groupedOutcomeGroups.getOrPut(owner) { mutableListOf() }.add(outcomeGroup)
        }
        // Buckets are ordered by owner string, so the empty-owner bucket comes first.
        return groupedOutcomeGroups
            .asSequence()
            .sortedBy { it.key }
            .map { it.value }
            .filter { it.isNotEmpty() }
            .map { groupedOutcomes ->

                val translationInfo = market.translationInfo.copy(marketValues = groupedOutcomes.first().key)
                // The title is translated with the market values replaced by the key of the
                // bucket's first group, so each owner bucket gets its own title.
                val title = customOutcomeNames.getMarketTranslation(
                    marketKey = market.key,
                    sortOrder = market.sortOrder.sortOrder,
                    translationInfo = translationInfo,
                )
                val header = TitleWithSubtitles(
                    firstSubTitle = customOutcomeNames.over,
                    secondSubTitle = customOutcomeNames.under,
                    name = title,
                    type = TitleWithSubTitleType.TOTAL,
                    prompt = market.prompt,
                    tooltipAnalytic = market.key,
                )

                // Grouping commas are stripped so the text parses back as a number for sorting,
                // for example "1,234.5" becomes "1234.5". Groups whose key gives no text are
                // dropped.
                val outcomes = groupedOutcomes.mapNotNull {
                    it.createText()
                        ?.replace(",", "")
                        ?.let { text -> text to it }
                }.sortedBy { (text, _) ->
                    text.toFloatOrNull()
                }.map { (text: String, outcomeGroup: OutcomeGroup) ->
                    val left = outcomeGroup.outcomes.find(customOutcomeNames::isLeftOutcome)
                    // Left and right outcomes are picked with CustomOutcomeNames predicates; if
                    // none matches, null is passed to createOutcomeUiModel.
                    val right = outcomeGroup.outcomes.find(customOutcomeNames::isRightOutcome)
                    TwoOutcomeWithText(
                        text = text,
                        first = outcomeUiModelCreator.createOutcomeUiModel(left, ""),
                        second = outcomeUiModelCreator.createOutcomeUiModel(right, "")
                    )
                }

                // Each bucket adds its header and then its lines, and flatten joins the buckets
                // into one list.
                mutableListOf<EventRowUiModel>().apply {
                    add(header)
                    addAll(outcomes)
                }
            }
            .flatten()
            .toList()
    }
}
