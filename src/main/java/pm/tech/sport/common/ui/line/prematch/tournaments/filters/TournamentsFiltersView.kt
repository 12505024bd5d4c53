/*
 * Shows the tournament filter list for one prematch category. The constructor inflates the layout,
 * init(key) binds the view to the component for that key, and onViewModelReady wires up the
 * adapter, the "All" row and the list once the view model exists. Each tournaments emission
 * refreshes the list and the "All" checkbox and reveals the content.
 */
package pm.tech.sport.common.ui.line.prematch.tournaments.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tordedor.pmcommon.ui.PMLoadingView
import com.tordedor.pmcommon.ui.setSafeOnClickListener
import com.tordedor.ui.R
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.compontents.DelayedLifecycleOwner
import pm.tech.sport.compontents.ViewModelOwner
import pm.tech.sport.compontents.simple

class TournamentsFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewModelOwner<TournamentsFiltersViewModel>, DelayedLifecycleOwner by simple() {

    /**
     * Runs after submit, following saveSelection, and defaults to a no-op.
     */
    var onDoneClick: () -> Unit = {}
    private var viewModel: TournamentsFiltersViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_tournaments_filters, this)
        findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.tournament_filter_all)
        (findViewById<RecyclerView>(R.id.rvFilters).itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
    }

    fun init(key: PrematchCategoryKey) {
        SportComponent.viewComponents.tournamentsFiltersComponent
            .componentFor(key)
            .initSelf(this)

        // The view model is delivered later through onViewModelReady. If submit is tapped before
        // that, viewModel is still null and only onDoneClick runs.
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            viewModel?.saveSelection()
            onDoneClick()
        }
    }

    override fun onViewModelReady(viewModel: TournamentsFiltersViewModel) {
        this.viewModel = viewModel
        // Row taps go straight to the view model's toggleFilter.
        val adapter = TournamentFiltersAdapter(viewModel::toggleFilter)

        findViewById<View>(R.id.tfAll).setSafeOnClickListener {
            viewModel.toggleAll()
            // The checkbox is flipped immediately, and the next tournaments emission overwrites it
            // from the actual selection.
            findViewById<CheckBox>(R.id.cbSelect).run { isChecked = !isChecked }
        }

        findViewById<RecyclerView>(R.id.rvFilters).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        viewModel.tournaments.observe {
            // "All" shows as checked exactly when no tournament is selected. For example, three
            // rows with none selected give true, and one selected row gives false.
            findViewById<CheckBox>(R.id.cbSelect).isChecked = it.none(TournamentFilterUiModel::isSelected)
            adapter.submitList(it)
            // Content stays hidden behind the loading view until the first list arrives. Later
            // emissions write the same visibility values again.
            showContent()
        }
    }

    private fun showContent() {
        findViewById<View>(R.id.tfAll).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rvFilters).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnSubmit).visibility = View.VISIBLE
        findViewById<PMLoadingView>(R.id.loadingView).visibility = View.GONE
    }
}
