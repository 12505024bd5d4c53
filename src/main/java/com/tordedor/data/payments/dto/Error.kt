/*
 * One error entry of a payment reply. Every field is nullable, so a missing key stays null.
 */
package com.tordedor.data.payments.dto

import com.google.gson.annotations.SerializedName
import com.tordedor.domain.payments.PaymentErrorCodes

class Error {

    @SerializedName("code")
    var code: PaymentErrorCodes? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("language")
    var messageLanguage: String? = null

    @SerializedName("action")
    var action: Action? = null
}
