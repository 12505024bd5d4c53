/*
 * Event id plus stage; data-class equality lets sets skip repeated stream checks.
 */
package pm.tech.sport.directfeed.data.videostream

import pm.tech.sport.codegen.Stage

public data class VideoStreamingKey(val eventId: String, val stage: Stage)
