/*
 * Request body holding two optional identifiers, personalNumber and snils. With Gson's default
 * settings, a null field is left out of the JSON.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class AddClientInfoRequest(
    @SerializedName("personalNumber")
    val personalNumber: String? = null,
    @SerializedName("snils")
    val snils: String? = null
)
