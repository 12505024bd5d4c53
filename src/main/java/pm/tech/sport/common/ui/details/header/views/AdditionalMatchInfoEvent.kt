/*
 * Root type for the click events that the match info buttons send to their listener.
 */
package pm.tech.sport.common.ui.details.header.views

sealed class AdditionalMatchInfoEvent()
