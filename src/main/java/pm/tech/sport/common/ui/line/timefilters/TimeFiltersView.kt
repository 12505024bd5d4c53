/*
 * Shows a horizontal strip of time filters for one sport and keeps its highlighted item in step
 * with a TimeFiltersViewModel. A caller calls init with a sport key, and init asks the sport
 * component to attach a view model. onViewModelReady then wires the adapter and observes three
 * LiveData streams. Taps in the adapter go straight to changeTimeFilter, and the new id comes back
 * through currentFilterForSport to set the highlight and scroll the strip. The first selection is
 * the provided filter if one was given, otherwise the sport's default, and the last selection is
 * reapplied whenever the filter list changes.
 */
package pm.tech.sport.common.ui.line.timefilters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordedor.ui.R
import pm.tech.sport.codegen.SportKey
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.common.ViewPagerHorizontalRecyclerView
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

class TimeFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewModelOwner<TimeFiltersViewModel>, DelayedLifecycleOwner by simple() {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_time_filters, this)
    }

    private lateinit var sportKey: SportKey

    private var providedFilter: String? = null

    private var lastSelectedFilter: String? = null

    private lateinit var filterAdapter: TimeFiltersAdapter

    /**
     * Stores sportKey and providedFilter before asking the component to attach a view model, so
     * the default-filter observer can read providedFilter.
     */
    fun init(sportKey: SportKey, providedFilter: String? = null) {
        this.sportKey = sportKey
        this.providedFilter = providedFilter
        SportComponent.viewComponents.timeFiltersComponent.componentFor(sportKey).initSelf(this)
    }

    private lateinit var viewModel: TimeFiltersViewModel

    override fun onViewModelReady(viewModel: TimeFiltersViewModel) {
        this.viewModel = viewModel

        filterAdapter = TimeFiltersAdapter(viewModel::changeTimeFilter)

        findViewById<ViewPagerHorizontalRecyclerView>(R.id.rvTimeFilters).apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        viewModel.currentFilterForSport.observe { id ->
            filterAdapter.currentFilter = id
            if (id != null) {
                // A null id does not clear the remembered selection, so the last real choice is
                // kept for the next list refresh.
                lastSelectedFilter = id
            }

            val selectedIndex = filterAdapter.currentList.indexOfFirst { it.id == id }
            findViewById<ViewPagerHorizontalRecyclerView>(R.id.rvTimeFilters).scrollToPosition(selectedIndex)
        }

        viewModel.availableTimeFilters.observe { filters ->
            filterAdapter.submitList(filters)
            // Reapplies the last non-null selection after each new list, so a refreshed list keeps
            // the same chosen filter.
            if (lastSelectedFilter != null) {
                viewModel.changeTimeFilter(lastSelectedFilter!!)
                filterAdapter.currentFilter = lastSelectedFilter
            }
        }

        viewModel.defaultFilterForSport.observe { id ->
            // if current filter didn't set yet
            if (filterAdapter.currentFilter == null) {
                val provided = providedFilter
                // A provided filter wins over the sport default, and this branch leaves the
                // highlight to the currentFilterForSport observer.
                if (provided != null) {
                    viewModel.changeTimeFilter(provided)
                } else if (id != null) {
                    viewModel.changeTimeFilter(id)
                    filterAdapter.currentFilter = id
                }
            }
        }
    }
}
