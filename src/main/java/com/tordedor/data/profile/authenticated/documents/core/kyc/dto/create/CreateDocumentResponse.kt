/*
 * Data holder for a single id read from JSON.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.create

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields in these files, id is non-null and has no default.
 */
data class CreateDocumentResponse(
    @SerializedName("id")
    val id: Long
)
