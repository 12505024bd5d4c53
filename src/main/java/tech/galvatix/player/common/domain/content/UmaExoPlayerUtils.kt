package tech.galvatix.player.common.domain.content

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tech.galvatix.player.common.utils.Utils

internal object UmaExoPlayerUtils {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    /**
     * Returns epoch millis from the first #EXT-X-PROGRAM-DATE-TIME tag, read in the tag's zone
     * offset, or the default time zone when none is given. Fractional seconds are ignored, e.g.
     * "2020-01-01T10:00:00.000Z". Returns null when the tag is absent or unparseable.
     */
    fun getChunkLoadTime(tags: List<String>?): Long? {
        tags ?: return null

        val dateStringTag =
            tags.firstOrNull { it.startsWith("#EXT-X-PROGRAM-DATE-TIME:") } ?: return null

        return try {
            val dateString = dateStringTag.substring("#EXT-X-PROGRAM-DATE-TIME:".length)
            dateFormat.timeZone = zoneOf(dateString) ?: TimeZone.getDefault()
            val date = dateFormat.parse(dateString) ?: return null
            date.time
        } catch (e: ParseException) {
            Utils.printError(e)
            null
        }
    }

    private fun zoneOf(dateString: String): TimeZone? {
        val zone = dateString.drop(19).trimStart { it == '.' || it.isDigit() }
        return when {
            zone == "Z" || zone == "z" -> TimeZone.getTimeZone("UTC")
            zone.matches(Regex("[+-]\\d{2}(:?\\d{2})?")) -> TimeZone.getTimeZone("GMT$zone")
            else -> null
        }
    }
}
