/*
 * The Gson shape of the service-to-service param, written with the keys "service-name" and "path".
 */
package com.tordedor.pmcommon.customscheme

import com.google.gson.annotations.SerializedName

data class ServiceToServiceJsonModel(
    @SerializedName("service-name") private val serviceName: String,
    @SerializedName("path") private val path: String?
)
