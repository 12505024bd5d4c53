/*
 * Loads support contact groups, preferring fresh data from the network and falling back to the
 * local cache. Fetched contacts are mapped to domain models and saved before they are returned.
 */
package tech.pm.ams.contacts.domain

import tech.pm.ams.contacts.data.preferences.SupportContactsPreferencesRepository
import tech.pm.ams.contacts.data.rest.SupportContactsRestRepository
import tech.pm.ams.contacts.domain.entity.ContactsGroupDomainModel
import tech.pm.ams.contacts.domain.mappers.SupportContactsDomainMapper

internal class GetSupportContactsUseCase(
    private val contactsRestRepository: SupportContactsRestRepository,
    private val supportContactsDomainMapper: SupportContactsDomainMapper,
    private val supportContactsPreferencesRepository: SupportContactsPreferencesRepository
) {

    suspend operator fun invoke(): List<ContactsGroupDomainModel> {
        val domainModels = try {
            contactsRestRepository
                .getContacts()
                .let { supportContactsDomainMapper.map(it) }
                .also {
                    supportContactsPreferencesRepository.saveContacts(it)
                }
        } catch (e: Exception) {
            // Any exception thrown while fetching, mapping or saving ends up here. The result is
            // then treated as empty, even if mapping succeeded.
            emptyList()
        }

        // A failed call and an empty response give the same result: the cached list is returned.
        return if (domainModels.isEmpty()) {
            supportContactsPreferencesRepository.getCachedContacts()
        } else {
            domainModels
        }
    }

}
