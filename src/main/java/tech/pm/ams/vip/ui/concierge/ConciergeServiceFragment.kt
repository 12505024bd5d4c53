/*
 * Shows concierge services as a two-column grid and switches between content, empty, loading and
 * error views from the view model's state flow. Dagger injects the view model factory in onAttach
 * from ConciergeServiceComponent, which must already be initialised; the view model is then
 * created lazily through viewModels. The view binding exists only between onCreateView and
 * onDestroyView, and state collection runs in the view lifecycle scope, so it stops when the view
 * is destroyed.
 */
package tech.pm.ams.vip.ui.concierge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.common.recycler.GridMarginItemDecoration
import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.ConciergeServiceFragmentBinding

class ConciergeServiceFragment : Fragment(R.layout.concierge_service_fragment) {

    /**
     * Nullable so the view tree is not kept after onDestroyView; requireBinding throws if it is
     * used outside the view's lifetime.
     */
    private var binding: ConciergeServiceFragmentBinding? = null
    private val requireBinding: ConciergeServiceFragmentBinding
        get() = requireNotNull(binding)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter = ConciergeServiceRVAdapter()

    private val viewModel: ConciergeServiceViewModel by viewModels { viewModelFactory }

    private val rvContent: RecyclerView
        get() = requireBinding.rvContent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModel is first read, because its factory comes from this
        // injection.
        ConciergeServiceComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ConciergeServiceFragmentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(rvContent) {
            // A span count of 2 matches the column count passed to the margin decoration below.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@ConciergeServiceFragment.adapter
            addItemDecoration(
                GridMarginItemDecoration(
                    2,
                    requireContext().resources.getDimension(R.dimen.margin_standard).toInt()
                )
            )
            itemAnimator = null
        }

        viewModel.state
            .onEach { model ->
                with(requireBinding) {
                    include.tvToolbarTitle.text = model.toolbarTitleText
                    adapter.submitList(model.conciergeServiceItemUiModels)
                    // The grid shows only when there are items and the state is neither loading
                    // nor error; for example, with isLoading true both the grid and the empty text
                    // stay hidden, whatever the list holds.
                    rvContent.isVisible =
                        model.conciergeServiceItemUiModels.isNotEmpty() && !model.isError && !model.isLoading
                    tvEmptyContent.isVisible =
                        model.conciergeServiceItemUiModels.isEmpty() && !model.isError && !model.isLoading
                    loadingView.isVisible = model.isLoading
                    errorView.isVisible = model.isError
                    // The error view is rebound only when error is non-null; otherwise it keeps
                    // its last content.
                    model.error?.let { errorView.bind(it) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        requireBinding.errorView.setOnButtonClick { viewModel.refresh() }
    }

    companion object {
        fun newInstance(): ConciergeServiceFragment = ConciergeServiceFragment()
    }
}
