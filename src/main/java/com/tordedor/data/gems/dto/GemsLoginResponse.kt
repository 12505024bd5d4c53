/*
 * Gson-mapped login reply; id and token stay null when the JSON omits them.
 */
package com.tordedor.data.gems.dto

import com.google.gson.annotations.SerializedName

data class GemsLoginResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("token") val token: String? = null
)
