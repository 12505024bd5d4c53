/*
 * Maps the JSON keys real and demo onto two string properties.
 */
package com.tordedor.data.remoteconfig.model.discovery

import com.google.gson.annotations.SerializedName

data class DiscoveryGameOpenParameters(
    @SerializedName("real")
    val real: String,
    @SerializedName("demo")
    val demo: String
)
