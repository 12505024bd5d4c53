/*
 * Opens the video stream for one rich event. When the contract allows it, it fetches stream info
 * for the event's id using the contract's stream config and hands that info to the controller.
 */
package pm.tech.sport.directfeed.kit.sports.videostream

import pm.tech.sport.codegen.RichEventKey
import pm.tech.sport.directfeed.data.videostream.VideoStreamContract
import pm.tech.sport.directfeed.data.videostream.VideoStreamingRepository

internal class OpenStreamUseCase(
    private val videoStreamingRepository: VideoStreamingRepository,
    private val videoStreamController: VideoStreamController,
    private val videoStreamContract: VideoStreamContract,
    private val richEventKey: RichEventKey,
) {
    suspend operator fun invoke() {
        // Returns before any repository call when the contract says no stream should open.
        if (!videoStreamContract.shouldOpenStream()) {
            return
        }

        val eventId = richEventKey.id
        val eventStreamConfigInfo = videoStreamContract.getEventStreamsConfigInfo()

        val videoStreamModel = videoStreamingRepository.getStreamInfo(eventId, eventStreamConfigInfo)

        // A null model from the repository means nothing is shown.
        if (videoStreamModel != null) { videoStreamController.showStream(videoStreamModel) }
    }
}
