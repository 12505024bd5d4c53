/*
 * Gson maps each of the four quoted JSON keys onto one string field when this object is
 * deserialized.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class OptionalParams(
    @SerializedName("LOCIZEKEY.STRING_CHARACTER") val stringCharacter: String,
    @SerializedName("LOCIZEKEY.STRING_DIGIT") val stringDigit: String,
    @SerializedName("LOCIZEKEY.STRING_LOWERCASE") val stringLowercase: String,
    @SerializedName("LOCIZEKEY.STRING_UPPERCASE") val stringUppercase: String
)
