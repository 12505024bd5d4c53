/*
 * Single shared additional match info event object with no fields.
 */
package pm.tech.sport.common.ui.details.header.views

internal object OpenStreamEvent : AdditionalMatchInfoEvent()
