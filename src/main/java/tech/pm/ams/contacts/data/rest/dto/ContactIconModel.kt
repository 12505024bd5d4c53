/*
 * Gson DTO that holds an optional icon name for a contact.
 */
package tech.pm.ams.contacts.data.rest.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactIconModel(
    @SerializedName("name") val name: String? = null
)
