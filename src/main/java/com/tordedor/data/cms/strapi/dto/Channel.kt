/*
 * Gson model of a channel record; each JSON key maps to the property of the same name, and all of
 * them are nullable strings.
 */
package com.tordedor.data.cms.strapi.dto

import com.google.gson.annotations.SerializedName

data class Channel (
    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
