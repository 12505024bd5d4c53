/*
 * Gson model for a page change: the page-title key maps to pageTitle, the primary and secondary
 * buttons may be null, and toString prints all three fields.
 */
package com.tordedor.data.discovery

import com.google.gson.annotations.SerializedName

data class DiscoveryChangePagePayload(
    @SerializedName(value = "page-title") val pageTitle: String,
    val primary: DiscoveryButton?,
    val secondary: DiscoveryButton?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb
            .append("DiscoveryChangePagePayload(")
            .append("pageTitle=$pageTitle, ")
            .append("primary=$primary, ")
            .append("secondary=$secondary")
            .append(")")
        return sb.toString()
    }
}
