/*
 * Additional match info event holding one URL string, betradarUrl.
 */
package pm.tech.sport.common.ui.details.header.views

internal class OpenBetradarStatisticsEvent(val betradarUrl: String) : AdditionalMatchInfoEvent()
