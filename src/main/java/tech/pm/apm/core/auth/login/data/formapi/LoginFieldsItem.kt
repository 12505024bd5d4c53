/*
 * Holds one login form field as parsed by Gson, each property read from the JSON key in its
 * SerializedName annotation.
 */
package tech.pm.apm.core.auth.login.data.formapi

import com.google.gson.annotations.SerializedName
import tech.pm.apm.core.common.data.model.Country
import tech.pm.apm.core.common.formapi.data.FormItemName
import tech.pm.apm.core.common.formapi.data.FormItemType

/**
 * All properties are nullable and default to null, so a missing key gives null and callers need
 * fallbacks; values nests this same type, so fields can hold child fields to any depth.
 */
data class LoginFieldsItem(

    @SerializedName("name")
    val name: FormItemName? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("type")
    val type: FormItemType? = null,

    @SerializedName("visible")
    val visible: Boolean? = null,

    @SerializedName("required")
    val required: Boolean? = null,

    @SerializedName("maxLength")
    val maxLength: Int? = null,

    @SerializedName("minLength")
    val minLength: Int? = null,

    @SerializedName("secret")
    val secret: Boolean? = null,

    @SerializedName("countries")
    val countries: List<Country>? = null,

    @SerializedName("values")
    val values: List<LoginFieldsItem>? = null,

    @SerializedName("defaultType")
    val defaultType: FormItemName? = null,

    @SerializedName("default")
    val default: Boolean? = null
)
