package tech.galvatix.player.uma.domain.interactor

import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.domain.model.DraftUmaAdditionalContentParams
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.option.success.UmaStat
import tech.galvatix.player.uma.domain.model.track.TrackInfo
import tech.galvatix.player.uma.model.UmaContentList

/**
 * Results of the [UmaInteractorInput] requests.
 */
internal interface UmaInteractorOutput {

    /**
     * The option of the content: what to play, its parameters and statistics.
     */
    fun onDataFetched(contents: UmaContentList, umaParams: DraftUmaAdditionalContentParams, stats: List<UmaStat>?)

    fun onTrackInfoFetched(trackInfo: TrackInfo?, umaParams: DraftUmaAdditionalContentParams?)

    fun onFetchError(error: UmaErrorType)

    /**
     * The content is locked; [error] says why.
     */
    fun onLockFetched(error: UserError?)

    /**
     * Which player errors to log: 0 none, 1 critical ones, 2 all.
     */
    fun onLogLevelFetched(logLevel: Int) {}
}
