/*
 * Gson model of a button: the JSON keys btn-title and callback-message map to the title and its
 * CallbackMessage, and toString prints both fields.
 */
package com.tordedor.data.discovery

import com.google.gson.annotations.SerializedName

data class DiscoveryButton(
    @SerializedName(value = "btn-title") val buttonTitle: String,
    @SerializedName(value = "callback-message") val callbackMessage: CallbackMessage
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb
            .append("DiscoveryButton(")
            .append("buttonTitle=$buttonTitle, ")
            .append("callbackMessage=$callbackMessage")
            .append(")")
        return sb.toString()
    }
}
