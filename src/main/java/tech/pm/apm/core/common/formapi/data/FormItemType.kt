/*
 * Lists the field types the Form API may send; Gson reads each JSON type string into the constant
 * whose SerializedName matches it, so the JSON strings, not the constant names, decide the
 * mapping.
 */
package tech.pm.apm.core.common.formapi.data

import com.google.gson.annotations.SerializedName

/**
 * Field types that may be received from the Form API
 */
enum class FormItemType {

    @SerializedName(value = "phone")
    PHONE,

    @SerializedName(value = "email")
    EMAIL,

    @SerializedName(value = "string")
    STRING,

    @SerializedName(value = "date")
    DATE,

    @SerializedName(value = "birthDate")
    BIRTH_DATE,

    @SerializedName(value = "list")
    LIST,

    @SerializedName(value = "bool")
    BOOL,

    @SerializedName(value = "fieldSelector")
    FIELD_SELECTOR
}
