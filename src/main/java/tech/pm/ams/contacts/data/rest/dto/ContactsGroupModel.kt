/*
 * Gson DTO for a named group of contacts, as listed in the API response.
 */
package tech.pm.ams.contacts.data.rest.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContactsGroupModel(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("items")
    val items: List<ContactModel>? = null,
)
