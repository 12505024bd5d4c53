/*
 * Describes one receipt to show: its rows and the string resource used as the toolbar title.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common

import androidx.annotation.StringRes
import java.io.Serializable
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.ReceiptUiModel

data class ReceiptEvent(
    val items: List<ReceiptUiModel>,
    @StringRes val toolbarTitleText: Int,
) : Serializable
