/*
 * Icon reference of a contact, holding only its nullable JSON name.
 */
package com.tordedor.data.contacts

import com.google.gson.annotations.SerializedName

data class ContactIconModel(
    @SerializedName("name")
    val name: String? = null
)
