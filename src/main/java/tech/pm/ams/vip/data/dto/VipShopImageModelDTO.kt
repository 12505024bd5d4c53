/*
 * Gson-bound holder for a shop item's image address.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class VipShopImageModelDTO(
        @SerializedName("url")
        val url: String? = null
)
