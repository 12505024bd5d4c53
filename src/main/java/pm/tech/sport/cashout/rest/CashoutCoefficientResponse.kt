/*
 * Gson-parsed coefficient reply; both fields stay null when the JSON omits them.
 */
package pm.tech.sport.cashout.rest

import com.google.gson.annotations.SerializedName

data class CashoutCoefficientResponse(
    @SerializedName("isAvailable")
    val available: Boolean?,
    @SerializedName("coefficient")
    val coefficient: Float?
)
