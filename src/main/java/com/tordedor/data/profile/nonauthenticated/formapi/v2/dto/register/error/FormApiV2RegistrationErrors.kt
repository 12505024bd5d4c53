/*
 * Gson model of a registration error response: errors grouped by string key under fieldErrors,
 * plus a flat modelErrors list; either may be null.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.error

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class FormApiV2RegistrationErrors(
    @SerializedName("fieldErrors")
    val fieldsErrors: HashMap<String, List<RegistrationError>>? = null,
    @SerializedName("modelErrors")
    val modelErrors: List<RegistrationError>? = null
)
