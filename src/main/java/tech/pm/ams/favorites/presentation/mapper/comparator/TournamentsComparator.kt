package tech.pm.ams.favorites.presentation.mapper.comparator

import java.util.Comparator

import javax.inject.Inject

import pm.tech.sport.directfeed.kit.sports.line.common.LineTournament

/**
 * Orders a category's tournaments by sort order, then name. It keys a sorted map, so tournaments
 * that tie on both still compare apart by key: none is merged into another.
 */
class TournamentsComparator @Inject constructor() : Comparator<LineTournament?> {

    override fun compare(o1: LineTournament?, o2: LineTournament?): Int {
        // A null tournament or missing sort order counts as Long.MAX_VALUE, so it sorts last.
        val order1 = o1?.sortOrder ?: Long.MAX_VALUE
        val order2 = o2?.sortOrder ?: Long.MAX_VALUE
        val name1 = o1?.name.orEmpty()
        val name2 = o2?.name.orEmpty()

        return when {
            order1 != order2 -> order1.compareTo(order2)
            name1 != name2 -> name1.compareTo(name2)
            else -> o1?.key?.id.orEmpty().compareTo(o2?.key?.id.orEmpty())
        }
    }
}
