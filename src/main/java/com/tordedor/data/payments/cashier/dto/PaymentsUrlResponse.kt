/*
 * Cashier URL reply that accepts "url" or "URL" and inherits errors and action.
 */
package com.tordedor.data.payments.cashier.dto

import com.google.gson.annotations.SerializedName
import com.tordedor.data.payments.dto.BaseResponse

class PaymentsUrlResponse : BaseResponse() {

    @SerializedName(value = "url", alternate = ["URL"])
    var url: String? = null
        private set
}
