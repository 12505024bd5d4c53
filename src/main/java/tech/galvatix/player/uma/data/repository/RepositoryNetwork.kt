package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.data.repository.impl.OptionErrorCallback
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkConfig
import tech.galvatix.player.uma.data.repository.impl.StreamsErrorCallback
import tech.galvatix.player.uma.data.repository.impl.TrackInfoErrorCallback
import tech.galvatix.player.uma.domain.model.option.OptionResponse
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.domain.model.track.TrackInfoResponse

/**
 * Each getter delivers a parsed model or lock screen through callback. Connection, timeout, bad
 * response and parsing failures go to the matching error callback. setConfig supplies the base URL
 * and headers that requests need.
 */
internal interface RepositoryNetwork {

    /**
     * Set initial data
     *
     * @param config config
     */
    fun setConfig(config: RepositoryNetworkConfig)

    /**
     * Get data about streams
     *
     * @param optionId id of the option
     * @param callback callback
     * @param errorCallback error callback
     */
    fun getStreams(
        optionId: String,
        callback: ResponseCallback<StreamResponse>,
        errorCallback: StreamsErrorCallback
    )

    /**
     * Get data about a selected stream option and a video track
     *
     * @param optionId id of the option
     * @param callback callback
     * @param errorCallback error callback
     */
    fun getOption(
        optionId: String,
        callback: ResponseCallback<OptionResponse>,
        errorCallback: OptionErrorCallback
    )

    /**
     * Get information on an option track
     *
     * @param trackId id of the track
     * @param callback callback
     * @param errorCallback error callback
     */
    fun getTrackInfo(
        trackId: String,
        callback: ResponseCallback<TrackInfoResponse>,
        errorCallback: TrackInfoErrorCallback
    )
}
