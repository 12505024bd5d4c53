/*
 * Retrofit interface for the video stream endpoints: one POST asks which of the given events have
 * streams, and the other POSTs stream settings for one event and returns the raw response that
 * VideoStreamMapper converts.
 */
package pm.tech.sport.dfapi.data.videostream

import pm.tech.sport.directfeed.data.videostream.AvailableEventsStreamsRequestBody
import pm.tech.sport.directfeed.data.videostream.EventStreamsConfigInfo
import pm.tech.sport.directfeed.data.videostream.EventsWithAvailableStreams
import pm.tech.sport.directfeed.data.videostream.VideoStreamResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface VideoStreamService {

    @POST("api/videostream/checkEvents")
    suspend fun getEventsThatHaveStreams(@Body events: AvailableEventsStreamsRequestBody): EventsWithAvailableStreams

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not relative to the
     * base URL's path as the call above is.
     */
    @POST("/api/videostream/eventId/{eventId}")
    suspend fun getEventVideoStream(
        @Path("eventId") eventId: String,
        @Body eventStreamsConfigInfo: EventStreamsConfigInfo
    ): VideoStreamResponse
}
