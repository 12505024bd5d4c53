/*
 * Shows the VIP info screen: a toolbar with back navigation and a title, an item list and an error
 * view. All of them are redrawn on every VipInfoViewModel state emission. The injection in
 * onAttach needs VipInfoComponent.init to have run first.
 */
package tech.pm.ams.vip.ui.info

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
import tech.pm.ams.vip.databinding.VipInfoFragmentBinding

internal class VipInfoFragment : Fragment(R.layout.vip_info_fragment) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the first read must come after the injection in onAttach.
     */
    private val vm by viewModels<VipInfoViewModel> { viewModelFactory }
    private var _binding: VipInfoFragmentBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * One adapter per fragment, reattached to each new view.
     */
    private val contentAdapter = VipInfoRVAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        VipInfoComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = VipInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            include.toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back)
                setNavigationOnClickListener { _ -> activity?.onBackPressed() }
            }

            rvContent.layoutManager = LinearLayoutManager(rvContent.context)
            rvContent.adapter = contentAdapter
            // Turns off item animations for list updates.
            rvContent.itemAnimator = null
        }

        // Collected in the view lifecycle scope, so collection stops with the view and never
        // touches a cleared binding.
        vm.state
            .onEach { uiModel ->
                binding.include.tvToolbarTitle.text = uiModel.toolbarTitleText
                contentAdapter.submitList(uiModel.vipInfoItemUiModels)

                // The list and the error view are shown one at a time, switched by isError.
                binding.rvContent.isVisible = !uiModel.isError
                binding.errorView.isVisible = uiModel.isError
                // A null error leaves the error view's previous content in place.
                uiModel.error?.let(binding.errorView::bind)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        fun newInstance(): VipInfoFragment = VipInfoFragment()
    }
}
