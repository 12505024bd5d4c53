/*
 * Reads one string from a JSON key that must match exactly, dots and spelling included.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class ExceptionParams(
    @SerializedName("LOCIZEKEY.STRING_MAX_LENGHT")
    val stringMaxLenght: String,
)
