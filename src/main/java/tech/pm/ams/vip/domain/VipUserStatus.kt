/*
 * Maps a numeric risk level to a VIP tier. Any risk without an exact match, null included,
 * resolves to UNKNOWN, the only tier whose isVipStatus is false.
 */
package tech.pm.ams.vip.domain

enum class VipUserStatus(val risk: Int) {
    UNKNOWN(risk = Int.MIN_VALUE),
    PREMIUM(risk = 37),
    CASINO(risk = 30),
    SILVER(risk = 25),
    GOLD(risk = 20),
    PLATINUM(risk = 10);

    val isVipStatus: Boolean
        get() = this != UNKNOWN

    companion object {

        fun fromRisk(risk: Int?): VipUserStatus {
            return values().find { it.risk == risk } ?: UNKNOWN
        }
    }
}
