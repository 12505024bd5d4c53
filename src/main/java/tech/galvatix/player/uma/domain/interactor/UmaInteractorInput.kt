package tech.galvatix.player.uma.domain.interactor

import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.streams.StreamResponse

/**
 * Requests to the UMA media API for a content: its option (how to play it), its track info (title,
 * captions, restrictions) and, for live content, its streams polled again and again. Results go to
 * the [UmaInteractorOutput] set with [setOutput].
 */
internal interface UmaInteractorInput {

    fun setOutput(output: UmaInteractorOutput)

    /**
     * Sets the API address and the headers of the requests from the provider config.
     */
    fun setProviderConfig(config: ProviderConfig)

    fun getOption(optionId: String)

    fun getTrackInfo(trackId: String, umaParams: DraftUmaAdditionalContentParams? = null)

    /**
     * Loads the streams of [optionId] every [interval] ms (plus a random spread) into [callback].
     */
    fun initStreamsJob(interval: Long, optionId: String, callback: ResponseCallback<StreamResponse>)

    fun releaseStreamsJob()
}
