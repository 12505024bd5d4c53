/*
 * Shows a rules screen: it injects a factory, wires the toolbar, the list and the error retry to
 * the view model, and lets each emitted state set the title, the items and which of list, empty
 * text, loading or error view shows, collecting only while the view exists.
 */
package tech.pm.ams.vip.ui.rules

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
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.vip.R
import tech.pm.ams.vip.databinding.VipRulesFragmentBinding

class VipRulesFragment : Fragment(R.layout.vip_rules_fragment) {

    private var _binding: VipRulesFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so it needs the factory injected in onAttach before first use.
     */
    private val vm by viewModels<VipRulesViewModel> { viewModelFactory }

    /**
     * Item clicks go to the view model; the adapter lives as long as the fragment, not the view.
     */
    private val contentAdapter = VipRulesRVAdapter { vm.vipStatusDescriptionClick(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        VipRulesComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = VipRulesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching first drops the view's reference to the adapter before the binding is cleared.
        binding.rvContent.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            include.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            include.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            rvContent.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = contentAdapter
                itemAnimator = null
            }
            errorView.setOnButtonClick { vm.refresh() }
        }

        vm.state.onEach { state ->
            binding.apply {
                include.tvToolbarTitle.text = state.toolbarTitleText
                contentAdapter.items = state.vipRulesItemUiModels
                // With no items, no error and no loading, the empty text shows instead of the
                // list.
                rvContent.isVisible = state.vipRulesItemUiModels.isNotEmpty() && !state.isError && !state.isLoading
                tvEmptyContent.isVisible = state.vipRulesItemUiModels.isEmpty() && !state.isError && !state.isLoading
                loadingView.isVisible = state.isLoading
                errorView.isVisible = state.isError

                // A null error leaves the error view's last binding as it was.
                state.error?.let { errorView.bind(it) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance() = VipRulesFragment()
    }
}
