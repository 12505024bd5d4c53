package com.tordedor.domain.haveibeenpwned

import com.tordedor.R
import com.tordedor.data.common.ResourcesRepository
import javax.inject.Inject

/**
 * The warning the password field shows: empty for a password no leak lists.
 */
class ResponseToStringMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository
) {
    fun map(pwnedCount: Int): String =
        if (pwnedCount > 0) resourcesRepository.getString(R.string.password_is_pwned) else ""
}
