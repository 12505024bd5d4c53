package tech.galvatix.player.uma.data.repository.impl

import java.util.Date

/**
 * body holds the fully read text, and serverTime may be null.
 */
internal class NetworkResponse(
    val code: Int,
    val serverTime: Date?,
    val body: String? = null,
) {

    /**
     * Check that the body of the response contain the [str].
     *
     * @return <code>true</code> if the body of the response contain the [str] and <code>false</code> if it doesn't contain
     * the [str] or response's body is null
     */
    fun contains(str: String): Boolean = body?.contains(str) ?: false
}
