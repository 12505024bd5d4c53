package com.tordedor.domain.haveibeenpwned

import com.tordedor.common.extensions.sha1
import javax.inject.Inject

/**
 * The range API is asked with the first five characters of the password's SHA-1 only, so the
 * password itself never leaves the device.
 */
class PasswordToRequestMapper @Inject constructor() {

    fun map(password: String): String = password.sha1.uppercase().take(PREFIX_LENGTH)

    companion object {
        const val PREFIX_LENGTH = 5
    }
}
