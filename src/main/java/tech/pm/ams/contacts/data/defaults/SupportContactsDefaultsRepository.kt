/*
 * Returns the built-in support contact groups for the account's brand from a map keyed by brand.
 */
package tech.pm.ams.contacts.data.defaults

import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.contacts.domain.entity.ContactsGroupDomainModel

internal class SupportContactsDefaultsRepository(
    private val accountContract: AccountContract,
) {

    fun getSupportContactsDefaults(): List<ContactsGroupDomainModel> =
        with(accountContract.brand) {
            // A brand with no entry throws IllegalStateException instead of returning an empty
            // list.
            contactsByBrand[this]
                ?: error("There is no default contacts configured for brand $textUpperCase")
        }
}
