/*
 * Describes one request by its path and how it handles a successful response.
 */
package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.data.repository.impl.NetworkResponse

internal interface Endpoint {

    val path: String

    fun consume(response: NetworkResponse)

    interface Callback
}
