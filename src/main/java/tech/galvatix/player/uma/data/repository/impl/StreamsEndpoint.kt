/*
 * Ties one option id to the stream request path and forwards each network response to the
 * StreamResponse parser. The parser reports parse failures to the given error callback.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.data.repository.ResponseParser
import tech.galvatix.player.uma.domain.model.streams.StreamResponse

internal class StreamsEndpoint(
    optionId: String,
    private val parser: ResponseParserImpl<StreamResponse>,
    private val errorCallback: ResponseParser.Callback
) : Endpoint {

    /**
     * The option id is inserted unchanged. For example, "abc" gives "play/stream/abc/".
     */
    override val path = "$PATH_ROOT_STREAM$optionId/"

    override fun consume(response: NetworkResponse) {
        parser.parse(response, errorCallback)
    }

    companion object {
        private const val PATH_ROOT_STREAM = "play/stream/"
    }
}
