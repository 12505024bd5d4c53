/*
 * Group kinds, each tied by its SerializedName to a JSON name string and, for most of them, to a
 * title string resource.
 */
package com.tordedor.data.contacts

import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName
import com.tordedor.R

enum class ContactsGroupType(@StringRes val titleRes: Int? = null) {
    @SerializedName("Emails")
    EMAIL(R.string.email),
    @SerializedName("Messengers")
    MESSENGERS(R.string.support_via_messengers_header),
    @SerializedName("Phones")
    PHONES(R.string.phone_support_working_hours),
    /**
     * CHATS passes no title, so its titleRes is null.
     */
    @SerializedName("Chats")
    CHATS
}
