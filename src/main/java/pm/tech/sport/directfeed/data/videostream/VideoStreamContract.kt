/*
 * Supplies app-side inputs: the streams config info and two stream flags.
 */
package pm.tech.sport.directfeed.data.videostream

interface VideoStreamContract {
    fun getEventStreamsConfigInfo(): EventStreamsConfigInfo

    fun shouldOpenStream(): Boolean

    fun isVideoStreamAvailable(): Boolean
}
