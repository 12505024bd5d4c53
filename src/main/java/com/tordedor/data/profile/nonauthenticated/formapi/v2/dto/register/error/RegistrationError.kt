/*
 * Gson model of one registration error entry: a numeric code, its error text and string
 * parameters.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.error

import com.google.gson.annotations.SerializedName

data class RegistrationError(
    @SerializedName("code")
    val code: Int,
    @SerializedName("error")
    val error: String,
    @SerializedName("params")
    val params: List<String>
)
