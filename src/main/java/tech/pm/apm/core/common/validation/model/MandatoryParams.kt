/*
 * Two optional strings read from exact JSON keys, the second key adding a .TZ suffix.
 */
package tech.pm.apm.core.common.validation.model

import com.google.gson.annotations.SerializedName

data class MandatoryParams(
    @SerializedName("LOCIZEKEY.STRING_LENGHT")
    val stringLenght: String? = null,
    @SerializedName("LOCIZEKEY.STRING_LENGHT.TZ")
    val stringLenghtTz: String? = null,
)
