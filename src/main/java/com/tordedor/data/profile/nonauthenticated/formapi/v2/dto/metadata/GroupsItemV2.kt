/*
 * Gson model of a form group: optional layout and name strings and an optional list of fields.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.metadata

import com.google.gson.annotations.SerializedName

data class GroupsItemV2(

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("fields")
    val fields: List<FieldsItemV2>? = null
)
