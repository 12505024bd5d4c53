/*
 * Gson-read VIP shop item that mapOrNull turns into a VipShopItem, using the kit string as the
 * price's currency code.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.KitMappable
import tech.pm.ams.vip.domain.ports.Price
import tech.pm.ams.vip.domain.ports.VipShopItem

/**
 * Item of Vip Shop
 */
data class VipShopItemDTO (

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("price")
        val price: Double? = null,

        @SerializedName("image")
        val image: VipShopImageModelDTO? = null

) : KitMappable<VipShopItem, String> {

    /**
     * Each elvis return exits the whole function, so a missing name, price or image url yields
     * null instead of a partial item.
     */
    override fun mapOrNull(kit: String): VipShopItem? {
        return VipShopItem(
                name = name ?: return null,
                price = Price(
                        value = price ?: return null,
                        currencyIsoCode = kit
                ),
                imageUrl = image?.url ?: return null
        )
    }
}
