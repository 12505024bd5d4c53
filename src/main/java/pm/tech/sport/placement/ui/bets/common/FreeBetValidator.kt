/*
 * Decides whether a free bet can be used on an outcome. Expiry is checked first and reported with
 * isExpired set to true. Then the sport, bet type, minimum odd and line type restrictions are
 * checked, and any mismatch gives NotValid with isExpired false.
 */
package pm.tech.sport.placement.ui.bets.common

import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import pm.tech.sport.bets.common.BetOutcome
import pm.tech.sport.freebet.data.rest.FreeBetBetType
import pm.tech.sport.freebet.data.rest.FreeBetInfo

class FreeBetValidator {

    fun checkFreeBetAvailability(
        betOutcome: BetOutcome,
        freeBetInfo: FreeBetInfo,
        freeBetBetType: FreeBetBetType,
        totalOdd: Double? = null,
    ): FreeBetValidStatus {
        val expiredSeconds = 1
        // until counts whole seconds, so a free bet with 0.5 s left counts 0, which is below 1,
        // and is treated as expired.
        val isExpired = LocalDateTime.now().until(freeBetInfo.expireDate, ChronoUnit.SECONDS) < expiredSeconds
        if (isExpired) {
            return FreeBetValidStatus.NotValid(isExpired = true)
        }
        // The total odd is used when given, otherwise the outcome's own odd. A missing minimum
        // becomes 0.0, which never fails. For example, a minimum of 1.5 against an odd of 1.4
        // makes the free bet not valid.
        val availability = isRestrictionsNotMatch(freeBetInfo.sports, betOutcome.sportKey)
            || isRestrictionsNotMatch(freeBetInfo.betTypes, freeBetBetType)
            || (freeBetInfo.minimalBetOdd ?: 0.0).let { it > (totalOdd ?: betOutcome.odd) }
            || (freeBetInfo.lineTypes != null && freeBetInfo.lineTypes?.name != betOutcome.lineType?.name)

        return if (!availability) FreeBetValidStatus.Valid
        else FreeBetValidStatus.NotValid(isExpired = false)
    }

    private fun isRestrictionsNotMatch(
        restrictions: List<Any>?,
        item: Any?
    ): Boolean {
        // A null or empty restriction list means no restriction. Otherwise the item must be one of
        // the listed values.
        return !restrictions.isNullOrEmpty() && item !in restrictions
    }
}
