/*
 * Switch row for the odd-change policy. On every attach to a window, the row asks the odd policy
 * component to set it up. When the view model is ready, the row sends switch changes to the view
 * model and reflects the stored policy in the switch's checked state.
 */
package pm.tech.sport.profilebuttons.oddpolicy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.bets.R
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

internal class OddPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewModelOwner<OddPolicyViewModel>,
    DelayedLifecycleOwner by simple() {

    init {
        inflate(context, R.layout.odd_policy_view, this)
        setBackgroundResource(R.drawable.ripple_background_color_accent)
    }

    override fun onAttachedToWindow() {
        // Unlike the cash-out row, this view calls super first and then initSelf.
        super.onAttachedToWindow()
        BetsComponent.viewComponents.oddPolicyComponent.initSelf(this)
    }

    override fun onViewModelReady(viewModel: OddPolicyViewModel) {
        // The listener is attached before the observer, so a LiveData value that flips the switch
        // also goes back through changeOddChangePolicy as the same policy.
        findViewById<SwitchCompat>(R.id.oddPolicySwitch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeOddChangePolicy(isChecked)
        }
        viewModel.oddPolicyNameLiveData.observe(
            findViewById<SwitchCompat>(R.id.oddPolicySwitch)::setChecked
        )
    }
}
