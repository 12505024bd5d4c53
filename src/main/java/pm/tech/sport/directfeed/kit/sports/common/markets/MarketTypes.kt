/*
 * Maps a market entity to one of the fixed market layouts. It finds which configured type name
 * lists the entity's numeric market type, then matches that name to an entry, falling back to
 * NOT_SUPPORTED.
 */
package pm.tech.sport.directfeed.kit.sports.common.markets

import pm.tech.sport.codegen.MarketEntity

enum class MarketTypes(internal val typeName: String) {
    TOTAL(typeName = "total"),
    CORRECT_NUMBERS_SCORE(typeName = "correctNumberScore"),
    HANDICAP(typeName = "handicap"),
    MIN_1_OUTCOME(typeName = "min1outcome"),
    SPEC(typeName = "spec"),
    MIN_2_OUTCOMES(typeName = "min2outcomes"),
    WHO_HIGHER(typeName = "whoHigher"),
    TWO_COLUMN_OUTRIGHT_POINTS(typeName = "twoColumnOutright"),
    TWO_COLUMN_OUTRIGHT_POINTS_REVERT(typeName = "twoColumnOutrightRevert"),
    THREE_COLUMN_OUTRIGHT_POINTS(typeName = "threeColumnOutright"),
    OUTRIGHT_TOTAL_WITH_TEAMS(typeName = "outrightTotalWithTeams"),
    TABLE_WITH_TEAM_AND_COEF(typeName = "tableWithTeamAndCoef"),
    TWO_COLUMN_BY_FIRST_VALUE(typeName = "twoColumnByFirstValue"),
    EXTENDED_MATCH_RESULT(typeName = "extendedMatchResult"),
    SINGLE_MARKET_TREE_OUTCOMES(typeName = "singleMarketItemThreeOutcomes"),
    NOT_SUPPORTED(typeName = "");

    internal companion object {
        fun getBy(
            typeNameToMarketTypeValues: Map<String, List<Long>>,
            marketEntity: MarketEntity
        ): MarketTypes {
            // Takes the first map entry whose id list holds the entity's market type, so if two
            // names share an id, the map's iteration order decides; with no match the name is
            // null.
            val typeName = typeNameToMarketTypeValues.entries
                .firstOrNull { it.value.contains<Long>(marketEntity.key.marketType) }
                ?.key
            // A null name, or a name found in the map but not declared here, yields NOT_SUPPORTED.
            return values().find { it.typeName == typeName } ?: NOT_SUPPORTED
        }
    }
}
