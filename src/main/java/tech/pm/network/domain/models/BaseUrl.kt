/*
 * Holds a host that Gson can fill from JSON and renders it as a URL origin with the scheme fixed
 * to https.
 */
package tech.pm.network.domain.models

import com.google.gson.annotations.SerializedName

class BaseUrl(@SerializedName("host") val host: String? = null) {

    @SerializedName("scheme")
    val scheme: String = "https"

    override fun toString(): String {
        return StringBuilder().append(scheme)
            .append(PROTOCOL_SEPARATOR)
            .append(host.orEmpty())
            .toString()
    }

    companion object {
        private const val PROTOCOL_SEPARATOR = "://"
    }
}
