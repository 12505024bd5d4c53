/*
 * Requests an option by id and hands a successful response to the parser, which reports parse
 * failures to the error callback.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.data.repository.ResponseParser

internal class OptionEndpoint(
    optionId: String,
    private val parser: ResponseParser,
    private val errorCallback: ResponseParser.Callback
) : Endpoint {

    override val path: String = "play/options/$optionId/?no_404=true"

    override fun consume(response: NetworkResponse) {
        parser.parse(response, errorCallback)
    }
}
