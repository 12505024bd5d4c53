package com.tordedor.domain.haveibeenpwned

import com.tordedor.common.extensions.sha1
import javax.inject.Inject

/**
 * Reads the range API's answer (one "SUFFIX:COUNT" a line) for the password: how many times it
 * appears in known leaks, 0 when its hash suffix is not listed.
 */
class PasswordToResponseMapper @Inject constructor() {

    fun map(password: String, response: String): Int {
        val suffix = password.sha1.uppercase().drop(PasswordToRequestMapper.PREFIX_LENGTH)
        return response.lineSequence()
            .map { it.trim().split(':') }
            .firstOrNull { it.size == 2 && it[0].equals(suffix, ignoreCase = true) }
            ?.get(1)?.trim()?.toIntOrNull() ?: 0
    }
}
