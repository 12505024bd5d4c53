package tech.pm.apm.core.common.haveibeenpwned.data.mapper

import javax.inject.Inject
import tech.pm.apm.core.R
import tech.pm.apm.core.common.localise.LokaliseContract

/**
 * The warning for a leaked password, or null when the hash suffix is not in the range answer.
 */
class ResponseToStringMapper @Inject constructor(private val lokaliseContract: LokaliseContract) {

    fun map(response: String, hashSuffix: String): String? {
        val leaked = response.lineSequence()
            .map { it.substringBefore(':').trim() }
            .any { it.equals(hashSuffix, ignoreCase = true) }
        return if (leaked) lokaliseContract.getString(R.string.password_is_compromised) else null
    }
}
