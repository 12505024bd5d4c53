/*
 * Orders live events for display: races and matches are sorted together first, and outrights
 * follow, sorted separately.
 */
package pm.tech.sport.common.ui.line.live.mappers.sorters

import java.util.Locale
import pm.tech.sport.codegen.Type
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

/**
 * Events of any other type are dropped; equal start times fall back to the uppercased name in the
 * default locale.
 */
fun List<LineEvent>.sortForLive(): List<LineEvent> = this
    .groupBy { it.type }
    .let { groupedEvents ->
        (groupedEvents[Type.RACE].orEmpty() + groupedEvents[Type.MATCH].orEmpty())
            .sortedWith(compareBy({ it.eventData.startTime }, { it.name.uppercase(Locale.getDefault()) })) +
                groupedEvents[Type.OUTRIGHTS].orEmpty()
                    .sortedWith(compareBy({ it.eventData.startTime }, { it.name.uppercase(Locale.getDefault()) }))
    }
