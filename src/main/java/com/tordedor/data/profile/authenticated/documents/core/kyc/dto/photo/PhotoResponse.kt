/*
 * Data holder whose four fields are all nullable with null defaults, so keys missing from the JSON
 * stay null.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.photo

import com.google.gson.annotations.SerializedName

/**
 * Here id is a String, while the other files type their ids as numbers.
 */
data class PhotoResponse(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("uploaded")
	val uploaded: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("status")
	val status: Int? = null
)
