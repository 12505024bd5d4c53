/*
 * Gson model of a currency record; its name comes from the capitalised key "Name", the same
 * spelling as the currencies.Name filter, and currencyId is numeric.
 */
package com.tordedor.data.cms.strapi.dto

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("currencyId")
    val currencyId: Int? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("Name")
    val name: String? = null,

    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
