/*
 * Switches the search screen to match each emitted state: results, empty answer, error, loading or
 * query history. Each state is shown through the fragment's binding, adapter and screen state
 * manager. Data is always handed to the target view first, and the manager switches to that view
 * afterwards.
 */
package observer

import androidx.lifecycle.Observer
import com.tordedor.pmcommon.ui.ErrorUIModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.ams.search.common.entity.HistoryUiModel
import pm.tech.ams.search.common.tools.ScreenState
import pm.tech.ams.search.common.view.EmptyUiModel
import tech.pm.ams.search.ui.SearchFragment
import tech.pm.ams.search.ui.entity.SearchItemUiModel

/**
 * Shows each screen state of the sport events search through the fragment's views: the results
 * (once the list has taken them), the empty answer, the error, progress or the query history.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class SearchScreenStateObserver(
    private val fragment: SearchFragment
) : Observer<ScreenState<List<SearchItemUiModel>, ErrorUIModel, EmptyUiModel, List<HistoryUiModel>>> {

    override fun onChanged(state: ScreenState<List<SearchItemUiModel>, ErrorUIModel, EmptyUiModel, List<HistoryUiModel>>) {
        val binding = fragment.binding
        val screenStateManager = fragment.screenStateManager
        // Content is shown only in the submitList callback, which runs once the adapter has
        // applied the new list, so the switch waits for the rows; the History branch likewise
        // waits for the callback passed to the history view's bind.
        when (state) {
            is ScreenState.Content -> fragment.searchAdapter.submitList(state.content) { screenStateManager.showContent() }
            is ScreenState.Empty -> {
                // The view is bound before the manager shows it, so it does not appear with the
                // previous state's contents.
                binding.emptyView.bind(state.empty)
                screenStateManager.showEmpty()
            }
            is ScreenState.Error -> {
                binding.errorView.bind(state.error)
                screenStateManager.showError()
            }
            // Loading carries no data, so it is matched as a single object rather than by type.
            ScreenState.Loading -> screenStateManager.showLoading()
            is ScreenState.History -> binding.historyView.bind(state.history) { screenStateManager.showHistory() }
        }
    }
}
