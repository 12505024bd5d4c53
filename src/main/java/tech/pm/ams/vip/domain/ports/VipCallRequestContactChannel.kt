package tech.pm.ams.vip.domain.ports

/**
 * How the player wants the VIP manager to contact them.
 */
enum class VipCallRequestContactChannel {
    VIBER,
    WHATS_APP,
    TELEGRAM,
    CALL
}
