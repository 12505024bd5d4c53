/*
 * Joins names as "Category. Tournament"; a missing category is skipped, and a missing tournament
 * adds nothing.
 */
package tech.pm.ams.common.extentions

import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

fun LineEvent.getTournamentLongName(): String {
    return buildString {
        category?.name?.let {
            append(it)
            append(". ")
        }
        append(tournament?.name.orEmpty())
    }
}
