/*
 * Turns second counts into an elapsed time rounded up to whole minutes and a start moment as a
 * device-local date-time.
 */
package pm.tech.sport.directfeed.data

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class EventDatesMapper {

    fun mapCurrentTime(currentTimeSeconds: Long?): Duration? {
        if (currentTimeSeconds == null || currentTimeSeconds == 0L) return null

        var result = Duration.ofSeconds(currentTimeSeconds)
        // Partial minutes round up: 125 s is 2m5s, not 2m, so adding a minute and truncating gives
        // 3 minutes.
        if (result != Duration.ofMinutes(result.toMinutes())) { // case when date contains seconds
            result = Duration.ofMinutes(result.plusMinutes(1).toMinutes())
        }
        return result
    }

    fun mapStartTime(epochStartTimeSeconds: Long): LocalDateTime {
        val timezone = ZoneId.systemDefault()
        // The offset is taken at that instant, so daylight-saving shifts apply.
        val offset = timezone.rules.getOffset(Instant.ofEpochSecond(epochStartTimeSeconds))

        return LocalDateTime.ofEpochSecond(epochStartTimeSeconds, 0, offset)
    }

}
