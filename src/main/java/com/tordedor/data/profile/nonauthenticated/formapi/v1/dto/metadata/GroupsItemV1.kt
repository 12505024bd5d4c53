/*
 * Gson model of one v1 metadata group: layout, name and field items, each null when its JSON key
 * is absent.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata

import com.google.gson.annotations.SerializedName

data class GroupsItemV1(

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("fields")
    val fields: List<FieldsItemV1>? = null
)
