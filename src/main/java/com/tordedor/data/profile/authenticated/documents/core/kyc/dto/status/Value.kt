/*
 * Holds one document record from a status response as Gson reads it: creator, last editor,
 * document type, status, comment and any decline reasons.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status

import com.google.gson.annotations.SerializedName

/**
 * Dates stay unparsed strings and id is a nullable Long; a missing key leaves its field null, so
 * declineReasons may be null rather than empty.
 */
data class Value(
    @SerializedName("modifyBy") val modifyBy: String? = null,
    @SerializedName("createBy") val createBy: String? = null,
    @SerializedName("modifyDate") val modifyDate: String? = null,
    @SerializedName("docType") val docType: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("declineReasons") val declineReasons: List<String>? = null
)
