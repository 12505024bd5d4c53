/*
 * Ties one track id to the track-info request path and forwards each response to the
 * TrackInfoResponse parser. The parser reports malformed JSON to TrackInfoErrorCallback.
 */
package tech.galvatix.player.uma.data.repository.impl

import tech.galvatix.player.uma.data.repository.Endpoint
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

internal class TrackInfoEndpoint(
    trackId: String,
    private val parser: ResponseParserImpl<TrackInfoResponse>,
    private val errorCallback: TrackInfoErrorCallback
) : Endpoint {

    /**
     * The query flag is a fixed part of every path. For example, "t1" gives
     * "play/trackinfo/t1/?no_404=true".
     */
    override val path = "$PATH_ROOT_TRACK_INFO$trackId/?no_404=true"

    override fun consume(response: NetworkResponse) {
        parser.parse(response, errorCallback)
    }

    companion object {
        private const val PATH_ROOT_TRACK_INFO = "play/trackinfo/"
    }
}
