/*
 * Gson-mapped pair of integer timeouts, read from the JSON keys timeout and checkoutTimeOut.
 */
package com.tordedor.data.remoteconfig

import com.google.gson.annotations.SerializedName

data class CypisTimerConfig(
    @SerializedName("timeout") val timeout: Int,
    @SerializedName("checkoutTimeOut") val checkoutTimeOut: Int
)
