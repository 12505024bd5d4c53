/*
 * Maps each over-ask response state to a string resource and a drawable icon.
 */
package pm.tech.sport.overask.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pm.tech.sport.bets.R

enum class OverAskUIStatus(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val isTimeActive: Boolean = false
) {
    PENDING(R.string.bets_over_ask_status_pending, R.drawable.overask_response_pending, true),
    APPROVED(R.string.bets_over_ask_status_accepted, R.drawable.ic_overask_response_accepted),
    REJECTED(R.string.bets_over_ask_status_rejected, R.drawable.ic_overask_response_rejected)
}
