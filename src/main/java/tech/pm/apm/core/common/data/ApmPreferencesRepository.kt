/*
 * Stores app settings in one Preferences DataStore and exposes each one as a Flow mapped from the
 * shared data stream. Single-key reads go through getValue, which supplies a default when the key
 * is absent. Single-key writes go through updateValue. The saved login spans two keys, so it is
 * read and written by its own code.
 */
package tech.pm.apm.core.common.data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.pm.apm.core.auth.common.domain.model.AuthType
import tech.pm.apm.core.auth.login.domain.model.UserLoginDataModel
import javax.inject.Inject
import javax.inject.Singleton

// Data Store property is shared between instances of the Repository
private val Context.dataStore by preferencesDataStore(name = "apm_prefs")

@Singleton
class ApmPreferencesRepository @Inject constructor(
    @ApplicationContext appContext: Context,
) {
    private val dataStore = appContext.dataStore

    val isFingerprintLoginEnabled = getValue(PreferencesKeys.fingerprintLoginKey, false)

    val fingerprintPassword = getValue(PreferencesKeys.fingerprintPasswordKey, "")

    // The login is built from two keys, so getValue cannot be used here. A missing login becomes
    // empty text.
    val savedLogin = dataStore.data.map { preferences ->
        val login = preferences[PreferencesKeys.loginKey] ?: ""
        // The auth type is stored as an ordinal written by updateSavedLogin. For example, 1 reads
        // back as AuthType.values()[1], and a missing key reads as the first constant. Reordering
        // AuthType therefore changes what stored values mean.
        val authType = AuthType.values()[preferences[PreferencesKeys.loginTypeKey] ?: 0]
        UserLoginDataModel(login, authType)
    }

    val lastAccountId = getValue(PreferencesKeys.lastAccountIdKey, "")

    // Defaults to an empty set until a list is saved.
    val favoriteListForNotifications = getValue(PreferencesKeys.favoriteListKey, setOf<String>())

    //region Universal getter and setter. Not processing null values
    private fun <T> getValue(
        key: Preferences.Key<T>,
        default: T,
    ): Flow<T> = dataStore.data.map { preferences ->
        preferences[key] ?: default
    }

    // Suspends until DataStore has applied and persisted the edit.
    private suspend fun <T> updateValue(
        key: Preferences.Key<T>,
        value: T,
    ) {
        dataStore.edit {
            it[key] = value
        }
    }
    //endregion

    object PreferencesKeys {
        /**
         * These string names are the keys stored on disk. Renaming one makes existing saved values
         * read back as their defaults.
         */
        val fingerprintLoginKey = booleanPreferencesKey("fingerprint_login")
        val fingerprintPasswordKey = stringPreferencesKey("fingerprint_password")
        val loginKey = stringPreferencesKey("login")
        val loginTypeKey = intPreferencesKey("login_type")
        val lastAccountIdKey = stringPreferencesKey("last_account_id")
        val favoriteListKey = stringSetPreferencesKey("favorite_list_for_notifications")
    }

    suspend fun updateFavoriteListForNotifications(value: Set<String>) {
        updateValue(PreferencesKeys.favoriteListKey, value)
    }

    suspend fun updateFingerprintLoginEnabled(value: Boolean) {
        updateValue(PreferencesKeys.fingerprintLoginKey, value)
    }

    suspend fun updateFingerprintPassword(value: String) {
        updateValue(PreferencesKeys.fingerprintPasswordKey, value)
    }

    suspend fun updateLastAccountId(value: String) {
        updateValue(PreferencesKeys.lastAccountIdKey, value)
    }

    suspend fun updateSavedLogin(
        value: UserLoginDataModel,
    ) {
        // Both fields are written in one edit, so savedLogin never sees a new login paired with an
        // old auth type.
        dataStore.edit {
            it[PreferencesKeys.loginKey] = value.login
            it[PreferencesKeys.loginTypeKey] = value.authType.ordinal
        }
    }
}
