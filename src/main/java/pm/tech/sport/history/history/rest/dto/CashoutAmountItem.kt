/*
 * Gson-mapped cashout quote for one bet item; unlike the neighbouring DTOs, it is not
 * Serializable.
 */
package pm.tech.sport.history.history.rest.dto

import com.google.gson.annotations.SerializedName

data class CashoutAmountItem(
    @SerializedName("betItemId")
    val betItemId: Int? = null,

    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,

    @SerializedName("amount")
    val amount: Double? = null
)
