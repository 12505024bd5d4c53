/*
 * Produces uppercase hexadecimal SHA-1 digests of strings.
 */
package tech.pm.apm.core.utils

import java.security.MessageDigest

internal object HashUtils {
    fun sha1(input: String): String {
        val mBytes = MessageDigest.getInstance("SHA-1").digest(input.toByteArray())
        val sb = StringBuilder(mBytes.size * 2)
        for (b in mBytes) {
            // Masking after shr drops the sign extension, so byte -1 gives index 15, which is 'F'.
            sb.append("0123456789ABCDEF"[b.toInt() shr 4 and 0x0f])
            sb.append("0123456789ABCDEF"[b.toInt() and 0x0f])
        }
        return sb.toString()
    }
}
