/*
 * Forwards showStream calls to whichever stream controller was last provided, holding it only
 * weakly so the view is not kept alive by this component. It also keeps the event of the opened
 * stream and supplies the user agent from the sport contract.
 */
package pm.tech.sport.common.ui.stream

import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.directfeed.data.videostream.VideoStreamModel
import pm.tech.sport.directfeed.kit.sports.videostream.VideoStreamController

@PmComponent
class VideoStreamViewComponent : ViewComponent<VideoStreamViewModel>(), VideoStreamController {

    /**
     * Starts empty, so showStream does nothing until provideVideoStreamController is called.
     */
    private var weakVideoStreamController: WeakReference<VideoStreamController> = WeakReference(null)

    internal var openedStreamEvent: String? = null

    override suspend fun createViewModel(lifecycle: Lifecycle): VideoStreamViewModel {
        return VideoStreamViewModel(lifecycle)
    }

    internal fun provideVideoStreamController(videoStreamController: VideoStreamController) {
        this.weakVideoStreamController = WeakReference(videoStreamController)
    }

    override fun showStream(videoStreamModel: VideoStreamModel) {
        // Dropped silently when no controller was provided or it has been collected.
        weakVideoStreamController.get()?.showStream(videoStreamModel)
    }

    internal fun userAgent(): String = SportComponent.externalDependencies.sportContract.getUserAgent()
}
