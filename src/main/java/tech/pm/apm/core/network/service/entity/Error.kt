/*
 * One error entry from a response: an optional action, a PaymentErrorCodes code, and message text
 * with its language, each null when its key is absent.
 */
package tech.pm.apm.core.network.service.entity

import com.google.gson.annotations.SerializedName
import tech.pm.apm.core.network.entity.PaymentErrorCodes

class Error {
    @SerializedName("action")
    var action: Action? = null
    @SerializedName("code")
    var code: PaymentErrorCodes? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("language")
    var messageLanguage: String? = null
}
