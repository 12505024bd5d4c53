/*
 * Turns a video stream response into a playable model. When the provider id equals MATCH_TV it
 * returns a MatchTv model built from the video id; for any other provider it returns a PmPortal
 * model, whose URL is made absolute when needed and which carries a Referer header built from the
 * base URL. A null result means the needed id or URL was missing.
 */
package pm.tech.sport.dfapi.data.videostream

import pm.tech.sport.directfeed.data.videostream.VideoStreamModel
import pm.tech.sport.directfeed.data.videostream.VideoStreamResponse

internal class VideoStreamMapper(
    private val baseUrl: () -> String
) {

    fun map(videoStreamResponse: VideoStreamResponse): VideoStreamModel? {
        return when {
            videoStreamResponse.providerId == MATCH_TV -> {
                // A MatchTv response without a video id gives null; it does not fall back to the
                // URL branch.
                videoStreamResponse.videoId?.let {
                    VideoStreamModel.MatchTv(it)
                }
            }
            else -> {
                // A missing URL becomes empty, which reaches the null branch below.
                val url: String = videoStreamResponse.url ?: ""
                when {
                    // The prefix "http" also matches "https", so any absolute URL is used
                    // unchanged.
                    url.startsWith(HTTP) -> {
                        VideoStreamModel.PmPortal(
                            url = url,
                            headers = createHeaders()
                        )
                    }
                    url.isNotEmpty() -> {
                        VideoStreamModel.PmPortal(
                            url = createReferer() + url,
                            headers = createHeaders()
                        )
                    }
                    else -> null
                }
            }
        }
    }

    private fun createHeaders(): Map<String, String> {
        return mapOf(
            HEADER_REFERER to createReferer()
        )
    }

    private fun createReferer(): String {
        return when {
            baseUrl().startsWith(HTTP) -> baseUrl()
            else -> HTTPS_PREFIX + baseUrl()
        }
    }

    private companion object {
        const val MATCH_TV = 7
        const val HEADER_REFERER = "Referer"
        const val HTTPS_PREFIX = "https://"
        const val HTTP = "http"
    }
}
