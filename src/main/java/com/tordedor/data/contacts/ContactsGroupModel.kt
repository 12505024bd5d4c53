/*
 * A group of contacts read by Gson, which maps the JSON name key onto a ContactsGroupType.
 */
package com.tordedor.data.contacts

import com.google.gson.annotations.SerializedName

class ContactsGroupModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val groupType: ContactsGroupType? = null,
    @SerializedName("items")
    val items: List<ContactModel>? = null
)
