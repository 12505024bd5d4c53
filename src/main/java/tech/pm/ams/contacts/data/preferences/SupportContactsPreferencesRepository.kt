/*
 * Caches support contact groups in SharedPreferences as a single JSON array string, using Gson to
 * write and read it. saveContacts stores the data that getCachedContacts later reads.
 */
package tech.pm.ams.contacts.data.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import tech.pm.ams.contacts.domain.entity.ContactsGroupDomainModel

internal class SupportContactsPreferencesRepository(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {
    /**
     * If nothing has been saved yet, the default "[]" parses to an empty list.
     */
    fun getCachedContacts(): List<ContactsGroupDomainModel> =
        gson.fromJson(
            sharedPreferences.getString(CONTACTS_CACHE, CONTACTS_CACHE_DEFAULTS),
            Array<ContactsGroupDomainModel>::class.java
        ).toList()

    fun saveContacts(contacts: List<ContactsGroupDomainModel>) {
        // apply() writes to disk in the background without blocking the caller.
        sharedPreferences.edit().putString(CONTACTS_CACHE, gson.toJson(contacts)).apply()
    }

    companion object {
        private const val CONTACTS_CACHE = "CONTACTS_CACHE"
        private const val CONTACTS_CACHE_DEFAULTS = "[]"
    }
}
