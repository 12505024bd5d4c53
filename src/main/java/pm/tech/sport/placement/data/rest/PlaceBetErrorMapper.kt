/*
 * Translates a backend place-bet error response into a list of PlaceBetError values for the
 * outcomes being bet on. The single map entry point first reads the optional common error, turning
 * its numeric code plus any extra fields into one error. It then walks the per-event specific
 * errors and adds one error for each. Nearly every error carries the outcomes' odds and ids in
 * input order, plus a Long copy of the backend code. An unknown code, a missing required field or
 * a non-numeric event key drops the partial list and returns only a single ServerError.
 */
package pm.tech.sport.placement.data.rest

import pm.tech.sport.bets.common.placebet.data.rest.pojo.ErrorBackendResponseWrapper
import pm.tech.sport.bets_info.database.OutcomeItem
import pm.tech.sport.placement.data.rest.pojo.PlaceBetError
import pm.tech.sport.placement.data.rest.pojo.PlaceBetType

class PlaceBetErrorMapper {
    // Fallback used whenever the backend error can't be mapped to a known error
    private fun mapToServerError(outcomes: List<OutcomeItem>) = listOf(
        PlaceBetError.ServerError(
            outcomes.map { it.odd },
            outcomes.map { it.id },
            1L
        )
    )

    /**
     * Produces at most one common error followed by one error per specific entry, so no common
     * error and an empty specific map give an empty list. The early returns inside the inline let
     * and forEach lambdas exit map itself, so errors already collected are lost. For example, a
     * mapped code 2 common error followed by a specific entry with code 5 yields only
     * [ServerError(…, 1L)].
     */
    fun map(
        errorWrapper: ErrorBackendResponseWrapper,
        outcomes: List<OutcomeItem>,
        placeBetType: PlaceBetType,
        isFreeBet: Boolean,
    ): List<PlaceBetError> {
        // Collects errors in order: the common one first, then specific entries in the iteration
        // order of the specific map.
        val result = mutableListOf<PlaceBetError>()

        // Skipped when there is no common error; every branch below either yields a non-null error
        // or returns from map.
        errorWrapper.errors.common?.let { commonError ->
            val error = when (commonError.code) {
                2 -> PlaceBetError.NotEnoughMoney(
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    2L
                )
                4 -> PlaceBetError.AmountNotEntered(
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    4L
                )
                // A free bet gets the variant without a sum and ignores maxBetSum; otherwise
                // maxBetSum is required, so code 6 without it becomes ServerError.
                6 -> if (isFreeBet) {
                    PlaceBetError.MaxBetLimitFreeBet(
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        6L
                    )
                } else {
                    commonError.maxBetSum?.toDouble()?.let {
                        PlaceBetError.MaxBetLimit(
                            it,
                            outcomes.map { it.odd },
                            outcomes.map { it.id },
                            6L
                        )
                    }
                        ?: return mapToServerError(outcomes)
                }
                // Requires minSize, converted with toInt(); code 34 below does the same with
                // maxSize for ExpressTooBig.
                10 -> commonError.minSize?.toInt()?.let {
                    PlaceBetError.ExpressNotComplete(
                        it,
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        10L
                    )
                }
                    ?: return mapToServerError(outcomes)
                // Mirrors code 6: free bets get the variant without a sum, while other bets need
                // minBetSum, which is passed as a Float rather than a Double.
                21 -> if (isFreeBet) {
                    PlaceBetError.MinBetLimitFreeBet(
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        21L
                    )
                } else {
                    commonError.minBetSum?.toFloat()?.let {
                        PlaceBetError.MinBetLimit(
                            it,
                            outcomes.map { it.odd },
                            outcomes.map { it.id },
                            21L
                        )
                    }
                        ?: return mapToServerError(outcomes)
                }
                34 -> commonError.maxSize?.toInt()?.let {
                    PlaceBetError.ExpressTooBig(
                        it,
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        34L
                    )
                }
                    ?: return mapToServerError(outcomes)
                62 -> PlaceBetError.GoldBetDeclined(
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    62L
                )
                69 -> PlaceBetError.TryPlaceBetByCasinoBonus(
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    69L
                )
                // Unlike the other common errors, no Long code is passed here.
                63 -> PlaceBetError.NotVerifiedAccount(
                    outcomes.map { it.odd },
                    outcomes.map { it.id })
                // Both maxBetSum and overaskBetAmount are required. A zero maxBetSum gives null
                // max and partial amounts, while a non-zero one also needs partialOveraskAmount.
                // For example, maxBetSum 0 with overaskBetAmount 50 gives OverAskRequest(null,
                // 50.0, null, currency, …), but maxBetSum 20 with no partial amount gives
                // ServerError.
                36 -> {
                    val maxBetSum = commonError.maxBetSum?.toDouble() ?: return mapToServerError(outcomes)
                    val remainingOveraskAmount = commonError.overaskBetAmount?.toDouble() ?: return mapToServerError(outcomes)
                    when {
                        maxBetSum == 0.0 -> PlaceBetError.OverAskRequest(
                            null,
                            remainingOveraskAmount,
                            null,
                            commonError.currency,
                            outcomes.map { it.odd },
                            outcomes.map { it.id })
                        // The !! is reached only after this condition has checked
                        // partialOveraskAmount for null.
                        commonError.partialOveraskAmount != null -> PlaceBetError.OverAskRequest(
                            maxBetSum,
                            remainingOveraskAmount,
                            commonError.partialOveraskAmount!!.toDouble(),
                            commonError.currency,
                            outcomes.map { it.odd },
                            outcomes.map { it.id })
                        else -> return mapToServerError(outcomes)
                    }
                }
                // Needs the same fields as code 36, but the partial amount is always null and a
                // non-zero maxBetSum is passed through without needing anything else.
                37 -> {
                    val maxBetSum = commonError.maxBetSum?.toDouble() ?: return mapToServerError(outcomes)
                    val remainingOveraskAmount = commonError.overaskBetAmount?.toDouble() ?: return mapToServerError(outcomes)
                    if (maxBetSum == 0.0) {
                        PlaceBetError.OverAskRequest(
                            null,
                            remainingOveraskAmount,
                            null,
                            commonError.currency,
                            outcomes.map { it.odd },
                            outcomes.map { it.id })
                    } else {
                        PlaceBetError.OverAskRequest(
                            maxBetSum,
                            remainingOveraskAmount,
                            null,
                            commonError.currency,
                            outcomes.map { it.odd },
                            outcomes.map { it.id })
                    }
                }
                // Built exactly like code 37.
                38 -> {
                    val maxBetSum = commonError.maxBetSum?.toDouble() ?: return mapToServerError(outcomes)
                    val remainingOveraskAmount = commonError.overaskBetAmount?.toDouble() ?: return mapToServerError(outcomes)
                    if (maxBetSum == 0.0) {
                        PlaceBetError.OverAskRequest(
                            null,
                            remainingOveraskAmount,
                            null,
                            commonError.currency,
                            outcomes.map { it.odd },
                            outcomes.map { it.id })
                    } else {
                        PlaceBetError.OverAskRequest(
                            maxBetSum,
                            remainingOveraskAmount,
                            null,
                            commonError.currency,
                            outcomes.map { it.odd },
                            outcomes.map { it.id })
                    }
                }
                51 -> {
                    // Subcode 1 requires both amount and currency; any other subcode, including
                    // null, requires minimalBetOdd instead.
                    if (commonError.subcode == 1) {
                        val freeBetAmount = commonError.amount?.toDouble() ?: return mapToServerError(outcomes)
                        commonError.currency?.let { currency ->
                            PlaceBetError.NotMatchAmountFreebet(freeBetAmount, currency,
                                outcomes.map { it.odd },
                                outcomes.map { it.id }, 51L)
                        }
                        ?: return mapToServerError(outcomes)
                    } else {
                        commonError.minimalBetOdd?.toDouble()?.let {
                            PlaceBetError.NotMatchMinimalOddFreebet(
                                it,
                                outcomes.map { it.odd },
                                outcomes.map { it.id },
                                51L
                            )
                        }
                            ?: return mapToServerError(outcomes)
                    }
                }
                52 -> {
                    PlaceBetError.ExpiredFreebet(
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        52L
                    )
                }
                53 -> {
                    PlaceBetError.UsedFreebet(
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        53L
                    )
                }
                54 -> {
                    PlaceBetError.FreebetNotFound(
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        54L
                    )
                }
                // Codes 90 and 91 need eventStage and betType respectively; 91 also passes the
                // caller's placeBetType alongside the backend bet type.
                90 -> commonError.eventStage?.let {
                    PlaceBetError.FreebetNoMatchEventStage(
                        it,
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        90L
                    )
                }
                    ?: return mapToServerError(outcomes)
                91 -> commonError.betType?.let {
                    PlaceBetError.FreebetNoMatchBetType(
                        it,
                        placeBetType,
                        outcomes.map { it.odd },
                        outcomes.map { it.id },
                        91L
                    )
                }
                    ?: return mapToServerError(outcomes)
                92 -> PlaceBetError.FreebetNoMatchSportType(
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    92L
                )
                else -> return mapToServerError(outcomes)
            }
            result.add(error)
        }

        // Each key is an event id in string form. A key that doesn't parse as Int returns a lone
        // ServerError with code 1, the same as mapToServerError, and discards everything mapped so
        // far.
        errorWrapper.errors.specific.forEach { (eventIdStr, error) ->
            val eventId = eventIdStr.toIntOrNull() ?: return listOf(PlaceBetError.ServerError(
                outcomes.map { it.odd },
                outcomes.map { it.id },
                1L
            ))
            // Only codes 3, 11, 15, 27 and 29 are recognised. Each error is tagged with its parsed
            // event id but still carries every outcome's odds and ids, not only that event's.
            val errorModel = when (error.code){
                3 -> PlaceBetError.OddChange(eventId,
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    3L)
                11 -> PlaceBetError.OnlySingleBetAllow(eventId,
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    11L)
                15 -> PlaceBetError.OddEnd(eventId,
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    15L)
                27 -> PlaceBetError.MaxBetCountPerEvent(eventId,
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    27L)
                29 -> PlaceBetError.BetContainsOutcomeFromOneEvent(eventId,
                    outcomes.map { it.odd },
                    outcomes.map { it.id },
                    29L)
                else -> return mapToServerError(outcomes)
            }
            result.add(errorModel)
        }

        // Returns a new list, so later changes to result can't reach the caller.
        return result.toList()
    }
}
