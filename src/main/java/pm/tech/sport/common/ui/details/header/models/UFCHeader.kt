/*
 * UFC header view type that only passes its color resource upward.
 */
package pm.tech.sport.common.ui.details.header.models

class UFCHeader(colorRes: Int) : EventDetailsHeaderViewType(colorRes)
