/*
 * Holds loyalty program availability, state and balance as parsed by Gson; each stays null when
 * its key is missing.
 */
package com.tordedor.data.promotions.loyalty

import com.google.gson.annotations.SerializedName

class LoyaltyProgramStatusResponse(
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerializedName("state")
    val state: LoyaltyProgramState? = null,
    @SerializedName("balance")
    val balance: Float? = null
) {
    /**
     * Only the exact strings "Active" and "Pending" map to constants; Gson leaves any other value
     * null.
     */
    enum class LoyaltyProgramState {

        @SerializedName("Active")
        ACTIVE,
        @SerializedName("Pending")
        PENDING;
    }
}
