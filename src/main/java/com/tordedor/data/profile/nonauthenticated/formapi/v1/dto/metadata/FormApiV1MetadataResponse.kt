/*
 * Top-level metadata reply for a form: brand and form name, plus its list of field groups, all
 * nullable.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v1.dto.metadata

import com.google.gson.annotations.SerializedName

data class FormApiV1MetadataResponse(

	@field:SerializedName("brand")
	val brand: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("groups")
    val groups: List<GroupsItemV1>? = null
)
