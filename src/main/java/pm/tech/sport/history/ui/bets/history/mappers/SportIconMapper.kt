/*
 * Looks up a sport kind through the injected SportModelMapper and returns its icon URL, or the URL
 * and its color; a null kind or an unmatched model yields nulls rather than failing.
 */
package pm.tech.sport.history.ui.bets.history.mappers

import pm.tech.sport.dfapi.data.sports.SportModelMapper

class SportIconMapper(private val sportModelMapper: SportModelMapper) {

    fun mapFromSportKind(sportKind: String?): String? {
        return sportKind?.let { sportModelMapper.map(it)?.iconUrl }
    }

    /**
     * Always returns an instance, so callers can read both fields directly; they are both null
     * when the kind is null or unmatched.
     */
    fun mapFromSportKindWithColor(sportKind: String?): SportIconWithColor {
        sportKind?.let {
            val sportModel = sportModelMapper.map(it)
            return SportIconWithColor(
                sportIconUrl = sportModel?.iconUrl,
                colorInt = sportModel?.colorInt
            )
        }
        return SportIconWithColor(null, null)
    }
}
