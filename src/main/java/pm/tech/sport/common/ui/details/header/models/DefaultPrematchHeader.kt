/*
 * Prematch header view type that adds nothing beyond the inherited colour resource.
 */
package pm.tech.sport.common.ui.details.header.models

class DefaultPrematchHeader(
        colorRes: Int
) : EventDetailsHeaderViewType(colorRes)
