/*
 * Sealed set of header view kinds, each of which passes up a colour resource id.
 */
package pm.tech.sport.common.ui.details.header.models

import androidx.annotation.ColorRes

sealed class EventDetailsHeaderViewType(
        @ColorRes
        val colorRes: Int
)
