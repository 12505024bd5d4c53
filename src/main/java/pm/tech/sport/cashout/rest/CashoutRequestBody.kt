/*
 * Gson body for performing a cashout; priceChangePolicy is the only non-null field, so every
 * caller must supply it.
 */
package pm.tech.sport.cashout.rest

import com.google.gson.annotations.SerializedName

data class CashoutRequestBody(
    @SerializedName("betId")
    private val betId: Int?,
    @SerializedName("amount")
    private val amount: Double?,
    @SerializedName("priceChangePolicy")
    private val priceChangePolicy: String
)
