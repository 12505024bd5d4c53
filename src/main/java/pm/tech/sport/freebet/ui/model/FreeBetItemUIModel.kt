/*
 * Display model for one free bet row; the timer label and selection flag are mutable.
 */
package pm.tech.sport.freebet.ui.model

import org.threeten.bp.LocalDateTime

data class FreeBetItemUIModel(
    val id: String,
    val amount: String,
    val betTypes: String?,
    val sports: String?,
    val eventType: String?,
    val minimalBetOdd: String?,
    val expireDate: LocalDateTime,
    var timeFreeBetUIModel: TimeFreeBetUIModel,
    var isItemSelected: Boolean = false
)
