/*
 * Shows the free-bet controls of a betslip entry: a switch, a picker and a possible-win label, all
 * driven by one FreeBetData per bind call. bind first decides the visibility of the whole view. It
 * then wires the switch and the picker so user actions reach the supplied callback as
 * CommonBetslipEvent values. Finally it syncs visibility and checked state from the data. The
 * picker and the possible-win label share one visibility rule, so they appear and disappear
 * together.
 */
package pm.tech.sport.placement.ui.bets.betslip.betlist.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import kotlinx.android.synthetic.main.betslip_free_bet.view.*
import pm.tech.sport.bets.R
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.ui.models.FreeBetData
import pm.tech.sport.placement.ui.bets.betslip.betlist.common.viewholders.CommonBetslipEvent

internal class FreeBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.betslip_free_bet, this)
    }

    fun bind(freeBetData: FreeBetData?, callbackCommon: (CommonBetslipEvent) -> Unit) {
        // Null data or a hidden switch state collapses the whole view with GONE, but the rest of
        // bind still runs for non-null data even when the view is hidden.
        visibility = when {
            freeBetData == null -> View.GONE
            freeBetData.freeBetSwitchState.isVisible -> View.VISIBLE
            else -> View.GONE
        }

        freeBetData?.let {
            freeBetSwitch.apply {
                setLabelColor(freeBetData.freeBetColor)
                setTrackActiveColor(freeBetData.freeBetColor)
                onCheckedChangeListener = { isChecked ->
                    callbackCommon(CommonBetslipEvent.FreeBetSwitchChanged(isChecked))
                }
            }
            // Without a ui model the picker keeps whatever it was last initialised with, and it is
            // then hidden by the rule below.
            freeBetData.freeBetUiModel?.let { uiModel ->
                freeBetPicker.init(uiModel)
            }
            freeBetPicker.setSafeOnClickListener {
                callbackCommon(CommonBetslipEvent.FreeBetPickerClicked)
            }

            freeBetSwitch.isVisible = freeBetData.freeBetSwitchState.isVisible
            freeBetSwitch.setCheckedState(freeBetData.freeBetSwitchState.isChecked)

            // The picker needs both a model and a visible switch, so a present model with a hidden
            // switch gives false.
            val pickerVisibleAndEnabled = freeBetData.freeBetUiModel != null
                    && freeBetData.freeBetSwitchState.isVisible
            freeBetPicker.isVisible = pickerVisibleAndEnabled
            freeBetPossibleWin.run {
                isVisible = pickerVisibleAndEnabled
                text = freeBetData.possibleWinText
            }
        }
    }

}
