/*
 * Builds the expiry label for a free bet by comparing its expire date with the current local time.
 * Expiry on another calendar day shows dd/MM/yyyy after an "available until" prefix. Same-day
 * expiry shows HH:mm, and under 20 minutes left it switches to an mm:ss countdown with an
 * "available" prefix.
 */
package pm.tech.sport.freebet.ui.mapper

import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import pm.tech.sport.bets.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.freebet.ui.model.TimeFreeBetUIModel

class FreeBetTimeMapper(
    private val resourcesRepository: ResourcesRepository
) {
    private val expireDaysFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val expireHoursFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Splits seconds into whole minutes and leftover seconds: 125 gives 2 and 5, printed "02:05";
     * callers pass under 1200 seconds.
     */
    private fun getTimerStringFormat(seconds: Long): String {
        val minutes = TimeUnit.SECONDS.toMinutes(seconds)
        val remainingSeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun mapToTimeModel(expireDate: LocalDateTime): TimeFreeBetUIModel {
        val now = LocalDateTime.now()
        var prefix = resourcesRepository.getString(R.string.available_until)
        var remainingTime: String
        var isExpired = false

        // Only calendar dates are compared, so a past expiry on an earlier day takes the date
        // branch with isExpired left false.
        if (expireDate.toLocalDate().isEqual(now.toLocalDate())) {
            val expireTime = expireHoursFormatter.format(expireDate)
            remainingTime = expireTime
            // Whole minutes are truncated, so 19 min 59 s counts as 19 and starts the timer;
            // negative values also enter.
            if (now.until(expireDate, ChronoUnit.MINUTES) < MIN_MINUTE_FOR_SHOW_TIMER) {
                prefix = resourcesRepository.getString(R.string.available)
                val seconds = now.until(expireDate, ChronoUnit.SECONDS)
                // A time already passed is clamped to zero, showing "00:00" and marking the bet
                // expired.
                val finalSeconds = if (seconds <= 0) {
                    isExpired = true
                    0L
                } else {
                    seconds
                }
                remainingTime = getTimerStringFormat(finalSeconds)
            }
        } else {
            remainingTime = expireDaysFormatter.format(expireDate)
        }

        return TimeFreeBetUIModel(prefix, remainingTime, isExpired)
    }

    companion object {
        private const val MIN_MINUTE_FOR_SHOW_TIMER = 20
    }
}
