package tech.pm.apm.core.common.haveibeenpwned.data.mapper

import javax.inject.Inject
import tech.pm.apm.core.utils.sha1

/**
 * The part of the password's SHA-1 that is sent: its first five characters.
 */
class PasswordToRequestMapper @Inject constructor() {
    fun map(password: String): String = password.sha1.take(HASH_PREFIX_LENGTH)

    companion object {
        const val HASH_PREFIX_LENGTH = 5
    }
}
