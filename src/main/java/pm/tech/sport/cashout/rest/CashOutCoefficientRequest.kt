/*
 * Gson body for a coefficient request, carrying a bet id and bet sum.
 */
package pm.tech.sport.cashout.rest

import com.google.gson.annotations.SerializedName

data class CashOutCoefficientRequest(
    @SerializedName("betId")
    private val betId: Int?,
    @SerializedName("betSum")
    private val betSum: Double?
)
