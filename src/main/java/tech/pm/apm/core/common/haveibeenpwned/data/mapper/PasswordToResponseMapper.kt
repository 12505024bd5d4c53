package tech.pm.apm.core.common.haveibeenpwned.data.mapper

import javax.inject.Inject
import tech.pm.apm.core.utils.sha1

/**
 * The part of the password's SHA-1 that is looked for in the answer: all but the sent prefix.
 */
class PasswordToResponseMapper @Inject constructor() {
    fun map(password: String): String = password.sha1.drop(PasswordToRequestMapper.HASH_PREFIX_LENGTH)
}
