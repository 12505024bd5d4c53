/*
 * One support contact parsed by Gson, where the JSON key appID fills applicationId, name and
 * description nest ContactFieldModel, and icon nests ContactIconModel.
 */
package com.tordedor.data.contacts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use to
 * build it.
 */
data class ContactModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("appID")
    val applicationId: String? = null,
    @SerializedName("isZopim")
    val isZopim: Boolean = false,
    @SerializedName("isAvailable")
    val isAvailable: Boolean = false,
    @SerializedName("name")
    val name: ContactFieldModel? = null,
    @SerializedName("description")
    val description: ContactFieldModel? = null,
    @SerializedName("icon")
    val icon: ContactIconModel? = null
)
