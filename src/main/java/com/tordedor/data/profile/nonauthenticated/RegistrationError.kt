/*
 * Gson body that pairs the modelErrors list with fieldErrors, a map from JSON key to ModelError
 * lists.
 */
package com.tordedor.data.profile.nonauthenticated

import com.google.gson.annotations.SerializedName

data class RegistrationError(
    @SerializedName("modelErrors")
    val errorsProd: List<ModelError>,
    @SerializedName("fieldErrors")
    val errorsMvp: Map<String, List<ModelError>>
)
