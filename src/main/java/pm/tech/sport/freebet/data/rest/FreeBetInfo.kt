/*
 * Holds one free bet with its expiry in local time. When a nullable restriction is null, no limit
 * of that kind was given or parsed for the free bet.
 */
package pm.tech.sport.freebet.data.rest

import org.threeten.bp.LocalDateTime
import pm.tech.sport.codegen.TournamentKey

data class FreeBetInfo(
    val id: String,
    val amount: Double,
    val minimalBetOdd: Double? = null,
    val expireDate: LocalDateTime,
    val sports: List<String>? = null,
    val tournaments: List<TournamentKey>? = null,
    val betTypes: List<FreeBetBetType>? = null,
    val lineTypes: FreeBetLineType? = null
)
