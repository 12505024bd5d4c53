/*
 * Gson wrapper that reads the JSON modelErrors array as a list of ModelError.
 */
package com.tordedor.data.profile.nonauthenticated

import com.google.gson.annotations.SerializedName

data class ProdRegistrationError(
    @SerializedName("modelErrors")
    val errors: List<ModelError>
)
