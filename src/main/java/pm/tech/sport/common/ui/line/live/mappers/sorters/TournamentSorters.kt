/*
 * Orders live tournament and category pairs by the tournament's sort order, then by its uppercased
 * name.
 */
package pm.tech.sport.common.ui.line.live.mappers.sorters

import java.util.Locale
import pm.tech.sport.directfeed.kit.sports.line.CategoryEvents
import pm.tech.sport.directfeed.kit.sports.line.TournamentEvents

/**
 * Only the tournament drives the order, and fully tied pairs keep their input order.
 */
fun List<Pair<TournamentEvents, CategoryEvents>>.sortForLive(): List<Pair<TournamentEvents, CategoryEvents>> = this
    .sortedWith(compareBy({ it.first.sortOrder }, { it.first.name.uppercase(Locale.getDefault()) }))
