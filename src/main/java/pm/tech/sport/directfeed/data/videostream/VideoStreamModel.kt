/*
 * A Serializable sealed type with two stream forms: a URL with request headers, or an id alone.
 */
package pm.tech.sport.directfeed.data.videostream

import java.io.Serializable

sealed class VideoStreamModel : Serializable {
    data class PmPortal(
            val url: String, val headers: Map<String, String>
    ) : VideoStreamModel()

    data class MatchTv(
            val id: String
    ) : VideoStreamModel()
}
