package tech.pm.ams.contacts.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the first four fields are required; description, clickLink, applicationId and chatType
 * default to null when omitted.
 */
data class ContactDomainModel(
    @SerializedName("iconKey") val iconKey: String,
    @SerializedName("name") val name: TranslatableText,
    @SerializedName("isAvailable") val isAvailable: Boolean,
    @SerializedName("isChat") val isChat: Boolean,
    @SerializedName("description") val description: TranslatableText? = null,
    @SerializedName("clickLink") val clickLink: String? = null,
    @SerializedName("applicationId") val applicationId: String? = null,
    @SerializedName("chatType") val chatType: ChatType? = null
)
