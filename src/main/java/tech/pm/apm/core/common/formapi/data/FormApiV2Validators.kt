/*
 * Holds one form field's validation rules as Gson reads them from JSON; any rule whose key is
 * absent from the input stays null.
 */
package tech.pm.apm.core.common.formapi.data

import com.google.gson.annotations.SerializedName

data class FormApiV2Validators(
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("minLength") val minLength: Int? = null,
    @SerializedName("maxLength") val maxLength: Int? = null,
    @SerializedName("legalAge") val legalAge: Int? = null,
    @SerializedName("regex") val regex: String? = null
)
