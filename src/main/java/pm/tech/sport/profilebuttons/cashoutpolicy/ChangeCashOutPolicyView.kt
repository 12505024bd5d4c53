/*
 * Horizontal row holding the cash-out policy switch. Each time the row is attached to a window, it
 * asks the cash-out policy component to set it up. Once its view model is ready, the stored policy
 * drives the switch's checked state, and each change of the switch is sent back to the view model.
 */
package pm.tech.sport.profilebuttons.cashoutpolicy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

internal class ChangeCashOutPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewModelOwner<CashOutPolicyViewModel>,
    DelayedLifecycleOwner by simple() {

    init {
        inflate(context, R.layout.change_cashout_policy_view, this)
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.ripple_background_color_accent)
    }

    override fun onViewModelReady(viewModel: CashOutPolicyViewModel) {
        viewModel.cashOutPolicyNameLiveData.observe(
            findViewById<SwitchCompat>(R.id.cashOutPolicySwitch)::setChecked
        )
        // setChecked calls from the observer also fire this listener when they change the state,
        // so a stored value is written back to storage unchanged.
        findViewById<SwitchCompat>(R.id.cashOutPolicySwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeCashoutPolicy(isChecked)
        }
    }

    override fun onAttachedToWindow() {
        // initSelf runs on every attach, before super.onAttachedToWindow.
        BetsComponent.viewComponents.cashOutPolicyComponent.initSelf(this)
        super.onAttachedToWindow()
    }

}
