/*
 * Gson DTO for one support contact: a link or app ID, Zopim and availability flags, and name,
 * description and icon sub-objects. Every field is nullable and defaults to null.
 */
package tech.pm.ams.contacts.data.rest.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContactModel(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("appID")
    val applicationId: String? = null,
    @SerializedName("isZopim")
    val isZopim: Boolean? = null,
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerializedName("name")
    val name: ContactFieldModel? = null,
    @SerializedName("description")
    val description: ContactFieldModel? = null,
    @SerializedName("icon")
    val icon: ContactIconModel? = null,
)
