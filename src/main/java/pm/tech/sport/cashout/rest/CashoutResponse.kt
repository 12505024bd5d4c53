/*
 * Gson-parsed cashout result; because every field has a default, Kotlin generates a no-argument
 * constructor.
 */
package pm.tech.sport.cashout.rest

import com.google.gson.annotations.SerializedName

data class CashoutResponse(
    @SerializedName("betId")
    var betId: Int? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("result")
    var result: String? = null
)
