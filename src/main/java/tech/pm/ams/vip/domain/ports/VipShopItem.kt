package tech.pm.ams.vip.domain.ports

/**
 * An item the concierge service offers, with its price and the address of its image.
 */
data class VipShopItem(
    val name: String,
    val price: Price,
    val imageUrl: String
)
