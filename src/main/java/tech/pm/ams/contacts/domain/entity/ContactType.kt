/*
 * Lists the kinds of contact groups; Gson maps each constant to and from its capitalized JSON
 * name, which key repeats.
 */
package tech.pm.ams.contacts.domain.entity

import com.google.gson.annotations.SerializedName

enum class ContactType(val key: String) {
    @SerializedName("Chats")
    CHATS("Chats"),

    @SerializedName("Emails")
    EMAILS("Emails"),

    @SerializedName("Phones")
    PHONES("Phones"),

    @SerializedName("Messengers")
    MESSENGERS("Messengers")
}
