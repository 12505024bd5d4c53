/*
 * Models the failures a bet placement can report as a closed set of cases. Each case carries the
 * odds and ids of the bet involved, and most carry a numeric error code. All cases extend one
 * sealed base and override its open properties, so code holding a PlaceBetError can read those
 * three values whatever the case. Because the base is sealed, a when over it can be exhaustive.
 * Cases that need more context add their own fields, such as a size limit, an amount, a currency
 * or an outcome index.
 */
package pm.tech.sport.placement.data.rest.pojo

/**
 * Subclasses pass their own odds, ids and errorCode up to this constructor. They also override the
 * properties, so reads through a PlaceBetError reference return the subclass values. The null
 * default for errorCode applies only to subclasses that omit that argument.
 */
sealed class PlaceBetError (
    open val odds: List<Double>,
    open val ids: List<Long>,
    open val errorCode: Long? = null
) {
    /**
     * As a data class, its equals, hashCode, copy and toString use its constructor parameters,
     * including odds, ids and errorCode. Two ServerError values with equal lists and the same code
     * therefore compare equal. The same holds for every data class case below.
     */
    data class ServerError(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class TryPlaceBetByCasinoBonus(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class NotEnoughMoney(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class AmountNotEntered(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * Along with the shared values, it carries the outcomeIndex that its caller supplies.
     */
    data class OnlySingleBetAllow(
        val outcomeIndex: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * minSize is the size value reported with an incomplete express.
     */
    data class ExpressNotComplete(
        val minSize: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * maxSize is the size value reported when an express is too large.
     */
    data class ExpressTooBig(
        val maxSize: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class OddChange(
        val outcomeIndex: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class OddEnd(
        val outcomeIndex: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class MaxBetCountPerEvent(
        val outcomeIndex: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * Only overAskSum and the two lists are required. Because defaulted parameters come before
     * required ones, a caller leaving out maxBet, partialOverAskSum or currency must name the
     * later arguments. No errorCode is passed up, so errorCode stays null for this case.
     */
    data class OverAskRequest(
        val maxBet: Double? = null,
        val overAskSum: Double,
        val partialOverAskSum: Double? = null,
        val currency: String? = null,
        override val odds: List<Double>,
        override val ids: List<Long>
    ) : PlaceBetError(odds, ids)

    /**
     * maxBet is the limit value reported with this error.
     */
    data class MaxBetLimit(
        val maxBet: Double,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class MaxBetLimitFreeBet(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * The minBet limit is a Float here, while MaxBetLimit holds its limit as a Double.
     */
    data class MinBetLimit(
        val minBet: Float,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class MinBetLimitFreeBet(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    //Не допускается размещение ставки на нескольких исходах одного события.
    data class BetContainsOutcomeFromOneEvent(
        val outcomeIndex: Int,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * Carries the freebet amount together with its currency string.
     */
    data class NotMatchAmountFreebet(
        val amount: Double,
        val currency: String,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * minimalOdd is the odd value reported with this freebet error.
     */
    data class NotMatchMinimalOddFreebet(
        val minimalOdd: Double,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class ExpiredFreebet(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class UsedFreebet(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class FreebetNotFound(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * eventStage is a plain string reported alongside the shared values.
     */
    data class FreebetNoMatchEventStage(
        val eventStage: String,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * Holds a betType string and a PlaceBetType value side by side.
     */
    data class FreebetNoMatchBetType(
        val betType: String,
        val placedBetType: PlaceBetType,
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    data class FreebetNoMatchSportType(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * A singleton with two empty lists and a null errorCode. It is not a data class, so equality
     * is by identity, and every use refers to the same instance.
     */
    object UnSupport: PlaceBetError(emptyList(), emptyList())

    data class GoldBetDeclined(
        override val odds: List<Double>,
        override val ids: List<Long>,
        override val errorCode: Long?
    ) : PlaceBetError(odds, ids, errorCode)

    /**
     * Like OverAskRequest, it passes no errorCode, so errorCode is always null for this case.
     */
    data class NotVerifiedAccount(
        override val odds: List<Double>,
        override val ids: List<Long>
    ) : PlaceBetError(odds, ids)
}
