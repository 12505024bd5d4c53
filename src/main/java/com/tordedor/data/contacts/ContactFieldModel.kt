/*
 * Text value of a contact with an optional id and a translatable flag, parsed from JSON by Gson.
 */
package com.tordedor.data.contacts

import com.google.gson.annotations.SerializedName

class ContactFieldModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("translatable")
    val isTranslatable: Boolean = false
)
