/*
 * Turns domain contact groups into the support screen model. Non-chat groups become a flat list of
 * section headers, each followed by its tile rows. Chat groups supply at most one large chat
 * entry. Names, descriptions and group titles are resolved through a string resource enum, and
 * icons through an image resource enum, both matched by key regardless of case, with strings read
 * from the resources repository. A contact whose text, icon or link cannot be resolved is dropped
 * rather than shown partly filled.
 */
package tech.pm.ams.contacts.ui.mappers

import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.contacts.domain.entity.ChatType
import tech.pm.ams.contacts.domain.entity.ContactDomainModel
import tech.pm.ams.contacts.domain.entity.ContactType
import tech.pm.ams.contacts.domain.entity.ContactsGroupDomainModel
import tech.pm.ams.contacts.domain.entity.TranslatableText
import tech.pm.ams.contacts.domain.resources.SupportContactsImageResourcesEnum
import tech.pm.ams.contacts.domain.resources.SupportContactsStringResourcesEnum
import tech.pm.ams.contacts.ui.entity.BigSupportUiModel
import tech.pm.ams.contacts.ui.entity.ListTileSupportUiModel
import tech.pm.ams.contacts.ui.entity.OnContactClickEvent
import tech.pm.ams.contacts.ui.entity.OnSalesforceChatClickEvent
import tech.pm.ams.contacts.ui.entity.OnSupportContactsClickEvent
import tech.pm.ams.contacts.ui.entity.OnZendeskChatClickEvent
import tech.pm.ams.contacts.ui.entity.SectionNameSupportUiModel
import tech.pm.ams.contacts.ui.entity.SupportUiModel

/**
 * Class for creating UI list of contacts
 */
class SupportContactsUiMapper (
    private val resourcesRepository: ResourcesContract
) {

    fun map(contactsGroups: List<ContactsGroupDomainModel>): SupportUiModel {
        // Groups keep their input order, so two non-chat groups A and B give A's header, A's
        // tiles, B's header, B's tiles.
        val defaultContact = contactsGroups.asSequence()
            .filter { it.contactType != ContactType.CHATS }
            .flatMap { mapDefaultContactsList(it) }
            .toList()

        // Only the first chat entry that maps successfully across all chat groups is kept; the
        // result is null when none does.
        val chatContact = contactsGroups.asSequence()
            .filter { it.contactType == ContactType.CHATS }
            .flatMap { mapChatContactsGroup(it) }
            .firstOrNull()

        return SupportUiModel(
            supportList = defaultContact,
            chatSupport = chatContact
        )
    }

    private fun mapDefaultContactsList(model: ContactsGroupDomainModel): List<SupportUiModel> {
        val groupAndSupports = mutableListOf<SupportUiModel>()
        val contactsList = model.contactsList
            .filter { it.isAvailable && !it.isChat }
            .mapNotNull { toListTileUiModel(it) }

        // A group with no surviving tiles adds nothing, not even its header.
        if (contactsList.isNotEmpty()) {
            // An unmatched title key drops the whole group, tiles included, so tiles never appear
            // without a header.
            val groupTitleRes = findStringResource(model.titleKey)?.titleRes ?: return groupAndSupports
            groupAndSupports.add(SectionNameSupportUiModel(resourcesRepository.getString(groupTitleRes)))
            groupAndSupports.addAll(contactsList)
        }
        return groupAndSupports
    }

    /**
     * Any missing required field returns null from the whole function: an unresolved name, a null
     * or unresolved description, an unknown icon key or a null click link.
     */
    private fun toListTileUiModel(model: ContactDomainModel): SupportUiModel? {
        return ListTileSupportUiModel(
            title = translate(model.name) ?: return null,
            description = model.description?.let { translate(it) } ?: return null,
            icon = findImageResource(model.iconKey)?.iconRes ?: return null,
            contactClickEvent = OnContactClickEvent(model.clickLink ?: return null, model.applicationId)
        )
    }

    private fun mapChatContactsGroup(model: ContactsGroupDomainModel): List<BigSupportUiModel> {
        return model.contactsList.asSequence()
            .filter { it.isChat && it.isAvailable }
            .mapNotNull { toBigSupportUiModel(it) }
            .toList()
    }

    private fun toBigSupportUiModel(contactModel: ContactDomainModel): BigSupportUiModel? {
        // Only Zendesk and Salesforce chats produce an entry; any other chat type yields null and
        // the contact is skipped.
        val googleContactEvent: OnSupportContactsClickEvent = when(contactModel.chatType) {
            ChatType.ZENDESK -> OnZendeskChatClickEvent
            ChatType.SALESFORCE -> OnSalesforceChatClickEvent
            else -> return null
        }
        return BigSupportUiModel(
            displayedText = translate(contactModel.name) ?: return null,
            icon = findImageResource(contactModel.iconKey)?.iconRes ?: return null,
            onContactClickEvent = googleContactEvent
        )
    }

    /**
     * Non-translatable text is used as is; translatable text is looked up as a string resource key
     * and gives null when no entry matches.
     */
    private fun translate(text: TranslatableText): String? {
        return if (!text.isTranslatable) {
            text.textKey
        } else {
            findStringResource(text.textKey)?.run { resourcesRepository.getString(titleRes) }
        }
    }

    /**
     * Matching ignores case, so "Phone" and "PHONE" find the same entry; the first match in
     * declaration order wins.
     */
    fun findImageResource(key: String?): SupportContactsImageResourcesEnum? {
        return SupportContactsImageResourcesEnum.values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }

    fun findStringResource(key: String?): SupportContactsStringResourcesEnum? {
        return SupportContactsStringResourcesEnum.values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }

}
