/*
 * Receives a resolved video stream model to display and is called by OpenStreamUseCase.
 */
package pm.tech.sport.directfeed.kit.sports.videostream

import pm.tech.sport.directfeed.data.videostream.VideoStreamModel

interface VideoStreamController {
    fun showStream(videoStreamModel: VideoStreamModel)
}
