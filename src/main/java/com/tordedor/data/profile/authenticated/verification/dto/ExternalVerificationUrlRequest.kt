/*
 * Gson request body that carries a verification type and a redirect URL, serialized under keys
 * that match the property names.
 */
package com.tordedor.data.profile.authenticated.verification.dto

import com.google.gson.annotations.SerializedName
import com.tordedor.data.profile.authenticated.verification.VerificationType

data class ExternalVerificationUrlRequest(
    @SerializedName("type")
    val type: VerificationType,

    @SerializedName("redirectUrl")
    val redirectUrl: String
)
