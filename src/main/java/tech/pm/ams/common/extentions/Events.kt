package tech.pm.ams.common.extentions

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.codegen.RichEventKey

/**
 * Keeps the text after the last '|', so "a|b|c" gives "c"; an id without '|' is used whole.
 */
fun getValidEventKey(eventId: String) = EventKey(
    eventId.substringAfterLast('|')
)

fun getValidRichEventKey(eventId: String) = RichEventKey(
    eventId.substringAfterLast('|')
)
