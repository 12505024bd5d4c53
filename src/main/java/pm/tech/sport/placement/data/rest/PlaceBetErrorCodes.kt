/*
 * Holds the numeric codes that bet placement failures are matched against, in three groups:
 * general placement codes, freebet and casino bonus codes, and event stage, bet type or sport
 * mismatch codes.
 */
package pm.tech.sport.placement.data.rest

object PlaceBetErrorCodes {
    /**
     * Values are sparse and not in numeric order, so a code missing here has no constant.
     */
    const val SERVER_ERROR = 1
    const val NOT_ENOUGH_MONEY = 2
    const val ODD_CHANGE = 3
    const val AMOUNT_NOT_ENTER = 4
    const val AMOUNT_MORE_MAX_BET_1 = 6
    const val AMOUNT_LESS_MIN_BET = 21
    const val AMOUNT_MORE_THAT_OVER_ASK = 36
    const val AMOUNT_LESS_THAT_OVER_ASK = 37
    const val EXPRESS_NOT_COMPLETE = 10
    const val ONLY_SINGLE_BET_ALLOW = 11
    const val ODD_FINISH = 15
    const val EXPRESS_TOO_BIG = 34
    const val DIFF_BETWEEN_MAX_BET_LESS_THAT_OVER_ASK_SUM = 38
    const val MAX_BET_COUNT_PER_EVENT = 27
    const val BET_CONTAINS_OUTCOME_FROM_ONE_EVENT = 29
    const val FORBIDDEN_PLACE_GOLD_BET = 62
    const val NOT_VERIFIED_ACCOUNT = 63

    const val INVALID_FREEBET = 51
    const val EXPIRED_FREEBET = 52
    const val USED_FREEBET = 53
    const val NOT_FOUND_FREEBET = 54
    const val TRY_PLACE_BET_BY_CASINO_BONUS = 69

    const val NO_MATCH_EVENT_STAGE = 90
    const val NO_MATCH_BET_TYPE = 91
    const val NO_MATCH_SPORT_TYPE = 92

    /**
     * Its value 1 equals SERVER_ERROR, so a check must know whether it holds a code or a subcode.
     */
    const val SUBCODE_INVALID_FREEBET_NOT_MATCH_AMOUNT = 1
}
