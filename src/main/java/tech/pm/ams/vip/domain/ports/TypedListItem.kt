package tech.pm.ams.vip.domain.ports

/**
 * A privilege of a status, with the kind that picks its icon.
 */
data class TypedListItem(
    val type: Type,
    val description: String
) {
    enum class Type {
        GIFT, SUPPORT, PHONE, DELIVERY, BONUS, CASH_BACK, MANAGER, TICKETS, OFFERS, REFERRAL_PROGRAM
    }
}
