/*
 * Shows how many tournament filters are selected for a category, as a small badge. The layout is
 * inflated at construction. init(key) then asks the counter component for that key to attach this
 * view, and once the view model arrives its count drives the badge.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters.counter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tordedor.ui.R
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

internal class TournamentsFiltersCounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ViewModelOwner<TournamentsFiltersCounterViewModel>,
    DelayedLifecycleOwner by simple() {

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_tounaments_filters_counter, this)
    }

    /**
     * Attaches this view to the component for the key, which is how onViewModelReady gets its view
     * model.
     */
    fun init(key: PrematchCategoryKey) {
        SportComponent.viewComponents
            .tournamentsFiltersCounterComponent.componentFor(key)
            .initSelf(this)
    }

    override fun onViewModelReady(viewModel: TournamentsFiltersCounterViewModel) {
        viewModel.filterCount.observe { count ->
            findViewById<TextView>(R.id.tvFiltersCount).apply {
                // A count of 0 hides the badge; for 3 it shows "3". Text is still set to "0" when
                // hidden.
                visibility = if (count != 0) View.VISIBLE else View.GONE
            }
            findViewById<TextView>(R.id.tvFiltersCount).text = "$count"
        }
    }
}
