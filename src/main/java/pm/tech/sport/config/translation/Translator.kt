/*
 * Turns market and outcome identifiers into display text by looking up entries in a Translations
 * config and filling in their placeholders. For a given key, each lookup takes the first config
 * entry whose colon-separated condition string matches the request, testing each field with
 * checkCondition. The chosen template then has {pN} replaced by market values, {sN} by outcome
 * values, and {TeamN}, #competitorN and #playerN by names that CompetitorTranslationRepository
 * gives for the event. Market names may also get a trading-type prefix and a period suffix, and
 * prompts are returned only when isMarketTooltipAvailable is set.
 */
package pm.tech.sport.config.translation

import android.util.Log
import formatting.TeamNameFormatter
import java.util.Locale
import kotlin.math.abs
import pm.tech.sport.common.oddview.CompetitorTranslation
import pm.tech.sport.config.translation.dto.Translations

/**
 * Holds no mutable state of its own; every call reads the config and asks the repository for the
 * event's competitors again.
 */
class Translator internal constructor(
    private val config: Translations,
    private val competitorTranslationRepository: CompetitorTranslationRepository,
    private val isMarketTooltipAvailable: Boolean
) {

    data class OutcomeTranslationInfo(
        val eventId: String,
        val sportKey: String,
        val marketType: String,
        val marketValues: List<String>,
        val outcomeKey: OutcomeTranslationKey
    )

    /**
     * type is turned into a string to key config.outcomes; values fill {s1}, {s2} and so on in
     * order, and the first value and the count are also tested by outcome conditions.
     */
    data class OutcomeTranslationKey(
        val type: Long,
        val values: List<String>
    )

    /**
     * marketValues fill {p1}, {p2} and feed the fourth and fifth market condition fields, while
     * period and subPeriod drive the period suffix and prompt matching.
     */
    data class MarketTranslationInfo(
        val eventId: String,
        val marketType: String,
        val sportKey: String,
        val tradingType: Long,
        val period: Long,
        val subPeriod: Long?,
        val marketValues: List<String>
    )

    fun getFullOutcomeName(outcomeTranslationInfo: OutcomeTranslationInfo): String {
        /**
         * Fills market values, then outcome values, then teams; when no entry matches, the chain
         * works on an empty string and returns it.
         */
        return getRawOutcomeName(outcomeTranslationInfo)
            .let { it.replaceMarketValues(outcomeTranslationInfo.marketValues) }
            .let { it.replaceOutcomeValues(outcomeTranslationInfo.outcomeKey.values) }
            .let { it.replaceTeams(competitorTranslationRepository.getTranslationsFor(outcomeTranslationInfo.eventId)) }
    }

    /**
     * With doNotRemoveOutrightInfo set to true, {...} blocks left after substitution stay in the
     * name.
     */
    fun getMarketName(marketTranslationInfo: MarketTranslationInfo, doNotRemoveOutrightInfo: Boolean = false): String {
        val marketType = marketTranslationInfo.marketType
        // An unknown market type gives an empty string without logging, unlike a known type with
        // no matching entry.
        val marketItems = config.markets?.get(marketType) ?: return ""
        val marketItem = marketItems.firstOrNull { checkMarketCondition(it.condition, marketTranslationInfo) }

        val tradingType = getTradingTypeOrNull(marketTranslationInfo.tradingType)
        // Trading types 0 and 1 never get a prefix, even if the config names them.
        val tradingTypePrefix = when {
            marketTranslationInfo.tradingType <= 1 -> ""
            tradingType.isNullOrBlank() -> ""
            else -> "$tradingType. "
        }

        val period = getPeriodNameOrNull(
            marketTranslationInfo.period,
            marketTranslationInfo.subPeriod,
            marketTranslationInfo.sportKey
        )
        // A period of 0 or below gets no suffix, whatever name the lookup above returned.
        val periodSuffix = when {
            marketTranslationInfo.period <= 0 -> ""
            period.isNullOrBlank() -> ""
            else -> ". $period"
        }
        val teams = competitorTranslationRepository.getTranslationsFor(marketTranslationInfo.eventId)
        val marketName = marketItem?.translation?.let {
            it.replaceMarketPattens(teams, marketTranslationInfo.marketValues, doNotRemoveOutrightInfo)
        }

        // Reached when no entry's condition matched or the matched entry has no translation; the
        // exception is only logged and the caller gets this literal text.
        if (marketName == null) {
            Log.e(TAG, "Translation not found", MarketNameNotFoundException(marketTranslationInfo, marketItems))
            return "Translation not found"
        }
        // Example: tradingType 2 named Live, period 1 named 1st half and template Total {p1} with
        // value -2.5 give Live. Total 2.5. 1st half.
        return "$tradingTypePrefix$marketName$periodSuffix"
    }

    fun getMarketPrompt(translationInfo: MarketTranslationInfo): String {
        // The constructor flag switches prompts off entirely; every miss returns an empty string
        // rather than an error.
        if (!isMarketTooltipAvailable) return ""
        val marketType = translationInfo.marketType
        val marketItems = config.prompts?.get(marketType) ?: return ""
        val marketItem = marketItems.firstOrNull {
            checkPromptCondition(it.condition, translationInfo)
        } ?: return ""
        return marketItem.translation.orEmpty()
    }

    /**
     * Uses shortTranslation with the same substitution order as getFullOutcomeName, so both names
     * are built alike.
     */
    fun getShortOutcomeName(outcomeTranslationInfo: OutcomeTranslationInfo): String {
        val teams = competitorTranslationRepository.getTranslationsFor(outcomeTranslationInfo.eventId)

        return config.outcomes?.get(outcomeTranslationInfo.outcomeKey.type.toString())
            ?.firstOrNull { checkOutcomeCondition(it.condition, outcomeTranslationInfo) }
            ?.shortTranslation
            ?.let { it.replaceOutcomePattens(teams,
                outcomeValues = outcomeTranslationInfo.outcomeKey.values,
                marketValues = outcomeTranslationInfo.marketValues
            ) }
            .orEmpty()
    }

    /**
     * Stage numbers are keyed as strings under the sport id; a missing sport or stage gives an
     * empty string.
     */
    fun getStageName(stage: Long, sportId: String): String {
        return config.stages?.get(sportId)?.get(stage.toString()).orEmpty()
    }

    fun getTeamsForTranslation(eventId: String): List<CompetitorTranslation> {
        return competitorTranslationRepository.getTranslationsFor(eventId)
    }

    /**
     * tradingTypes is keyed by the Long itself, unlike outcomes; this returns empty where
     * getTradingTypeOrNull returns null.
     */
    fun getTradingTypeName(type: Long): String {
        return config.tradingTypes?.get(type)?.translation.orEmpty()
    }

    override fun toString(): String {
        return "Translator(config=$config)"
    }

    // A condition is "!null" or an operator ('=', '!', '>', '<') followed by an operand;
    // an empty condition or a blank operand always matches.
    private fun checkCondition(condition: String, value: String?): Boolean {
        if (condition.isEmpty()) return true
        // Example: '>2.5' splits into operator '>' and operand '2.5'; a one-character field such
        // as '2' has a blank operand and matches anything, so an equality test needs '=2'.
        val operator = condition[0]
        val operand = condition.substring(1, condition.length)
        if (operand.isBlank()) {
            return true
        }
        // Checked before the '!' branch, so '!null' means non-null and non-empty, not "differs
        // from the text null".
        if (condition == ANY_NOT_NULL) {
            if (!value.isNullOrEmpty()) {
                return true
            }
        } else if (operator == '=') {
            // A null value never equals a non-blank operand, so '=x' fails on null while '!x'
            // passes.
            if (operand == value) {
                return true
            }
        } else if (operator == '!') {
            if (operand != value) {
                return true
            }
        } else {
            // Numeric operators need a value that parses as a double; a null or unparsable value
            // fails. Example: '>2' holds for '3' and fails for 'abc'.
            value
                ?.toDoubleOrNull()
                ?.let { value ->
                    if (operator == '>') {
                        // An unparsable operand falls back to Double.MIN_VALUE, the smallest
                        // positive double, so only values above it pass.
                        if (value > operand.toDoubleOrNull() ?: Double.MIN_VALUE) {
                            return true
                        }
                    } else if (operator == '<') {
                        // An unparsable '<' operand likewise compares against Double.MAX_VALUE.
                        if (value < operand.toDoubleOrNull() ?: Double.MAX_VALUE) {
                            return true
                        }
                    }
                }
        }
        // Any other operator, or a comparison that does not hold, ends here.
        return false
    }

    private fun checkMarketCondition(condition: String, marketItem: MarketTranslationInfo): Boolean {
        val sportId = marketItem.sportKey
        val tradingType = marketItem.tradingType
        val period = marketItem.period
        // Missing market values become empty strings, which fail an '=' field but pass a '!'
        // field.
        val marketValue1 = marketItem.marketValues.getOrElse(0) { "" }
        val marketValue2 = marketItem.marketValues.getOrElse(1) { "" }
        return checkMarketCondition(condition, sportId, tradingType, period, marketValue1, marketValue2)
    }

    private fun checkOutcomeCondition(condition: String, outcomeItem: OutcomeTranslationInfo): Boolean {
        // Fields in order: sport, market type, market values 1 to 3, first outcome value, number
        // of outcome values; absent fields default to empty and match. Example: '::::::=2' matches
        // only outcomes with exactly two values.
        val ops = condition.split(":")
        val sportOp = ops.getOrElse(0) { "" }
        val marketOp = ops.getOrElse(1) { "" }
        val mv1Op = ops.getOrElse(2) { "" }
        val mv2Op = ops.getOrElse(3) { "" }
        val mv3Op = ops.getOrElse(4) { "" }
        val ov1Op = ops.getOrElse(5) { "" }
        val numOfValsOp = ops.getOrElse(6) { "" }

        val value1 = outcomeItem.outcomeKey.values.getOrElse(0) { "" }
        val numOfValue = outcomeItem.outcomeKey.values.size
        val mv1 = outcomeItem.marketValues.getOrElse(0) { "" }
        val mv2 = outcomeItem.marketValues.getOrElse(1) { "" }
        val mv3 = outcomeItem.marketValues.getOrElse(2) { "" }

        val isSportSatisfy = checkCondition(sportOp, outcomeItem.sportKey)
        val isMarkerType = checkCondition(marketOp, outcomeItem.marketType)
        val isMarketValue1Satisfy = checkCondition(mv1Op, mv1)
        val isMarketValue2Satisfy = checkCondition(mv2Op, mv2)
        val isMarketValue3Satisfy = checkCondition(mv3Op, mv3)
        val isValue1Satisfy = checkCondition(ov1Op, value1)
        val isNumOfValueSatisfy = checkCondition(numOfValsOp, numOfValue.toString())

        // All seven checks are already evaluated above, and every one must hold.
        return isSportSatisfy &&
                isMarkerType &&
                isMarketValue1Satisfy && isMarketValue2Satisfy && isMarketValue3Satisfy &&
                isValue1Satisfy && isNumOfValueSatisfy
    }

    private fun checkPeriodCondition(condition: String, period: Long, subPeriod: Long?): Boolean {
        val ops = condition.split(":")
        // Unlike outcome conditions, a period condition with fewer than three fields never
        // matches.
        val periodOp = ops.getOrNull(0) ?: return false
        val subPeriodOp = ops.getOrNull(1) ?: return false
        val numOfPeriodOp = ops.getOrNull(2) ?: return false
        val periodNum = period.toString()
        val subPeriodNumOrNull = subPeriod?.toString()
        // period is never null, so this count is 1 without a subPeriod and 2 with one; '=2'
        // selects entries meant for sub-periods.
        val numOfPeriod = listOfNotNull(period, subPeriod).size
        val numOfPeriodString = numOfPeriod.toString()

        // subPeriod is passed as null here, so '!null' requires a sub-period while '!x' still
        // passes without one.
        return checkCondition(periodOp, periodNum) &&
                checkCondition(subPeriodOp, subPeriodNumOrNull) &&
                checkCondition(numOfPeriodOp, numOfPeriodString)
    }

    private fun checkPromptCondition(condition: String, marketItem: MarketTranslationInfo): Boolean {
        val sportId = marketItem.sportKey
        val tradingType = marketItem.tradingType
        val period = marketItem.period
        val subPeriod = marketItem.subPeriod
        return checkPromptCondition(condition, sportId, tradingType, period, subPeriod)
    }

    private fun checkMarketCondition(
        condition: String,
        sportId: String,
        tradingType: Long,
        period: Long,
        value1: String,
        value2: String
    ): Boolean {
        // Fields: sport, trading type, period, first market value and an optional second; a
        // condition with fewer than four fields throws IndexOutOfBoundsException here.
        val ops = condition.split(":")
        val sportOp = ops[0]
        val tradingTypeOp = ops[1]
        val periodOp = ops[2]
        val value1Op = ops[3]
        val value2Op = ops.getOrElse(4) { "" }

        return checkCondition(sportOp, sportId) &&
                checkCondition(tradingTypeOp, tradingType.toString()) &&
                checkCondition(periodOp, period.toString()) &&
                checkCondition(value1Op, value1) &&
                checkCondition(value2Op, value2)
    }

    private fun checkPromptCondition(
        condition: String,
        sportId: String,
        tradingType: Long,
        period: Long,
        subPeriod: Long?
    ): Boolean {
        // Fields: sport, trading type, period, sub-period; a condition with fewer than four fields
        // throws on the indexing below.
        val ops = condition.split(":")
        val sportOp = ops[0]
        val tradingTypeOp = ops[1]
        val periodOp = ops[2]
        val subPeriodOp = ops[3]
        // A missing sub-period becomes an empty string here, not null, so an '=' field and '!null'
        // both fail on it.
        val subPeriodNumOrNull = subPeriod?.toString() ?: ""

        return checkCondition(sportOp, sportId) &&
                checkCondition(tradingTypeOp, tradingType.toString()) &&
                checkCondition(periodOp, period.toString()) &&
                checkCondition(subPeriodOp, subPeriodNumOrNull)
    }

    /**
     * Whole numbers lose their fraction: 2.0 becomes 2, while 2.5 stays 2.5.
     */
    private fun formatMarketValue(value: Double): String {
        val longValue = value.toLong()
        return if (value == longValue.toDouble()) {
            "%d".format(Locale.US, longValue)
        } else {
            "%s".format(Locale.US, value)
        }
    }

    // Strips every "{...}" block from the name, one at a time.
    internal fun String.removeAdditionalInfoForOutrightMarket(): String {
        // Each pass cuts from the first '{' through the first '}' and recurses on the shorter
        // string; text without any '{' is returned unchanged.
        val startLimiterIndex = indexOf("{")

        if (startLimiterIndex == -1) {
            return this
        }

        val endLimiterIndex = indexOf("}")
        val resultStr = this.removeRange(startLimiterIndex, endLimiterIndex + 1)

        return if (resultStr == this) {
            resultStr.trim()
        } else {
            resultStr.removeAdditionalInfoForOutrightMarket()
        }
    }

    private fun getCompetitorById(group: Int, matchResult: List<String>, competitors: List<CompetitorTranslation>): String {
        // An alternative that did not match leaves its group empty, so no lookup happens; an id
        // that matches no competitor gives an empty string.
        return matchResult[group]
            .takeIf { it.isNotEmpty() }
            ?.let { id -> competitors.firstOrNull { it.id == id }?.name }
            .orEmpty()
    }

    private fun getPeriodNameOrNull(period: Long, subPeriod: Long?, sportId: String): String? {
        // Sport-specific entries come before the '*' entries, so they win when both match.
        return (config.periods?.get(sportId).orEmpty() + config.periods?.get("*").orEmpty())
            .firstOrNull { checkPeriodCondition(it.condition, period, subPeriod) }
            ?.translation?.replacePeriodPatterns(period, subPeriod)
    }

    private fun getRawOutcomeName(outcomeItem: OutcomeTranslationInfo): String {
        // Full translation of the first matching entry, or empty when the type or a match is
        // missing; placeholders are left for the caller to fill.
        return config.outcomes?.get(outcomeItem.outcomeKey.type.toString())
            ?.let { it.firstOrNull { checkOutcomeCondition(it.condition, outcomeItem) } }
            ?.translation.orEmpty()
    }

    private fun getTradingTypeOrNull(tt: Long): String? {
        return config.tradingTypes?.get(tt)?.translation
    }

    /**
     * Example: '{r1}. set' with period 2 gives '2. set'; a null subPeriod turns {r2} into nothing.
     */
    private fun String.replacePeriodPatterns(period: Long, subPeriod: Long?): String {
        return this
            .replace("{r1}", period.toString())
            .replace("{r2}", subPeriod?.toString().orEmpty())
    }

    /**
     * Brace removal runs after values and teams are filled in, so it strips only placeholders left
     * unfilled, such as {sN}.
     */
    private fun String.replaceMarketPattens(competitors: List<CompetitorTranslation>, marketValues: List<String>, doNotRemoveOutrightInfo : Boolean): String {
        return this
            .replaceMarketValues(marketValues)
            .replaceTeams(competitors)
            .let { if (doNotRemoveOutrightInfo) it else it.removeAdditionalInfoForOutrightMarket() }
    }

    private fun String.replaceMarketValues(marketValues: List<String>): String {
        var str = this
        marketValues.forEachIndexed { index, s ->
            str = str.replace(MARKET_STRING_FORMAT.format(Locale.US, index + 1), formatMarketValue(abs(s.toDouble())))
        }
        return str
    }

    private fun String.replaceOutcomeValues(outcomeValues: List<String>): String {
        var str = this
        // Outcome values go in verbatim, with index 0 filling {s1}.
        outcomeValues.forEachIndexed { index, s ->
            str = str.replace(OUTCOME_STRING_FORMAT.format(Locale.US, index + 1), s)
        }
        return str
    }

    private fun String.replaceOutcomePattens(competitors: List<CompetitorTranslation>, outcomeValues: List<String>, marketValues: List<String>): String {
        // Teams are substituted last, so team placeholders still in the text after value
        // substitution are resolved too.
        return replaceMarketValues(marketValues)
            .replaceOutcomeValues(outcomeValues)
            .replaceTeams(competitors)
    }

    private fun String.replaceTeams(competitors: List<CompetitorTranslation>): String {
        // Each match is one of three alternatives, so at most one of the three lookups can yield a
        // name; the whole placeholder is replaced by the formatter's result.
        return fullCompetitorRegex.replace(this) { match ->
            val groupValues = match.groupValues
            val teamIdIndex = groupValues.getOrNull(TEAM_GROUP)
            // {TeamN} is 1-based: {Team1} takes the first competitor, and a number past the end of
            // the list gives an empty name.
            val competitorName = teamIdIndex
                ?.toIntOrNull()
                ?.let { competitors.getOrNull(it - 1)?.name }
                .orEmpty()

            TeamNameFormatter.format(
                competitorName,
                getCompetitorById(COMPETITOR_GROUP, groupValues, competitors),
                getCompetitorById(PLAYER_GROUP, groupValues, competitors)
            )
        }
    }

    private companion object {
        /**
         * Groups: 1 '{Team', 2 its number, 3 '}', 4 '#competitor', 5 its id, 6 '#player', 7 its
         * id; the group constants below must follow this numbering.
         */
        val fullCompetitorRegex = Regex("(\\{Team)([0-9]+)(\\})|(#competitor)([0-9]+)|(#player)([0-9]+)")
        const val TEAM_GROUP = 2
        const val COMPETITOR_GROUP = 5
        const val PLAYER_GROUP = 7
        /**
         * Formatted with a 1-based index to give {p1}, {p2} and so on; OUTCOME_STRING_FORMAT does
         * the same for {s1}.
         */
        private const val MARKET_STRING_FORMAT = "{p%d}"
        private const val OUTCOME_STRING_FORMAT = "{s%d}"
        private const val PERIOD_STRING = "{r1}"
        private const val SUB_PERIOD_STRING = "{r2}"
        /**
         * Compared with the whole condition string in checkCondition.
         */
        const val ANY_NOT_NULL = "!null"

        /**
         * Log tag for the missing-translation error in getMarketName.
         */
        private val TAG = Translator::class.simpleName
    }

}
