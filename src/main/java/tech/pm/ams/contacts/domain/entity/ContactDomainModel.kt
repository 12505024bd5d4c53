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
) {
    /**
     * The form of the built-in contacts: icon, the text shown, whether it can be opened, the line
     * under it, the link and the app that opens it. They are never chats.
     */
    constructor(
        icon: String,
        text: TranslatableText,
        hasAction: Boolean,
        isCopyable: Boolean,
        translatableText: TranslatableText,
        actionUrl: String,
        packageName: String? = null
    ) : this(
        iconKey = icon, name = text, isAvailable = hasAction, isChat = false,
        description = translatableText, clickLink = actionUrl, applicationId = packageName
    )
}
