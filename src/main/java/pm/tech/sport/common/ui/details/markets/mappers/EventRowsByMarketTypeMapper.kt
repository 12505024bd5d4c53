/*
 * Turns a market into the rows shown for it on the event details screen by choosing one row mapper
 * per market type and handing the market to it. The class is itself an EventRowsMapper, so callers
 * use it like any single per-type mapper. map first drops markets that have no outcome groups, and
 * only then looks up the mapper for market.type through getMapperBy. All per-type mappers are
 * injected at construction and kept as references, so calls share no state beyond them.
 */
package pm.tech.sport.common.ui.details.markets.mappers

import pm.tech.sport.common.ui.details.markets.mappers.type.CorrectScoreMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.EventRowsMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.ExtendedMatchResultMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.HandicapMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.NotSupportedMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.OneTwoThreeOutcomesMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.OutrightTotalTeamMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.SingleMarketItemThreeOutcomesMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.SpecMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TableWithTeamAndCoffMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.ThreeColumnOutrightPointsMarketUiMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TotalMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TwoColumnByFirstValueMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.TwoColumnOutrightPointsMarketMapper
import pm.tech.sport.common.ui.details.markets.mappers.type.WhoHigherMarketMapper
import pm.tech.sport.common.ui.details.markets.outcomes.models.EventRowUiModel
import pm.tech.sport.directfeed.kit.sports.common.markets.Market
import pm.tech.sport.directfeed.kit.sports.common.markets.MarketTypes

/**
 * Only code inside its own module can construct this class. Parameters of the same type are told
 * apart by position alone, so swapping two of them still compiles but sends markets to the wrong
 * mapper.
 */
class EventRowsByMarketTypeMapper internal constructor(
    private val correctScoreMarketMapper: CorrectScoreMarketMapper,
    private val handicapMarketMapper: HandicapMarketMapper,
    private val twoColumnByFirstValueMapper: TwoColumnByFirstValueMarketMapper,
    private val specMarketMapper: SpecMarketMapper,
    private val totalMarketMapper: TotalMarketMapper,
    private val min2OutcomesMapper: OneTwoThreeOutcomesMarketMapper,
    private val min1OutcomesMapper: OneTwoThreeOutcomesMarketMapper,
    private val whoWhoHigherMarketMapper: WhoHigherMarketMapper,
    private val twoColumnOutrightPointsMarketMapper: TwoColumnOutrightPointsMarketMapper,
    private val twoColumnOutrightPointsMarketMapperRevert: TwoColumnOutrightPointsMarketMapper,
    private val threeColumnOutrightPointsMarketUiMapper: ThreeColumnOutrightPointsMarketUiMapper,
    private val outrightTotalTeamMarketMapper: OutrightTotalTeamMarketMapper,
    private val tableWithTeamAndCoffMarketMapper: TableWithTeamAndCoffMarketMapper,
    private val notSupportedMarketMapper: NotSupportedMarketMapper,
    private val extendedMatchResultMarketMapper: ExtendedMatchResultMarketMapper,
    private val singleMarketItemThreeOutcomesMarketMapper: SingleMarketItemThreeOutcomesMarketMapper,
) : EventRowsMapper {

    private fun getMapperBy(type: MarketTypes): EventRowsMapper {
        // The when has no else branch, so it must cover every MarketTypes value; adding a new
        // market type fails compilation until it is routed to a mapper here.
        return when (type) {
            MarketTypes.WHO_HIGHER ->
                whoWhoHigherMarketMapper
            MarketTypes.TOTAL ->
                totalMarketMapper
            MarketTypes.SPEC ->
                specMarketMapper
            MarketTypes.CORRECT_NUMBERS_SCORE ->
                correctScoreMarketMapper
            MarketTypes.HANDICAP ->
                handicapMarketMapper
            MarketTypes.OUTRIGHT_TOTAL_WITH_TEAMS ->
                outrightTotalTeamMarketMapper
            // MIN_2_OUTCOMES and MIN_1_OUTCOME go to two distinct instances of the same mapper
            // class, so any difference in their rows comes from how each instance was built, not
            // from this switch.
            MarketTypes.MIN_2_OUTCOMES ->
                min2OutcomesMapper
            MarketTypes.MIN_1_OUTCOME ->
                min1OutcomesMapper
            MarketTypes.TWO_COLUMN_OUTRIGHT_POINTS ->
                twoColumnOutrightPointsMarketMapper

            // The revert variant is a separate TwoColumnOutrightPointsMarketMapper instance,
            // chosen only for TWO_COLUMN_OUTRIGHT_POINTS_REVERT.
            MarketTypes.TWO_COLUMN_OUTRIGHT_POINTS_REVERT ->
                twoColumnOutrightPointsMarketMapperRevert

            MarketTypes.TABLE_WITH_TEAM_AND_COEF ->
                tableWithTeamAndCoffMarketMapper
            MarketTypes.THREE_COLUMN_OUTRIGHT_POINTS ->
                threeColumnOutrightPointsMarketUiMapper
            MarketTypes.TWO_COLUMN_BY_FIRST_VALUE ->
                twoColumnByFirstValueMapper
            // NOT_SUPPORTED still gets a mapper, so every market with outcome groups reaches some
            // mapper instead of failing at this lookup.
            MarketTypes.NOT_SUPPORTED ->
                notSupportedMarketMapper
            MarketTypes.EXTENDED_MATCH_RESULT ->
                extendedMatchResultMarketMapper
            MarketTypes.SINGLE_MARKET_TREE_OUTCOMES ->
                singleMarketItemThreeOutcomesMarketMapper
        }
    }

    override fun map(market: Market): List<EventRowUiModel> =
        if (market.outcomeGroups.isEmpty()) {
            // A market with no outcome groups yields no rows whatever its type, so no per-type
            // mapper is ever called with an empty group list.
            emptyList()
        } else {
            getMapperBy(market.type).map(market)
        }
}
