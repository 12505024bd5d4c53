/*
 * Additional match info event holding one URL string, h2hUrl.
 */
package pm.tech.sport.common.ui.details.header.views

internal class OpenH2HEvent(val h2hUrl: String) : AdditionalMatchInfoEvent()
