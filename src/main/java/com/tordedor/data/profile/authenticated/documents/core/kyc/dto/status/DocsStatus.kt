/*
 * Data holder in which every field is nullable, so callers must allow for any key being absent.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status

import com.google.gson.annotations.SerializedName

/**
 * firstExpDate stays a raw String with no date parsing, and requestedDocCount is a nullable Int.
 */
data class DocsStatus(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("hasExternalVerification")
    val hasExternalVerification: Boolean? = null,
    @SerializedName("requestedDocCount")
    val requestedDocCount: Int? = null,
    @SerializedName("firstExpDate")
    val firstExpDate: String? = null
)
