/*
 * Sends three kinds of fetch (track info, streams, option) through one shared NetworkClient. Each
 * fetch wraps the caller's typed ResponseCallback in a new Gson-backed ResponseParserImpl. It then
 * builds an endpoint object holding the id, that parser and the error callback, and hands it to
 * the client with a fixed read timeout. The endpoints supply only relative paths such as
 * "play/stream/<id>/". Those paths rely on the base URL and headers that setConfig stores in the
 * client.
 */
package tech.galvatix.player.uma.data.repository.impl

import com.google.gson.Gson
import tech.galvatix.player.uma.data.repository.NetworkClient
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.model.option.OptionResponse
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

internal class RepositoryNetworkImpl(
    private val networkClient: NetworkClient,
    private val gson: Gson
) : RepositoryNetwork {

    override fun getTrackInfo(
        trackId: String,
        callback: ResponseCallback<TrackInfoResponse>,
        errorCallback: TrackInfoErrorCallback
    ) {
        // newInstance is reified, so Gson's target class (here TrackInfoResponse) comes from the
        // callback's type argument. A new parser per call ties the result to this callback only.
        val responseParser =
            ResponseParserImpl
                .newInstance(gson, callback)

        // The same errorCallback goes to the endpoint, which passes it to the parser for parse
        // failures, and to the client for its own failures. Every failure of this request
        // therefore reaches one object.
        networkClient.executeRequest(
            TrackInfoEndpoint(
                trackId,
                responseParser,
                errorCallback
            ), READ_TIMEOUT_SECONDS, errorCallback
        )
    }

    override fun getStreams(
        optionId: String,
        callback: ResponseCallback<StreamResponse>,
        errorCallback: StreamsErrorCallback
    ) {
        val responseParser =
            ResponseParserImpl
                .newInstance(gson, callback)

        networkClient.executeRequest(
            StreamsEndpoint(
                optionId,
                responseParser,
                errorCallback
            ), READ_TIMEOUT_SECONDS, errorCallback
        )
    }

    override fun getOption(
        optionId: String,
        callback: ResponseCallback<OptionResponse>,
        errorCallback: OptionErrorCallback
    ) {
        val optionResponseParser =
            ResponseParserImpl
                .newInstance(gson, callback)

        networkClient.executeRequest(
            OptionEndpoint(
                optionId,
                optionResponseParser,
                errorCallback
            ), READ_TIMEOUT_SECONDS, errorCallback
        )
    }

    /**
     * The base URL and headers are stored in the shared client, so they apply to every later fetch
     * made by this repository.
     */
    override fun setConfig(config: RepositoryNetworkConfig) {
        networkClient.setBaseUrl(config.baseUrl)
        networkClient.setHeaders(config.headers)
    }

    companion object {
        /**
         * The read timeout passed on all three fetches.
         */
        const val READ_TIMEOUT_SECONDS: Long = 15L
    }
}
