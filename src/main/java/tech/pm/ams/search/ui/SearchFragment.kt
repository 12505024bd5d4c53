/*
 * Runs the search screen: it inflates a view binding, sets up a list with keyboard-hiding and
 * load-more scroll listeners, and passes text edits, focus, retry and history actions to
 * SearchViewModel. Adapter clicks go through an inner handler that turns each event type into
 * view-model calls. Screen state is observed with the view lifecycle owner, so updates stop once
 * the view is destroyed. The binding and the lazily built state manager exist only between
 * onCreateView and onDestroyView.
 */
package tech.pm.ams.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import observer.SearchScreenStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import pm.tech.ams.search.common.tools.ScreenStateManager
import pm.tech.ams.search.common.tools.recycler.LoadMorePaginationListener
import tech.pm.ams.common.ui.extensions.hideKeyboard
import tech.pm.ams.common.ui.extensions.showKeyboard
import tech.pm.ams.common.ui.recycler.HideKeyboardScrollListener
import tech.pm.ams.search.R
import tech.pm.ams.search.SearchEvent
import tech.pm.ams.search.databinding.SearchFragmentBinding
import tech.pm.ams.search.ui.adapter.ChangeFavoriteStateEvent
import tech.pm.ams.search.ui.adapter.OnSearchCoefficientClicked
import tech.pm.ams.search.ui.adapter.OnSearchEventClicked
import tech.pm.ams.search.ui.adapter.SearchAdapter
import tech.pm.ams.search.ui.adapter.SearchAdapterEvent

@ExperimentalCoroutinesApi
@FlowPreview
class SearchFragment : Fragment() {

    private var _binding: SearchFragmentBinding? = null
    /**
     * Throws when read outside the view's lifetime, because _binding is null then.
     */
    internal val binding get() = requireNotNull(_binding)

    private val viewModel: SearchViewModel by viewModel()

    /**
     * Built once per fragment instance and reused when the view is recreated; its trigger asks the
     * view model to load more items.
     */
    private val loadMorePaginationListener by lazy { LoadMorePaginationListener { viewModel.loadMore() } }

    private val hideKeyboardListener: HideKeyboardScrollListener by lazy { HideKeyboardScrollListener() }

    internal val searchAdapter = SearchAdapter(SearchAdapterEventHandler())
    private var _screenStateManager: ScreenStateManager? = null
    /**
     * Built on first access from the current binding and cached until onDestroyView drops it, so a
     * recreated view gets a manager over its own new views.
     */
    internal val screenStateManager: ScreenStateManager
        get() = _screenStateManager ?: ScreenStateManager(
            binding.contentView,
            binding.loadingView,
            binding.emptyView,
            binding.errorView,
            binding.historyView
        ).also { _screenStateManager = it }

    /**
     * Implements the adapter callback as a function type; clicking an event both sends the event
     * to the view model and records click analytics, while the other two cases make a single call
     * each.
     */
    private inner class SearchAdapterEventHandler : (SearchAdapterEvent) -> Unit {
        override fun invoke(event: SearchAdapterEvent) {
            when (event) {
                is OnSearchEventClicked -> {
                    viewModel.onSearchEvent(SearchEvent.OnEventViewHolderEvent(event.eventKey))
                    viewModel.sendEventClickAnalytic(event.eventAnalyticModel)
                }
                is OnSearchCoefficientClicked -> {
                    viewModel.sendCoefficientAnalytic(event.eventAnalyticModel, event.coefficientAnalyticModel)
                }
                is ChangeFavoriteStateEvent -> {
                    viewModel.changeFavoriteState(event.favoriteItem)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Must run before _binding is cleared, because a first access here reads the binding.
        screenStateManager.onDestroy()
        _screenStateManager = null
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause but shown again only in onViewCreated, so
        // returning from a pause leaves it hidden.
        binding.etSearch.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().resources.getDimension(R.dimen.margin_short)
        binding.contentView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
            addOnScrollListener(hideKeyboardListener)
            addOnScrollListener(loadMorePaginationListener)
        }

        // viewLifecycleOwner ties the observer to the view rather than the fragment, which avoids
        // duplicate observers after the view is recreated.
        viewModel.screenState.observe(viewLifecycleOwner, SearchScreenStateObserver(this))

        binding.etSearch.requestFocus()
        binding.etSearch.showKeyboard()
        // Focusing the field tells the view model that the search box was clicked.
        binding.etSearch.setDoOnFocus {
            viewModel.onSearchEvent(SearchEvent.OnSearchEditTextClicked)
        }
        // The search runs only for non-null text, but the load-more listener is cleared on every
        // change, including a null one.
        binding.etSearch.setOnTextChanged { text, _, _, _ ->
            text?.let { viewModel.onSearchTextChanged(text.toString()) }
            loadMorePaginationListener.clear()
        }

        // The retry button uses the binding captured at setup time
        val currentBinding = binding
        binding.errorView.setOnButtonClick {
            // Retry sends the field's current text again, as if it had just been typed.
            currentBinding.etSearch.text?.let { viewModel.onSearchTextChanged(it.toString()) }
        }
        // Clearing history calls cleanAllHistory; picking an entry puts its text into the search
        // field.
        binding.historyView.setupCallbacks(
            viewModel::cleanAllHistory,
            { binding.etSearch.setText(it.text) }
        )
    }

    companion object {
        fun newInstance() = SearchFragment()
    }
}
