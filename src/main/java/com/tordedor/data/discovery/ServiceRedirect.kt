/*
 * Gson reads the JSON key "service-name" into serviceName; path may be null.
 */
package com.tordedor.data.discovery

import com.google.gson.annotations.SerializedName

data class ServiceRedirect(
    val path: String?,
    @SerializedName("service-name") val serviceName: String
)
