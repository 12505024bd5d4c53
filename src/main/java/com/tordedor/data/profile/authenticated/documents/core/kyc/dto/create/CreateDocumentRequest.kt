/*
 * Plain data holder whose JSON keys come from the SerializedName annotations, not the Kotlin
 * property names.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.create

import com.google.gson.annotations.SerializedName

/**
 * playerId and docType default to null, while comment and status default to an empty string and
 * zero.
 */
data class CreateDocumentRequest(

	@SerializedName("playerId")
	val playerId: String? = null,

	@SerializedName("docType")
	val docType: Int? = null,

	@SerializedName("comment")
	val comment: String = "",

	@SerializedName("status")
	val status: Int = 0

)
