/*
 * Data holder for one document entry, with nested Value and PropertiesItem objects read in the
 * same JSON mapping.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to positionalId, so the property can be renamed while the annotation string
 * must keep matching the key; every field, including the properties list, may be null.
 */
data class DocumentResponse(

	@SerializedName("id")
	val positionalId: Int? = null,

	@SerializedName("visibility")
	val visibility: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("value")
	val value: Value? = null,

	@SerializedName("properties")
	val properties: List<PropertiesItem>? = null,

	@SerializedName("required")
	val required: Boolean? = null,

	@SerializedName("label")
	val label: String? = null
)
