/*
 * Loads a content list and its track info through the interactor for one input content and joins
 * the two results. The instance registers itself as the interactor's output when built; load
 * stores the callbacks and then asks for the option and the track info by the same id. The two
 * answers may come in either order. The fields keep whichever answer came first, and the later
 * answer calls onSuccess. Interactor errors go straight to onError.
 */
package tech.galvatix.player.downloader.video

import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.provider.model.UmaInputContent
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.option.success.UmaStat
import tech.galvatix.player.uma.domain.model.track.TrackInfo
import tech.galvatix.player.uma.model.UmaContentList

internal class UmaDownloadProvider(private val umaInteractor: UmaInteractorInput) : UmaInteractorOutput {

    /**
     * Kept from onDataFetched so that a later onTrackInfoFetched can finish the load.
     */
    private var content: UmaContentList? = null
    /**
     * Title and thumbnail from track info, kept so that a later onDataFetched can apply them.
     */
    private var title: String? = null
    private var thumbnailUrl: String? = null

    /**
     * Both callbacks are lateinit, so load must run before any output callback fires or the access
     * throws.
     */
    private lateinit var onSuccess: (umaContent: UmaContentList, thumbnailUrl: String?) -> Unit
    private lateinit var onError: (error: UserError?) -> Unit

    init {
        // Interactor results reach this instance from construction onward.
        umaInteractor.setOutput(this)
    }

    fun load(
        umaContent: UmaInputContent,
        onSuccess: (umaContent: UmaContentList, imageUrl: String?) -> Unit,
        onError: (error: UserError?) -> Unit
    ) {
        // Callbacks are set before the requests so they already exist if the interactor answers
        // during the calls.
        this.onError = onError
        this.onSuccess = onSuccess

        umaInteractor.run {
            getOption(umaContent.id)
            getTrackInfo(umaContent.id)
        }
    }

    override fun onDataFetched(contents: UmaContentList, umaParams: DraftUmaAdditionalContentParams, stats: List<UmaStat>?) {
        // Completes only when track info already gave a non-null title; otherwise the contents are
        // just stored.
        title?.let {
            contents.setTitle(it)
            onSuccess.invoke(contents, thumbnailUrl)
        }
        content = contents
    }

    override fun onTrackInfoFetched(trackInfo: TrackInfo?, umaParams: DraftUmaAdditionalContentParams?) {
        content?.let {
            trackInfo?.title?.let { title ->
                it.setTitle(title)
            }
            // Runs even when trackInfo or its title is null, so the content is delivered without a
            // new title.
            onSuccess.invoke(it, trackInfo?.thumbnailUrl)
        }
        // Stored after any success call, so if track info arrives first, onDataFetched uses these
        // values.
        thumbnailUrl = trackInfo?.thumbnailUrl
        title = trackInfo?.title
    }

    override fun onFetchError(error: UmaErrorType) {
        onError.invoke(error.toUserError())
    }

    /**
     * The lock result is passed to onError as it is, null included.
     */
    override fun onLockFetched(error: UserError?) {
        onError.invoke(error)
    }

    override fun onLogLevelFetched(logLvl: Int) = super.onLogLevelFetched(logLvl)
}
