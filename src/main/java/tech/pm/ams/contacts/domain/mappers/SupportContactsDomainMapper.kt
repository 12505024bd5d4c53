/*
 * Converts the support-contact groups from the REST response into domain groups and drops anything
 * the screen cannot show. Each group's name picks its ContactType, and that type picks one of two
 * branches. The emails, phones and messengers branch builds link contacts. The chats branch builds
 * chat contacts that carry a ChatType. A contact missing a required field is skipped, while its
 * group is still emitted.
 */
package tech.pm.ams.contacts.domain.mappers

import tech.pm.ams.contacts.data.rest.dto.ContactsGroupModel
import tech.pm.ams.contacts.domain.entity.ChatType
import tech.pm.ams.contacts.domain.entity.ContactDomainModel
import tech.pm.ams.contacts.domain.entity.ContactType
import tech.pm.ams.contacts.domain.entity.ContactsGroupDomainModel
import tech.pm.ams.contacts.domain.entity.TranslatableText

/**
 * Has no state, so one instance can be reused for every response.
 */
class SupportContactsDomainMapper {
    /**
     * Output keeps the input order of groups, and a name repeated across groups yields one domain
     * group per occurrence.
     */
    fun map(responseGroupList: List<ContactsGroupModel>): List<ContactsGroupDomainModel> {
        // A group whose name equals no ContactType key returns null from the lambda, and
        // mapNotNull drops it.
        return responseGroupList.mapNotNull { contactsGroup ->
            val groupType = ContactType.values().find { type ->
                type.key == contactsGroup.name
            } ?: return@mapNotNull null
            // This when is the lambda's result, so it must be exhaustive; a new ContactType entry
            // will not compile until it gets a branch here.
            when (groupType) {
                ContactType.EMAILS,
                ContactType.PHONES,
                ContactType.MESSENGERS -> {
                    // A group with a null name is dropped rather than given an empty title.
                    val groupTitleKey = contactsGroup.name ?: return@mapNotNull null
                    // A null items list still yields a group, just with an empty contactsList.
                    val items = arrayListOf<ContactDomainModel>()
                    // Contacts with missing required fields are skipped
                    contactsGroup.items?.forEach { contact ->
                        items.add(
                            ContactDomainModel(
                                iconKey = contact.icon?.name ?: return@forEach,
                                name = contact.name?.value?.let { title ->
                                    TranslatableText(
                                        textKey = title,
                                        isTranslatable = contact.name.isTranslatable ?: false
                                    )
                                } ?: return@forEach,
                                description = contact.description?.value?.let { description ->
                                    TranslatableText(
                                        textKey = description,
                                        isTranslatable = contact.description.isTranslatable
                                                ?: false
                                    )
                                } ?: return@forEach,
                                isAvailable = contact.isAvailable ?: return@forEach,
                                isChat = false,
                                clickLink = contact.link ?: return@forEach,
                                applicationId = contact.applicationId,
                            )
                        )
                    }
                    // Built even when every contact was skipped, so callers may receive groups
                    // with no contacts.
                    ContactsGroupDomainModel(
                        titleKey = groupTitleKey,
                        contactType = groupType,
                        contactsList = items,
                    )
                }
                // Unlike the other branch, this one reads no description, link or applicationId.
                // Contacts come out with isChat taken from isZopim.
                ContactType.CHATS -> {
                    // A group with a null name is dropped here too.
                    val groupTitleKey = contactsGroup.name ?: return@mapNotNull null
                    val items = arrayListOf<ContactDomainModel>()
                    // Contacts with missing required fields or an unknown chat type are skipped
                    contactsGroup.items?.forEach { contact ->
                        items.add(
                            ContactDomainModel(
                                iconKey = contact.icon?.name ?: return@forEach,
                                name = contact.name?.value?.let {
                                    // A null isTranslatable skips the whole contact here, whereas
                                    // the link branch defaults it to false.
                                    TranslatableText(
                                        textKey = it,
                                        isTranslatable = contact.name.isTranslatable
                                                ?: return@forEach
                                    )
                                } ?: return@forEach,
                                chatType = ChatType.values().find { chatType ->
                                    chatType.type.equals(
                                        other = contact.name.value,
                                        ignoreCase = true,
                                    )
                                } ?: return@forEach,
                                isChat = contact.isZopim ?: return@forEach,
                                isAvailable = contact.isAvailable ?: return@forEach,
                            )
                        )
                    }
                    // As in the link branch, the group is kept even if no chat contact survived.
                    ContactsGroupDomainModel(
                        titleKey = groupTitleKey,
                        contactType = groupType,
                        contactsList = items,
                    )
                }
            }
        }
    }
}
