/*
 * Gson DTO for a contact text field: a value and a translatable flag, both optional.
 */
package tech.pm.ams.contacts.data.rest.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContactFieldModel(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("translatable")
    val isTranslatable: Boolean? = null,
)
