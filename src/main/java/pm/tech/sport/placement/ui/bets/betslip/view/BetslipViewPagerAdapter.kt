/*
 * Shows one page per BetType entry, each with its own layout and no per-item binding, and fillTab
 * labels each tab with the same entry's title resource. The position, the view type and the
 * BetType ordinal are one number, so the enum's order decides both the page order and the layout.
 */
package pm.tech.sport.placement.ui.bets.betslip.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import pm.tech.sport.bets.R

class BetslipViewPagerAdapter : RecyclerView.Adapter<BetslipViewHolder>() {

    fun fillTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(BetType.values()[position].titleRes)
        tab.setContentDescription(BetType.values()[position].titleRes)
    }

    override fun getItemCount() = BetType.values().size

    override fun onBindViewHolder(holder: BetslipViewHolder, position: Int) = Unit

    /**
     * Using the position as the view type makes onCreateViewHolder inflate a different layout for
     * each page, because getLayoutResId indexes BetType by it.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetslipViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(getLayoutResId(viewType), parent, false)
        return BetslipViewHolder(view)
    }

    private fun getLayoutResId(viewType: Int): Int = when(BetType.values()[viewType]) {
        BetType.ORDINARY -> R.layout.item_ordinary
        BetType.SYSTEM -> R.layout.item_system
        BetType.PARLAY -> R.layout.item_parlay
    }
}
