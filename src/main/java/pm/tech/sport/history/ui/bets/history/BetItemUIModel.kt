/*
 * Holds the display data for one selection within a bet; it is Serializable, so every property
 * type must be serializable too.
 */
package pm.tech.sport.history.ui.bets.history

import androidx.annotation.DrawableRes
import java.io.Serializable

data class BetItemUIModel(
        internal val selectionModel: TextUIModel,
        internal val coefficientModel: TextUIModel,
        val marketName: String?,
        val sportUrl: String?,
        val eventName: String?,
        val eventId: String?,
        @DrawableRes val marker: Int?
) : Serializable
