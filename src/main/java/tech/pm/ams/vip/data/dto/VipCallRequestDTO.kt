/*
 * Gson request body for a VIP call; the phone number is sent under JSON key tel, and only
 * description may be null.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class VipCallRequestDTO(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("tel")
    val phoneNumber: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("description")
    val description: String?
) {
    companion object {
        const val DEFAULT_BRAND = "COM"

        /**
         * Holds DEFAULT_BRAND plus two more brand codes; visible only within this module.
         */
        internal val ENABLED_BRANDS: List<String> = listOf(
            DEFAULT_BRAND,
            "KZ",
            "IN"
        )
    }
}
