/*
 * Bundles cash-out display data: the status, an enabled flag, colour resources, texts, and an
 * optional amount and progress.
 */
package pm.tech.sport.history.ui.bets.history

import androidx.annotation.ColorRes
import java.io.Serializable

data class CashoutUIModel(
        val cashOutAmount: Double? = null,
        val cashOutStatus: CashOutStatus,
        val isEnabled: Boolean,
        @ColorRes val textColor: Int,
        @ColorRes val backgroundColor: Int,
        val progressUIModel: ProgressUIModel? = null,
        val mainText: String?,
        val subtitleText: String?
) : Serializable
