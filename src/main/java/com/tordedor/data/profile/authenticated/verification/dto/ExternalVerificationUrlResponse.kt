package com.tordedor.data.profile.authenticated.verification.dto

import com.google.gson.annotations.SerializedName

/** The page of the external verification provider the user is sent to. */
data class ExternalVerificationUrlResponse(
    @SerializedName("url")
    val url: String
)
