/*
 * Adds the cashier link to BaseResponse, read from either "url" or "URL".
 */
package tech.pm.apm.core.network.service.entity

import com.google.gson.annotations.SerializedName

class PaymentsUrlResponse : BaseResponse() {
    @SerializedName(value = "url", alternate = ["URL"])
    val url: String? = null
}
