/*
 * Gson model of a v2 field's validation limits: required flag, length bounds, legal age and a
 * regex kept as an uncompiled string.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.metadata

import com.google.gson.annotations.SerializedName

data class FormApiV2Validators(

    @SerializedName("required")
    val required: Boolean? = null,

    @SerializedName("minLength")
    val minLength: Int? = null,

    @SerializedName("maxLength")
    val maxLength: Int? = null,

    @SerializedName("legalAge")
    val legalAge: Int? = null,

    @SerializedName("regex")
    val regex: String? = null
)
