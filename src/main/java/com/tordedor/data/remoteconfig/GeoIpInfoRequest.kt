/*
 * Carries a host string and a country string under matching Gson keys.
 */
package com.tordedor.data.remoteconfig

import com.google.gson.annotations.SerializedName

class GeoIpInfoRequest(
    @SerializedName("host") val host: String,
    @SerializedName("country") val country: String
)
