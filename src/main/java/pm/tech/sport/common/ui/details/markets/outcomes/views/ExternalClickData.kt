/*
 * Groups an event id, a selection key and an odd as one value; the odd may be null.
 */
package pm.tech.sport.common.ui.details.markets.outcomes.views

data class ExternalClickData(val eventId: String, val selectionKey: String, val odd: Double?)
