/*
 * Binds one BetHistoryItemUIModel to a history row that may be reused. It picks the row's tap
 * action from isSingleBet and betStatus, wires and fills the cashout button, and shows the divider
 * only when a cashout model exists. It then hands the model to the info view, and reports taps
 * outward through eventListener and onCashOutClick.
 */
package pm.tech.sport.history.ui.bets.history

import android.view.View
import androidx.core.view.isVisible
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import pm.tech.sport.analytics.models.MyBetsDetailsAnalyticsModel
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.history.ui.bets.BetHistoryItemBaseView
import pm.tech.sport.history.ui.bets.BetsEvent
import pm.tech.sport.history.ui.bets.history.views.CashoutButtonView
import pm.tech.sport.placement.ui.bets.model.BetsInfoUiModel

class BetHistoryItemViewHolder(
    view: View,
    private val eventListener: (BetsEvent) -> Unit,
    private val onCashOutClick: (BetHistoryItemUIModel) -> Unit
) : BaseBetHistoryItemViewHolder(view) {
    fun bind(betUI: BetHistoryItemUIModel) = itemView.run {
        // An unsettled single bet opens its event. Analytics are logged only when the first
        // outcome carries an eventId, but OpenEventDetails is still sent when that id is null.
        if (betUI.isSingleBet && betUI.betStatus == BetStatus.NON_CALCULATED) {
            setSafeOnClickListener {
                (betUI.betOutcomeItems.firstOrNull() as? BetsInfoUiModel.BetsUiOutcomeInfo)?.outcomeInfo?.eventId?.let { eventId ->
                    BetsComponent.internal.userBetsAnalyticsEventManager.logMyBetsSimpleGoEvent(
                        MyBetsDetailsAnalyticsModel(
                            lineType = betUI.isLive == true,
                            eventId = eventId,
                            tabName = betUI.betStatus
                        )
                    )
                }
                eventListener(BetsEvent.OpenEventDetails((betUI.betOutcomeItems.firstOrNull() as? BetsInfoUiModel.BetsUiOutcomeInfo)?.outcomeInfo?.eventId))
            }
        } else if (!betUI.isSingleBet) {
            setSafeOnClickListener { eventListener(BetsEvent.OpenBetDetails(betUI)) }
        } else {
            // The empty listener replaces one left by an earlier bind of this reused row, so a tap
            // on any other single bet does nothing.
            setOnClickListener { }
        }

        findViewById<CashoutButtonView>(R.id.cashoutButton).setSafeOnClickListener { onCashOutClick(betUI) }
        findViewById<View>(R.id.divider).isVisible = betUI.cashoutModel != null
        findViewById<CashoutButtonView>(R.id.cashoutButton).init(betUI.cashoutModel)

        findViewById<BetHistoryItemBaseView>(R.id.info).update(betUI)
    }

    companion object {
        val LAYOUT_ID = R.layout.item_bet_history
    }
}
