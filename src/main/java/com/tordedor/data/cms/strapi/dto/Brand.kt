/*
 * Gson model of a brand record from the CMS; every field is nullable and defaults to null, so keys
 * missing from the JSON stay null.
 */
package com.tordedor.data.cms.strapi.dto

import com.google.gson.annotations.SerializedName

data class Brand (@SerializedName("createdAt")
                  val createdAt: String? = null,

                  @SerializedName("id")
                  val id: String? = null,

                  @SerializedName("name")
                  val name: String? = null,

                  @SerializedName("updatedAt")
                  val updatedAt: String? = null
)
