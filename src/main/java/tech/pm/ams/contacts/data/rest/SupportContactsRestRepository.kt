/*
 * Gathers the brand, channel and risk level from the account and application contracts, then
 * requests the contact groups from the REST API on the IO dispatcher.
 */
package tech.pm.ams.contacts.data.rest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contacts.data.rest.dto.ContactsGroupModel

class SupportContactsRestRepository(
    private val supportContactsRestApi: SupportContactsRestApi,
    private val accountContract: AccountContract,
    private val applicationContract: ApplicationContract
) {

    suspend fun getContacts(): List<ContactsGroupModel> {
        return withContext(Dispatchers.IO) {
            val brand = accountContract.brand.textUpperCase
            val channel = applicationContract.getStrapiChannel()
            // A missing risk level is sent as -1 because the query parameter is a non-null Int.
            val riskLevel = accountContract.riskLevel ?: -1
            supportContactsRestApi.getContacts(brand, channel, riskLevel)
        }
    }

    companion object
}
