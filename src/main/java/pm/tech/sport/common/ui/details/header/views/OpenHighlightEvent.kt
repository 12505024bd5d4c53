/*
 * Additional match info event holding one URL string, highlightsUrl.
 */
package pm.tech.sport.common.ui.details.header.views

internal class OpenHighlightEvent(val highlightsUrl: String) : AdditionalMatchInfoEvent()
