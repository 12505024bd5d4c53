/*
 * A fragment that shows one search tab, driven entirely by PariSearchTabViewModel. It takes its
 * request and screen data from the arguments that newInstance packs, gets the factory injected in
 * onAttach and starts the view model once in onCreate. Each new view then gets a grid or linear
 * RecyclerView, pagination and keyboard-hiding scroll listeners, and history callbacks. It
 * collects tabScreenState to switch among content, empty, error, loading and history views through
 * a ScreenStateManager, which is built lazily from the current binding and replaced after each
 * view is destroyed.
 */
package tech.pm.ams.parisearch.presentation.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import pm.tech.ams.search.common.tools.ScreenState
import pm.tech.ams.search.common.tools.ScreenStateManager
import pm.tech.ams.search.common.tools.recycler.LoadMorePaginationListener
import tech.pm.ams.common.recycler.GridMarginItemDecoration
import tech.pm.ams.common.ui.recycler.HideKeyboardScrollListener
import tech.pm.ams.common.ui.recycler.VerticalMarginItemDecoration
import tech.pm.ams.parisearch.R
import tech.pm.ams.parisearch.databinding.ParisearchTabFragmentBinding
import tech.pm.ams.parisearch.presentation.di.PariSearchComponent
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabLayoutType
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabRequestDataModel
import tech.pm.ams.parisearch.presentation.main.entity.CategoryTabScreenDataModel
import tech.pm.ams.parisearch.presentation.tab.adapter.PariSearchAdapter
import tech.pm.ams.parisearch.presentation.tab.adapter.PariSearchSpanSizeLookup
import javax.inject.Inject

@FlowPreview
@ExperimentalCoroutinesApi
class PariSearchTabFragment : Fragment() {

    /**
     * Set in onAttach; the viewModels delegate reads it on first access of viewModel, so touching
     * viewModel before onAttach throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read on first access from the "requestDataExtra" argument; a fragment built without
     * newInstance fails here with IllegalStateException.
     */
    private val requestDataModel: CategoryTabRequestDataModel by lazy {
        arguments?.getParcelable<CategoryTabRequestDataModel>("requestDataExtra")
            ?: error("CategoryTabRequestDataModel should be defined!")
    }

    private val screenDataModel: CategoryTabScreenDataModel by lazy {
        arguments?.getParcelable<CategoryTabScreenDataModel>("screenDataExtra")
            ?: error("CategoryTabScreenDataModel should be defined!")
    }

    private val viewModel: PariSearchTabViewModel by viewModels { viewModelFactory }

    private var _binding: ParisearchTabFragmentBinding? = null
    /**
     * Throws IllegalArgumentException whenever _binding is null, that is before onCreateView and
     * after onDestroy.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * A var so onDestroyView can swap in an unused Lazy; the next access of screenStateManager
     * then builds a manager over the new view's binding instead of the old one.
     */
    private var screenStateManagerLazy = newScreenStateManagerLazy()

    private val screenStateManager get() = screenStateManagerLazy.value

    private fun newScreenStateManagerLazy() = lazy {
        ScreenStateManager(
            binding.rvResult,
            binding.loadingView,
            binding.emptyView,
            binding.errorView,
            binding.historyView,
        )
    }

    /**
     * Created once per fragment and reused across recreated views, so the list it holds survives a
     * view rebuild.
     */
    private val adapter = PariSearchAdapter { viewModel.handleClick(it) }

    /**
     * Each Loading state calls clear on this listener.
     */
    private val loadMorePaginationListener by lazy {
        LoadMorePaginationListener(onLoadMore = viewModel::loadMore)
    }

    private val hideKeyboardScrollListener by lazy {
        HideKeyboardScrollListener()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        PariSearchComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment: the view model's collectors outlive a view made again.
        viewModel.init(requestDataModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ParisearchTabFragmentBinding.inflate(
            layoutInflater,
            container,
            /* attachToRoot = */ false
        )
        return binding.root
    }

    /**
     * isInitialized is checked so a manager is not built only to be destroyed.
     */
    override fun onDestroyView() {
        if (screenStateManagerLazy.isInitialized()) screenStateManager.onDestroy()
        screenStateManagerLazy = newScreenStateManagerLazy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The binding is cleared first, so the check below matters: building a manager now would
        // read the null binding and throw.
        _binding = null
        if (screenStateManagerLazy.isInitialized()) screenStateManager.onDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the fragment's lifecycle, not the view's, so the view model observes
        // events for the whole fragment.
        lifecycle.addObserver(viewModel)
        with(binding.rvResult) {
            val margin = context.resources.getDimension(R.dimen.margin_short).toInt()
            layoutManager = when (val layoutType = screenDataModel.layoutType) {
                is CategoryTabLayoutType.Grid -> {
                    addItemDecoration(GridMarginItemDecoration(layoutType.spanCount, margin))
                    GridLayoutManager(requireContext(), layoutType.spanCount).apply {
                        // The lookup asks the RecyclerView's current adapter for each view type;
                        // that adapter is null until it is assigned a few lines below.
                        spanSizeLookup = PariSearchSpanSizeLookup(layoutType.spanCount) {
                            this@with.adapter?.getItemViewType(it)
                        }
                    }
                }
                CategoryTabLayoutType.Linear -> {
                    addItemDecoration(VerticalMarginItemDecoration(margin))
                    LinearLayoutManager(requireContext())
                }
            }
            // No item animator, so list changes are applied without change animations.
            itemAnimator = null
            addOnScrollListener(loadMorePaginationListener)
            addOnScrollListener(hideKeyboardScrollListener)
            adapter = this@PariSearchTabFragment.adapter
        }
        binding.historyView.setupCallbacks(
            cleanAllHistoryCallback = viewModel::cleanHistory,
            historyItemClickCallback = viewModel::updateQueryFromHistory,
        )
        // Tied to the view lifecycle: collection stops when the view is destroyed and starts again
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tabScreenState.collect {
                when (it) {
                    is ScreenState.Content -> {
                        // showContent runs in the commit callback, after the new list has been
                        // applied, so the content view appears with the new items rather than the
                        // old ones.
                        adapter.submitList(it.content) {
                            screenStateManager.showContent()
                        }
                    }
                    is ScreenState.Empty -> {
                        binding.emptyView.bind(it.empty)
                        screenStateManager.showEmpty()
                    }
                    is ScreenState.Error -> {
                        binding.errorView.bind(it.error)
                        screenStateManager.showError()
                    }
                    is ScreenState.Loading -> {
                        screenStateManager.showLoading()
                        loadMorePaginationListener.clear()
                    }
                    is ScreenState.History -> {
                        // showHistory likewise waits for the history view's bind callback.
                        binding.historyView.bind(it.history) {
                            screenStateManager.showHistory()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The keys must match those read by the requestDataModel and screenDataModel delegates, or
         * first access fails.
         */
        internal fun newInstance(
            requestDataModel: CategoryTabRequestDataModel,
            screenDataModel: CategoryTabScreenDataModel,
        ): Fragment {
            return PariSearchTabFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("requestDataExtra", requestDataModel)
                    putParcelable("screenDataExtra", screenDataModel)
                }
            }
        }
    }
}
