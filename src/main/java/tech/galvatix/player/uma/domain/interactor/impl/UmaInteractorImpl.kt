/*
 * Wraps the network repository: option, track-info and stream requests are passed on with
 * callbacks that report to one shared output, and stream requests can repeat on a timer. setOutput
 * must run first, since it fills the output and the error callbacks that every request uses.
 * Start, restart and cancel of the stream timer share this object's monitor.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.uma.data.repository.RepositoryNetwork
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.data.repository.impl.OptionErrorCallback
import tech.galvatix.player.uma.data.repository.impl.RepositoryNetworkConfig
import tech.galvatix.player.uma.data.repository.impl.StreamsErrorCallback
import tech.galvatix.player.uma.data.repository.impl.TrackInfoErrorCallback
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import kotlin.random.Random

internal class UmaInteractorImpl(
    private val repositoryNetwork: RepositoryNetwork,
    private val drmTypes: Array<String>,
    private val referer: String?,
    private val gson: Gson
) : UmaInteractorInput {
    private lateinit var output: UmaInteractorOutput

    override fun getOption(optionId: String) {
        // Each call builds a new success callback tied to this option id, the DRM type list and
        // the current output.
        val optionCallbackImpl = OptionCallbackImpl(optionId, drmTypes, output)
        repositoryNetwork.getOption(optionId, optionCallbackImpl, optionErrorCallback)
    }

    override fun getTrackInfo(trackId: String, umaParams: DraftUmaAdditionalContentParams?) =
        repositoryNetwork.getTrackInfo(trackId, TrackInfoCallbackImpl(output, umaParams), trackInfoErrorCallback)

    // Each run waits streamsRequestDelay plus a random 0..59 s delay,
    // reloads the streams and then schedules the next run.

    private var streamsJob: Job? = null
    /**
     * The SupervisorJob keeps a failed stream run from cancelling the scope, so later runs can
     * still be launched.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Synchronized
    override fun initStreamsJob(
        streamsRequestDelay: Long,
        optionId: String,
        providerCallback: ResponseCallback<StreamResponse>
    ) {
        // A zero or negative delay turns polling off, and any job already running is left as it
        // is.
        if (streamsRequestDelay <= 0) return
        // Only one stream job lives at a time, because each start first cancels the old one.
        releaseStreamsJob()
        streamsJob = scope.launch {
            val randomStreamsLoadDelay = Random.nextInt(0, 60) * 1000L
            // For example, a 300000 ms request delay and a random draw of 42 give 342000 ms before
            // the request.
            val allStreamsDelay = streamsRequestDelay + randomStreamsLoadDelay
            delay(allStreamsDelay)
            repositoryNetwork.getStreams(optionId, providerCallback, streamsErrorCallback)
            // Checking isActive under the same monitor as releaseStreamsJob stops a release from
            // slipping in between the check and the restart. The nested call cancels this job,
            // which has no work left, and launches the next one.
            synchronized(this@UmaInteractorImpl) {
                if (isActive) initStreamsJob(streamsRequestDelay, optionId, providerCallback)
            }
        }
    }

    @Synchronized
    override fun releaseStreamsJob() {
        streamsJob?.cancel()
    }

    // output
    private lateinit var optionErrorCallback: OptionErrorCallback
    private lateinit var streamsErrorCallback: StreamsErrorCallback
    private lateinit var trackInfoErrorCallback: TrackInfoErrorCallback

    /**
     * Must run before any request, because the lateinit output and error callbacks throw on first
     * use if unset.
     */
    override fun setOutput(output: UmaInteractorOutput) {
        this.output = output
        optionErrorCallback = OptionErrorCallback(output)
        streamsErrorCallback = StreamsErrorCallback(output, gson)
        trackInfoErrorCallback = TrackInfoErrorCallback(output)
    }

    override fun setProviderConfig(config: ProviderConfig) {
        // The caller's header map is changed in place: a Referer is added only when none is
        // present and this instance has one.
        if (config.headers[REFERER] == null) {
            referer?.let { config.headers.put(REFERER, it) }
        }
        val baseUrl = if (config.isProductionEnvironment) {
            PRODUCTION_BASE_URL
        } else {
            // True when the Cookie header is missing or empty, so an existing non-empty cookie is
            // kept. Production never gets the default cookie.
            if (config.headers[COOKIE]?.isEmpty() != false) {
                config.headers.put(COOKIE, STAGING_COOKIE)
            }
            STAGING_BASE_URL
        }
        // The API address can be set for the process (a test server, say) with the system
        // property API_URL_PROPERTY, which wins over both environments.
        repositoryNetwork.setConfig(RepositoryNetworkConfig(System.getProperty(API_URL_PROPERTY) ?: baseUrl, config.headers))
    }

    companion object UmaConstants {
        @Deprecated("clean")
        const val REFERER = "Referer"
        private const val PRODUCTION_BASE_URL = "https://media-api.example"
        private const val STAGING_BASE_URL = "https://staging.media-api.example"
        private const val COOKIE = "Cookie"
        const val API_URL_PROPERTY = "tech.galvatix.player.apiUrl"

        private const val STAGING_COOKIE = "uuid=UUID_PLACEHOLDER; " +
                "csrftoken=CSRF_TOKEN_PLACEHOLDER; sessionid=SESSION_ID_PLACEHOLDER"
    }
}
