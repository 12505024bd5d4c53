/*
 * Gathers contacts of one ContactType under a titleKey; Gson reads each field from the JSON key of
 * the same name.
 */
package tech.pm.ams.contacts.domain.entity

import com.google.gson.annotations.SerializedName

data class ContactsGroupDomainModel(
    @SerializedName("titleKey") val titleKey: String,
    @SerializedName("contactType") val contactType: ContactType,
    @SerializedName("contactsList") val contactsList: List<ContactDomainModel>
)
