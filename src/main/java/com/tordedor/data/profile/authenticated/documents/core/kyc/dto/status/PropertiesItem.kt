/*
 * Holds one property entry from a status response, filled by Gson, with each JSON key mapped by
 * @SerializedName to a nullable field.
 */
package com.tordedor.data.profile.authenticated.documents.core.kyc.dto.status

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so a key missing from the JSON leaves its field null.
 */
data class PropertiesItem(
    @SerializedName("visibility") val visibility: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("hintLabel") val hintLabel: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("validations") val validations: List<Any>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("value") val value: String? = null
)
