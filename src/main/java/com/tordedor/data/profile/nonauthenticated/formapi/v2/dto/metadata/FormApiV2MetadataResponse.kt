/*
 * Gson root of the v2 metadata reply; groups is null when absent.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.metadata

import com.google.gson.annotations.SerializedName

data class FormApiV2MetadataResponse(

    @SerializedName("groups")
    val groups: List<GroupsItemV2>? = null
)
