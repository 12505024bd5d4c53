package tech.pm.ams.vip.domain.ports

/**
 * Where the player asked the VIP manager to call back from; sent by name.
 */
enum class VipCallRequestSource {
    SUPER_MENU,
    SHOP
}
